/*
 * Koin factory: each lookup builds a new SettingsViewModel and injects both dependencies.
 */
@file:JvmName("SettingsViewModelKt")

package com.symebex.app.ui.settings

import org.koin.dsl.module

val settingsModule = module {
    factory {
        SettingsViewModel(get(), get())
    }
}
