/*
 * A view model for the welcome screen that adds nothing to what it inherits from BaseViewModel.
 */
package com.symebex.app.ui.welcome

import com.symebex.app.data.DataManager
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.base.BaseViewModel

class WelcomeViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(dataManager, schedulerProvider) {

}
