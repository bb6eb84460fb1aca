/*
 * Registers a Koin factory that builds a new MatchingTripsViewModel from two injected
 * dependencies.
 */
@file:JvmName("MatchingTripsViewModelKt")

package com.symebex.app.ui.shipment.matching

import org.koin.dsl.module

val matchingTripsModule = module {
    factory {
        MatchingTripsViewModel(
            get(),
            get()
        )
    }
}
