/*
 * Registers a Koin factory, so each injection builds a fresh DealInfoViewModel.
 */
@file:JvmName("DealInfoViewModelKt")

package com.symebex.app.ui.deal.info

import org.koin.dsl.module

val dealInfoModule = module {
    factory {
        DealInfoViewModel(get(), get())
    }
}
