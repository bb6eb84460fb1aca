package com.symebex.app.ui.add.shipment.normal.item.add

import com.symebex.app.data.DataManager
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.add.shipment.normal.item.base.ShipmentItemViewModel

/**
 * Add shipment item view model
 */
class AddShipmentItemViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : ShipmentItemViewModel(dataManager, schedulerProvider)
