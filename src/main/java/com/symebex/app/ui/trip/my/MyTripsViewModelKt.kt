/*
 * Koin module that builds a new MyTripsViewModel on each injection.
 */
@file:JvmName("MyTripsViewModelKt")

package com.symebex.app.ui.trip.my

import org.koin.dsl.module

val myTripsModule = module {
    factory {
        MyTripsViewModel(get(), get())
    }
}
