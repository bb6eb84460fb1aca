package com.symebex.app.ui.base

import com.symebex.app.data.DataManager
import com.symebex.app.di.rx.SchedulerProvider

/**
 * Represents the view model of a single carousel item
 */
class CarouselItemViewModel(dm: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel(dm, schedulerProvider)
