/*
 * NavHostViewModel adds nothing of its own and only passes both dependencies up to BaseViewModel.
 */
package com.symebex.app.ui.onborading

import com.symebex.app.data.DataManager
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.base.BaseViewModel

class NavHostViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel(dataManager, schedulerProvider)
