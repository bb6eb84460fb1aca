/*
 * Registers a Koin factory that builds a new PersonalStep1ViewModel on each request.
 */
@file:JvmName("PersonalStep1ViewModelKt")

package com.symebex.app.ui.add.shipment.personal.personal1

import org.koin.dsl.module

val personalStep1Module = module {
    factory { PersonalStep1ViewModel(get(), get()) }
}
