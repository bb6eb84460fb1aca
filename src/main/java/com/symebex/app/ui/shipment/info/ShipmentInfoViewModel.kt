/*
 * Loads one shipment by id and tracks whether the signed-in user owns it. info runs the API
 * request on the io scheduler and delivers the result on the ui scheduler. It then stores the
 * shipment, passes it to the callback and updates myShipment. gotoProfile reads the stored
 * shipment, so it does nothing until info has succeeded.
 */
package com.symebex.app.ui.shipment.info

import android.content.Intent
import android.os.Bundle

import androidx.databinding.ObservableBoolean

import com.annimon.stream.function.Consumer
import com.symebex.app.data.DataManager
import com.symebex.app.data.model.db.Shipment
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.base.BaseViewModel
import com.symebex.app.ui.profile.ProfileActivity

class ShipmentInfoViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(dataManager, schedulerProvider) {
    private var shipment: Shipment? = null
    /**
     * Starts true, so views bound before the response treat the shipment as the user's own; it
     * becomes false when pref.currentUserId differs from the owner's id.
     */
    var myShipment = ObservableBoolean(true)
    private var shipmentId: Long = 0

    fun info(shipmentId: Long, callback: Consumer<Shipment>) {
        this.shipmentId = shipmentId
        loading(true)

        val disposable = request {
            api.getShipmentInfo(shipmentId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally { loading(false) }
        }.subscribe { shipment ->
            this.shipment = shipment
            callback.accept(shipment)
            myShipment.set(pref.currentUserId == shipment.user.id)
        }
        dispose(disposable)
    }

    fun gotoProfile() {
        val shipment = this.shipment
        // An owner id of 0 is skipped, so no profile screen opens for it.
        if (shipment != null && shipment.user.id != 0L) {
            val bundle = Bundle()
            bundle.putLong("user_id", shipment.user.id)
            val intent = Intent(activity(), ProfileActivity::class.java)
            intent.putExtras(bundle)
            activity()!!.startActivity(intent)
        }
    }
}
