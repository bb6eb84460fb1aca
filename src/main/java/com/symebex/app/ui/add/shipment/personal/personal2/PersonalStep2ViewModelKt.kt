/*
 * Registers a Koin factory that builds a new PersonalStep2ViewModel on each request.
 */
@file:JvmName("PersonalStep2ViewModelKt")

package com.symebex.app.ui.add.shipment.personal.personal2

import org.koin.dsl.module

val personalStep2Module = module {
    factory { PersonalStep2ViewModel(get(), get()) }
}
