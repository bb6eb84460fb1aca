/*
 * Holds the four route text fields for the first personal shipment step as observable strings.
 * Each field starts empty, so bound views show blank values until they are set.
 */
package com.symebex.app.ui.add.shipment.personal.personal1

import androidx.databinding.ObservableField
import com.symebex.app.data.DataManager
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.base.BaseViewModel

class PersonalStep1ViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel(dataManager, schedulerProvider) {

    var fromCountry: ObservableField<String> = ObservableField("")
    var fromCity: ObservableField<String> = ObservableField("")
    var toCountry: ObservableField<String> = ObservableField("")
    var toCity: ObservableField<String> = ObservableField("")

}
