/*
 * Koin module whose factory builds a new HomeViewModel on each request, resolving both constructor
 * arguments from the container.
 */
package com.symebex.app.ui.home

import org.koin.dsl.module

val homeModule = module {
    factory { HomeViewModel(get(), get()) }
}
