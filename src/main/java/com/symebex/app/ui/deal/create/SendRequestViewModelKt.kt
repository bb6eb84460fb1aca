/*
 * Registers a Koin factory that gives a fresh SendRequestViewModel on each injection.
 */
@file:JvmName("SendRequestViewModelKt")

package com.symebex.app.ui.deal.create

import org.koin.dsl.module

val sendRequestModule = module {
  factory { SendRequestViewModel(get(), get()) }
}
