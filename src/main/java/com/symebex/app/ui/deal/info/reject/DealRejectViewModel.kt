/*
 * Declares a view model that adds nothing to BaseViewModel beyond passing on its constructor
 * arguments.
 */
package com.symebex.app.ui.deal.info.reject

import com.symebex.app.data.DataManager
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.base.BaseViewModel

class DealRejectViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel(dataManager, schedulerProvider)
