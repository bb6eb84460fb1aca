/*
 * Extends the shipment item view model with an Arguments holder that callers assign. It carries
 * the item being edited, its index, an info holder and a callback that takes an item and a
 * nullable index.
 */
package com.symebex.app.ui.add.shipment.normal.item.edit

import com.annimon.stream.function.BiConsumer
import com.symebex.app.data.DataManager
import com.symebex.app.data.model.db.ShipmentItem
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.add.shipment.normal.AddShipInfoHolder
import com.symebex.app.ui.add.shipment.normal.item.base.ShipmentItemViewModel

class EditShipmentItemViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : ShipmentItemViewModel(dataManager, schedulerProvider)
{
    var arguments: Arguments? = null

    class Arguments
    {
        var shipmentItem: ShipmentItem? = null
        var itemIndex: Int? = null

        var info: AddShipInfoHolder? = null
        // The callback's index is nullable, like itemIndex, so an unset index can be passed
        // through.
        var callback: BiConsumer<ShipmentItem, Int?>? = null
    }
}
