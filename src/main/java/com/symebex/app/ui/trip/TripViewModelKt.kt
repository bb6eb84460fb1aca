/*
 * Registers a Koin factory so each request gets a new TripViewModel.
 */
@file:JvmName("TripViewModelKt")

package com.symebex.app.ui.trip

import org.koin.dsl.module

val tripModule = module {
    factory { TripViewModel(get(), get()) }
}
