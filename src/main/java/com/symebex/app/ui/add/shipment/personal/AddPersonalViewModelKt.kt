/*
 * Koin factory that builds a fresh AddPersonalViewModel on every injection.
 */
@file:JvmName("AddPersonalViewModelKt")

package com.symebex.app.ui.add.shipment.personal

import org.koin.dsl.module

val addPersonalModule = module {
    // Both get() calls resolve the DataManager and SchedulerProvider from the Koin graph.
    factory { AddPersonalViewModel(get(), get()) }
}
