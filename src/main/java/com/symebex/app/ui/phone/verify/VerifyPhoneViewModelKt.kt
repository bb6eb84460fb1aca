/*
 * Koin module that builds a fresh VerifyPhoneViewModel for each injection.
 */
@file:JvmName("VerifyPhoneViewModelKt")

package com.symebex.app.ui.phone.verify

import org.koin.dsl.module

val verifyPhoneModule = module {
    factory {
        VerifyPhoneViewModel(get(), get())
    }
}
