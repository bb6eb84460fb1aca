/*
 * Registers a Koin factory that builds a new ChooseTripViewModel on each injection.
 */
@file:JvmName("ChooseTripViewModelKt")

package com.symebex.app.ui.search.choose_trip

import org.koin.core.module.Module
import org.koin.dsl.module

val chooseTripModule: Module = module {
    factory { ChooseTripViewModel(get(), get()) }
}
