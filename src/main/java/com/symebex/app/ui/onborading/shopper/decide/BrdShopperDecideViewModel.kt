/*
 * Declares a view model with an empty body, so all of its behaviour comes from BaseViewModel.
 */
package com.symebex.app.ui.onborading.shopper.decide

import com.symebex.app.data.DataManager
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.base.BaseViewModel

/**
 * Both constructor arguments pass straight to BaseViewModel.
 */
class BrdShopperDecideViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
) : BaseViewModel(dataManager, schedulerProvider)
