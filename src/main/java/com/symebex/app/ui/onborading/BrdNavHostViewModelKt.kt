/*
 * A Koin module that builds a new NavHostViewModel for every injection.
 */
package com.symebex.app.ui.onborading

import org.koin.dsl.module

val navHostModule = module {
    factory {
        NavHostViewModel(get(), get())
    }
}
