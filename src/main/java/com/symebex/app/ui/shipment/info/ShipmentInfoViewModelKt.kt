/*
 * Koin factory that builds a fresh ShipmentInfoViewModel on each injection, resolving both
 * arguments with get().
 */
@file:JvmName("ShipmentInfoViewModelKt")

package com.symebex.app.ui.shipment.info

import org.koin.dsl.module

val shipmentInfoModule = module {
    factory {
        ShipmentInfoViewModel(
            get(),
            get()
        )
    }
}
