/*
 * A view model with no members of its own, passing its DataManager and SchedulerProvider straight
 * to BaseViewModel.
 */
package com.symebex.app.ui.inbox

import com.symebex.app.data.DataManager
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.base.BaseViewModel

class InboxViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
) : BaseViewModel(dataManager, schedulerProvider)
