/*
 * Koin module that builds a new AddShipmentViewModel for each request and resolves both of its
 * constructor dependencies.
 */
@file:JvmName("AddShipmentViewModelKt")

package com.symebex.app.ui.add.shipment.normal

import org.koin.core.module.Module
import org.koin.dsl.module

val addShoppingModule: Module = module {
  factory { AddShipmentViewModel(get(), get()) }
}
