/*
 * Registers a Koin factory that builds a new DealRejectViewModel on each request.
 */
@file:JvmName("DealRejectViewModelKt")

package com.symebex.app.ui.deal.info.reject

import org.koin.dsl.module

val dealRejectModule = module {
    factory { DealRejectViewModel(get(), get()) }
}
