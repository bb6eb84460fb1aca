/*
 * A Koin module that creates a new AddCreditFragViewModel on every request, resolving its
 * DataManager and SchedulerProvider from the container.
 */
@file:JvmName("AddCreditFragViewModelKt")

package com.symebex.app.ui.addcredit

import com.symebex.app.data.DataManager
import com.symebex.app.di.rx.SchedulerProvider
import org.koin.dsl.module

val addCreditFragModule = module {
    factory {
        AddCreditFragViewModel(get<DataManager>(), get<SchedulerProvider>())
    }
}
