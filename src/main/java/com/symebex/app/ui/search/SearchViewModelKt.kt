/*
 * Registers a Koin module that creates a new `SearchViewModel` for each request.
 */
@file:JvmName("SearchViewModelKt")

package com.symebex.app.ui.search

import org.koin.dsl.module

val searchModule = module {
    factory { SearchViewModel(get(), get()) }
}
