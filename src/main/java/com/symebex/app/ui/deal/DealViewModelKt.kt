/*
 * Registers a Koin factory that builds a new DealViewModel per injection.
 */
@file:JvmName("DealViewModelKt")

package com.symebex.app.ui.deal

import org.koin.dsl.module

val dealModule = module {
    factory { DealViewModel(get(), get()) }
}
