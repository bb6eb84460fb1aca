/*
 * Koin module whose factory builds a new BrdGuideViewModel on every request, resolving both
 * constructor arguments by type.
 */
@file:JvmName("BrdGuideViewModelKt")

package com.symebex.app.ui.onborading.guide

import org.koin.dsl.module

val brdGuideModule = module {
    factory { BrdGuideViewModel(get(), get()) }
}
