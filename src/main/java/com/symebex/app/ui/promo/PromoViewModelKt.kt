/*
 * Koin wiring for PromoViewModel.
 */
package com.symebex.app.ui.promo

import org.koin.dsl.module

val promoModule = module {
    // factory builds a new view model on every injection.
    factory {
        PromoViewModel (
            dataManager  = get (),
            schedulerProvider = get ()
        )
    }
}
