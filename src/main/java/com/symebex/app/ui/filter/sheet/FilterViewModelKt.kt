/*
 * Registers a Koin factory that builds a new FilterViewModel on each request.
 */
@file:JvmName("FilterViewModelKt")

package com.symebex.app.ui.filter.sheet

import org.koin.dsl.module

val filterModule = module {
    factory { FilterViewModel(get(), get()) }
}
