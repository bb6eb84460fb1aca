/*
 * Koin module creating a new RecyclerSheetViewModel on each request, with both arguments resolved
 * by Koin.
 */
@file:JvmName("RecyclerSheetViewModelKt")

package com.symebex.app.shared.ui.recyclerSheet

import org.koin.dsl.module

val recyclerSheetModule = module {
    factory { RecyclerSheetViewModel(get(), get()) }
}
