/*
 * Koin module creating a new BookTicketViewModel on each request, with both arguments resolved by
 * Koin.
 */
@file:JvmName("BookTicketViewModelKt")

package com.symebex.app.shared.ui.frag.tripticket

import org.koin.dsl.module

val bookTicketModule = module {
    factory { BookTicketViewModel(get(), get()) }
}
