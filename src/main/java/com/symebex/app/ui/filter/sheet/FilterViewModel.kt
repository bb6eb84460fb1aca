/*
 * Defines the filter sheet's view model, which only passes its dependencies on to BaseViewModel.
 */
package com.symebex.app.ui.filter.sheet

import com.symebex.app.data.DataManager
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.base.BaseViewModel

class FilterViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(dataManager, schedulerProvider)
