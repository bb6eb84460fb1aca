/*
 * Koin module creating a new MessageSheetViewModel on each request, with both arguments resolved
 * by Koin.
 */
@file:JvmName("MessageSheetViewModelKt")

package com.symebex.app.shared.ui.frag.messagesheet

import org.koin.dsl.module

val messageSheetModule = module {
    factory { MessageSheetViewModel(get(), get()) }
}
