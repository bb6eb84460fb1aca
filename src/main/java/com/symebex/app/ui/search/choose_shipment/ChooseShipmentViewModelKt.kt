/*
 * Registers a Koin factory that builds a new ChooseShipmentViewModel on each injection.
 */
@file:JvmName("ChooseShipmentViewModelKt")

package com.symebex.app.ui.search.choose_shipment

import org.koin.core.module.Module
import org.koin.dsl.module

val chooseShipmentModule: Module = module {
    factory { ChooseShipmentViewModel(get(), get()) }
}
