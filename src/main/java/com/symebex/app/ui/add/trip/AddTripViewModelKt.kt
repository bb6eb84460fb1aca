/*
 * Koin module providing a new AddTripViewModel per lookup, dependencies resolved via get().
 */
package com.symebex.app.ui.add.trip

import org.koin.dsl.module

val addTripModule =
        module {
    factory { AddTripViewModel(get(), get()) }
}
