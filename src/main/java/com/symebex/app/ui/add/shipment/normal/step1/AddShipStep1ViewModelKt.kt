/*
 * Koin factory that builds a fresh ShoppingStep1ViewModel on every injection.
 */
@file:JvmName("AddShipStep1ViewModelKt")

package com.symebex.app.ui.add.shipment.normal.step1

import org.koin.dsl.module

val shoppingStep1Module = module {
    // Both get() calls resolve the DataManager and SchedulerProvider from the Koin graph.
    factory { ShoppingStep1ViewModel(get(), get()) }
}
