/*
 * View model for the first shopping step; it adds no state or methods of its own.
 */
package com.symebex.app.ui.add.shipment.normal.step1

import com.symebex.app.data.DataManager
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.base.BaseViewModel

/**
 * Both dependencies pass straight to BaseViewModel, so all behaviour comes from there.
 */
class ShoppingStep1ViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(dataManager, schedulerProvider)
