/*
 * A Koin factory that builds a new PayoutViewModel for each injection from the injected
 * DataManager and SchedulerProvider.
 */
@file:JvmName("PayoutViewModelKt")

package com.symebex.app.ui.payout

import com.symebex.app.data.DataManager
import com.symebex.app.di.rx.SchedulerProvider
import org.koin.dsl.module

val payoutModule = module {
    factory { PayoutViewModel(get<DataManager>(), get<SchedulerProvider>()) }
}
