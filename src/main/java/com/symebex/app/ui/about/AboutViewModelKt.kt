/*
 * Registers a Koin module that builds a new AboutViewModel for each injection.
 */
@file:JvmName("AboutViewModelKt")

package com.symebex.app.ui.about

import org.koin.dsl.module

val aboutModule = module {
    factory { AboutViewModel(get(), get()) }
}
