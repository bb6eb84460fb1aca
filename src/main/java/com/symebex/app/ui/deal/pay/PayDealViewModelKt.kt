/*
 * Koin module that builds a fresh PayDealViewModel from two injected dependencies on every
 * request.
 */
package com.symebex.app.ui.deal.pay

import org.koin.dsl.module

val payDealModule = module {
    factory { PayDealViewModel(get(), get()) }
}
