/*
 * Koin module whose factory builds a new InboxViewModel on each request, resolving both
 * constructor arguments from the container.
 */
package com.symebex.app.ui.inbox

import org.koin.dsl.module

val inboxModule = module {
    factory { InboxViewModel(get(), get()) }
}
