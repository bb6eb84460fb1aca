/*
 * A view model with no members of its own; it only passes its data manager and scheduler provider
 * to BaseViewModel.
 */
package com.symebex.app.ui.onborading.traveller.decide

import com.symebex.app.data.DataManager
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.base.BaseViewModel

class BrdTravelerDecideViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
    ) : BaseViewModel(dataManager, schedulerProvider) {

    }
