/*
 * Koin module that creates a new ShipmentQuestionsViewModel on each lookup, injecting both
 * dependencies.
 */
@file:JvmName("ShipmentQuestionsViewModelKt")

package com.symebex.app.ui.predefined_questions

import org.koin.dsl.module

val ShipmentQuestionsModule = module {
    factory { ShipmentQuestionsViewModel(get(), get()) }
}
