/*
 * Koin module that creates a new TripQuestionsViewModel on each lookup, injecting both
 * dependencies.
 */
@file:JvmName("TripQuestionsViewModelKt")

package com.symebex.app.ui.predefined_questions

import org.koin.dsl.module

val TripQuestionsModule = module {
    factory { TripQuestionsViewModel(get(), get()) }
}
