/*
 * View model for the second shopping step; it adds no state or methods of its own.
 */
package com.symebex.app.ui.add.shipment.normal.step2

import com.symebex.app.data.DataManager
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.base.BaseViewModel

/**
 * Both dependencies pass straight to BaseViewModel, so all behaviour comes from there.
 */
class ShoppingStep2ViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(dataManager, schedulerProvider)
