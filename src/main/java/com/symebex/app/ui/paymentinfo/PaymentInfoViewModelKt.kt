/*
 * Koin module that supplies a new PaymentInfoViewModel for each lookup, with both arguments
 * resolved from the container.
 */
package com.symebex.app.ui.paymentinfo

import org.koin.dsl.module

val paymentInfoModule = module {
    factory { PaymentInfoViewModel(get(), get()) }
}
