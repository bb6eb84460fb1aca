/*
 * Registers a Koin factory, so each injection builds a new FixedPriceViewModel.
 */
@file:JvmName("FixedPriceViewModelKt")

package com.symebex.app.ui.deal.chat_after_pay

import org.koin.dsl.module

val FixedPriceVMModuleModule = module {
  factory { FixedPriceViewModel(get(), get()) }
}
