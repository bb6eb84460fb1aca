/*
 * Registers a Koin factory that gives each request a new ShipmentItemViewModel.
 */
package com.symebex.app.ui.add.shipment.normal.item.base

import org.koin.dsl.module

val shoppingItemModule = module {
    factory { ShipmentItemViewModel(get(), get()) }
}
