/*
 * Registers a Koin factory giving each injection a fresh booking ViewModel.
 */
@file:JvmName("AddTripBookingViewModelKt")

package com.symebex.app.ui.add.trip.booking

import org.koin.dsl.module

val addTripBookingModule = module {
    factory {
        AddTripBookingViewModel(get(), get())
    }
}
