/*
 * Registers a Koin factory that gives each request a new EditShipmentItemViewModel.
 */
package com.symebex.app.ui.add.shipment.normal.item.edit

import org.koin.dsl.module

val editShoppingItemModule = module {
    factory { EditShipmentItemViewModel(get(), get()) }
}
