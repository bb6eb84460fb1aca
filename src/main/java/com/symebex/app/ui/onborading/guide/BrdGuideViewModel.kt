/*
 * Declares a view model that adds no state or behaviour to BaseViewModel.
 */
package com.symebex.app.ui.onborading.guide

import com.symebex.app.data.DataManager
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.base.BaseViewModel

/**
 * Both constructor arguments pass straight to BaseViewModel.
 */
class BrdGuideViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
) : BaseViewModel(dataManager, schedulerProvider)
