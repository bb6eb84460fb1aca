/*
 * Koin module that creates a new ChangePriceViewModel each time one is requested.
 */
@file:JvmName("ChangePriceViewModelKt")
@file:JvmMultifileClass

package com.symebex.app.ui.deal.change_price

import org.koin.dsl.module

val changePriceModule = module {
    factory {
        // Both constructor arguments, DataManager and SchedulerProvider, are resolved from the
        // container by type.
        ChangePriceViewModel(get(), get())
    }
}
