@file:JvmName("CarouselItemViewModelKt")

package com.symebex.app.ui.base

import org.koin.dsl.module

/**
 * DI module providing the carousel item view model
 */
val carouselModule = module {
    // factory builds a new view model per injection, both dependencies resolved by Koin.
    factory {
        CarouselItemViewModel(get(), get())
    }
}
