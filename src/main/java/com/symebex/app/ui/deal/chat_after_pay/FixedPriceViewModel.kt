/*
 * Declares a view model that adds nothing to BaseViewModel and only forwards its two dependencies.
 */
package com.symebex.app.ui.deal.chat_after_pay

import com.symebex.app.data.DataManager
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.base.BaseViewModel

class FixedPriceViewModel(dm: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel(dm, schedulerProvider) {
}
