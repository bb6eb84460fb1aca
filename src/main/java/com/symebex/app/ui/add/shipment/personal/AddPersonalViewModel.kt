/*
 * View model for adding a personal shipment; it adds no state or methods of its own.
 */
package com.symebex.app.ui.add.shipment.personal

import com.symebex.app.data.DataManager
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.add.shipment.normal.BaseAddShipViewModel

/**
 * It extends BaseAddShipViewModel rather than BaseViewModel, so it inherits the shared
 * add-shipment logic.
 */
class AddPersonalViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseAddShipViewModel(dataManager, schedulerProvider)
