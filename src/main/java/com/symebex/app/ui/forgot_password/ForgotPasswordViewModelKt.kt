/*
 * Koin module whose factory builds a new ForgotPasswordViewModel on each request, resolving both
 * constructor arguments from the container.
 */
package com.symebex.app.ui.forgot_password

import org.koin.dsl.module

val forgotPasswordModule = module {
    factory { ForgotPasswordViewModel(get(), get()) }
}
