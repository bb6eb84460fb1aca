package com.symebex.app.ui.add.shipment.normal

import com.symebex.app.data.DataManager
import com.symebex.app.di.rx.SchedulerProvider

/**
 * Add shipment view model
 */
class AddShipmentViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseAddShipViewModel(dataManager, schedulerProvider)
