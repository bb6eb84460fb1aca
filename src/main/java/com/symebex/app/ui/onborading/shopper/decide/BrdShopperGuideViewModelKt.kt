/*
 * Koin module whose factory builds a new BrdShopperDecideViewModel on every request, resolving
 * both constructor arguments by type.
 */
@file:JvmName("BrdShopperGuideViewModelKt")

package com.symebex.app.ui.onborading.shopper.decide

import org.koin.dsl.module

val brdShopperDecideModule = module {
    factory { BrdShopperDecideViewModel(get(), get()) }
}
