/*
 * Registers a Koin factory building a new ProfileViewModel per request.
 */
@file:JvmName("ProfileViewModelKt")

package com.symebex.app.ui.profile

import org.koin.dsl.module

val profileModule = module {
    factory { ProfileViewModel(get(), get()) }
}
