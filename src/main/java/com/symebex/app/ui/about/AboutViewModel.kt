/*
 * Declares a memberless view model that only hands its dependencies to the base view model.
 */
package com.symebex.app.ui.about

import com.symebex.app.data.DataManager
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.base.BaseViewModel

class AboutViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider)
    : BaseViewModel(dataManager, schedulerProvider) {

}
