/*
 * Koin module that builds a new WebViewViewModel for every injection.
 */
@file:JvmName("WebViewViewModelKt")

package com.symebex.app.shared.ui.webview

import org.koin.dsl.module

val webViewModule = module {
    // The DataManager and SchedulerProvider arguments are resolved from Koin's graph.
    factory { WebViewViewModel(get(), get()) }
}
