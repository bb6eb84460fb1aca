/*
 * Registers a Koin factory that builds a new ReviewDealViewModel from injected dependencies on
 * each request.
 */
@file:JvmName("ReviewDealViewModelKt")

package com.symebex.app.ui.deal.review

import org.koin.dsl.module

val reviewDealModule = module {
    factory { ReviewDealViewModel(get(), get()) }
}
