/*
 * A view model with no members of its own; it only hands its data manager and scheduler provider
 * to BaseViewModel.
 */
package com.symebex.app.ui.promo

import com.symebex.app.data.DataManager
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.base.BaseViewModel

class PromoViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel (
    dataManager,
    schedulerProvider
){
}
