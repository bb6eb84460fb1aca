/*
 * Registers a Koin module that builds a new LoginViewModel for each injection.
 */
@file:JvmName("LoginViewModelKt")

package com.symebex.app.ui.account.login

import org.koin.dsl.module

val loginModule = module {
    factory { LoginViewModel(get(), get()) }
}
