/*
 * Registers ChatViewModel with Koin as a factory built from four injected dependencies.
 */
package com.symebex.app.ui.deal.chat

import org.koin.dsl.module

val chatModule = module {
  factory { ChatViewModel(get(), get(), get(), get()) }
}
