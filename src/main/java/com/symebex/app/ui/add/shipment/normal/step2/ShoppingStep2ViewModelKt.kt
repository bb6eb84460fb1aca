/*
 * Koin factory that builds a fresh ShoppingStep2ViewModel on every injection.
 */
@file:JvmName("ShoppingStep2ViewModelKt")

package com.symebex.app.ui.add.shipment.normal.step2

import org.koin.dsl.module

val shoppingStep2Module = module {
    // Both get() calls resolve the DataManager and SchedulerProvider from the Koin graph.
    factory { ShoppingStep2ViewModel(get(), get()) }
}
