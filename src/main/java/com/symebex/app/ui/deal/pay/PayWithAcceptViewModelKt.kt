/*
 * Koin module that builds a fresh PayWithAcceptViewModel from three injected dependencies, the
 * last being the Accept API.
 */
package com.symebex.app.ui.deal.pay

import org.koin.dsl.module

val payAcceptModule = module {
    factory { PayWithAcceptViewModel(get(), get(), get()) }

}
