/*
 * A Koin module that builds a new MoreViewModel for every injection.
 */
package com.symebex.app.ui.more

import org.koin.dsl.module

val moreModule = module {
    factory {
        MoreViewModel(get(), get())
    }
}
