/*
 * Koin module that creates a fresh WebsitesViewModel for each lookup from two container-resolved
 * dependencies.
 */
package com.symebex.app.ui.onborading.websites

import org.koin.dsl.module

val websitesModule = module {
    factory { WebsitesViewModel(get(), get()) }

}
