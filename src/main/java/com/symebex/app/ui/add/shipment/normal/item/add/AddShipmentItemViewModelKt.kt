/*
 * Koin module that builds a new AddShipmentItemViewModel for each request and resolves both of its
 * dependencies.
 */
@file:JvmName("AddShipmentItemViewModelKt")

package com.symebex.app.ui.add.shipment.normal.item.add

import org.koin.core.module.Module
import org.koin.dsl.module

val addShoppingItemModule: Module = module {
  factory { AddShipmentItemViewModel(get(), get()) }
}
