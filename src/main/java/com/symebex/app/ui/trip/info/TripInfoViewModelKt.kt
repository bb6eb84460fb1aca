/*
 * Koin factory giving a new TripInfoViewModel per request.
 */
@file:JvmName("TripInfoViewModelKt")

package com.symebex.app.ui.trip.info

import org.koin.dsl.module

val tripInfoModule = module {
    factory {
        TripInfoViewModel(get(), get())
    }
}
