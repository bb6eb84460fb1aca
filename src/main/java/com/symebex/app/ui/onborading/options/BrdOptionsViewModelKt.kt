/*
 * Koin module whose factory builds a new BrdOptionsViewModel on every request, resolving both
 * constructor arguments by type.
 */
@file:JvmName("BrdOptionsViewModelKt")

package com.symebex.app.ui.onborading.options

import org.koin.dsl.module

val brdOptionsModule = module {
    factory { BrdOptionsViewModel(get(), get()) }
}
