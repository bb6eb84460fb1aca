/*
 * Registers a Koin factory that builds a new ShipOptionViewModel from injected dependencies on
 * each request.
 */
@file:JvmName("ShipOptionViewModelKt")

package com.symebex.app.ui.shipoption

import org.koin.dsl.module

val shipOptionModule = module {
    factory { ShipOptionViewModel(get(), get()) }
}
