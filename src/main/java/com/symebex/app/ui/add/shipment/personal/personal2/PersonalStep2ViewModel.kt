/*
 * View model for the second personal step. It adds nothing beyond what BaseViewModel already
 * provides.
 */
package com.symebex.app.ui.add.shipment.personal.personal2

import com.symebex.app.data.DataManager
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.base.BaseViewModel

class PersonalStep2ViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel(dataManager, schedulerProvider) {

}
