/*
 * Koin factory giving each request a new EditProfileViewModel with injected dependencies.
 */
@file:JvmName("EditProfileViewModelKt")

package com.symebex.app.ui.profile.edit

import org.koin.dsl.module

val editProfileModule = module {
    factory { EditProfileViewModel(get(), get()) }
}
