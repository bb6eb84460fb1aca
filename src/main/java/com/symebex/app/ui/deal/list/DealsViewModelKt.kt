/*
 * Registers a Koin factory so each injection gets a new DealsViewModel.
 */
@file:JvmName("DealsViewModelKt")

package com.symebex.app.ui.deal.list

import org.koin.dsl.module

val dealsModule = module {
    factory { DealsViewModel(get(), get()) }
}
