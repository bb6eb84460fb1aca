/*
 * Koin module that gives each request a new InboxTabViewModel, with both arguments resolved by
 * get().
 */
@file:JvmName("InboxTabViewModelKt")

package com.symebex.app.ui.inbox.tab

import org.koin.dsl.module

val inboxTabModule = module {
    factory { InboxTabViewModel(get(), get()) }
}
