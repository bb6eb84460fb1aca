/*
 * Koin factory: each lookup builds a new ShipmentViewModel and injects both dependencies.
 */
@file:JvmName("ShipmentViewModelKt")

package com.symebex.app.ui.shipment

import org.koin.dsl.module

val shipmentModule = module {
    factory {
        ShipmentViewModel(get(), get())
    }
}
