/*
 * Adds no members of its own, so all behaviour comes from BaseViewModel, which gets the
 * DataManager and SchedulerProvider.
 */
package com.symebex.app.shared.ui.recyclerSheet

import com.symebex.app.data.DataManager
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.base.BaseViewModel

class RecyclerSheetViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel(dataManager, schedulerProvider)
