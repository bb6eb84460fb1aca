/*
 * Koin module that builds a fresh AddPhoneViewModel for each injection.
 */
@file:JvmName("AddPhoneViewModelKt")

package com.symebex.app.ui.phone.add

import org.koin.dsl.module

val addPhoneModule = module {
    factory {
        AddPhoneViewModel(get(), get())
    }
}
