/*
 * Registers a Koin factory, so each injection builds a new CardTermsViewModel.
 */
@file:JvmName("CardTermsViewModelKt")

package com.symebex.app.ui.cardterms

import org.koin.dsl.module

val cardTermsModule = module {
    factory { CardTermsViewModel(get(), get()) }
}
