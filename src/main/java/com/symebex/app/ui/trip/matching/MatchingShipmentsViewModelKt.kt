/*
 * Koin factory giving a new MatchingShipmentsViewModel per request.
 */
@file:JvmName("MatchingShipmentsViewModelKt")

package com.symebex.app.ui.trip.matching

import org.koin.dsl.module

val matchingShipmentsModule = module {
    factory {
        MatchingShipmentsViewModel(get(),get())
    }
}
