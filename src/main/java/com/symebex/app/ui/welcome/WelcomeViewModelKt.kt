/*
 * Registers a Koin factory so that each injection gets a new WelcomeViewModel.
 */
package com.symebex.app.ui.welcome

import org.koin.dsl.module

val welcomeSheetModule = module {
  factory { WelcomeViewModel(get(), get()) }
}
