/*
 * Holds observable state for a shipment item screen: a refresh flag that starts false and a link
 * text that starts empty. Callers assign a nullable info holder and a callback that receives a
 * ShipmentItem.
 */
package com.symebex.app.ui.add.shipment.normal.item.base

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.annimon.stream.function.Consumer
import com.symebex.app.data.DataManager
import com.symebex.app.data.model.db.ShipmentItem
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.add.shipment.normal.AddShipInfoHolder
import com.symebex.app.ui.base.BaseViewModel

open class ShipmentItemViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel(dataManager, schedulerProvider)
{
    val refreshEnabled = ObservableBoolean(false)
    val link = ObservableField<String>("")

    var info: AddShipInfoHolder? = null
    var callback: Consumer<ShipmentItem>? = null

    /**
     * Resets the link to an empty string rather than null, which matches its initial value.
     */
    fun clearLink() {
        link.set("")
    }
}
