/*
 * Deletes and loads shipments through the API on the io scheduler and handles results on the ui
 * scheduler, with loading(true) and loading(false) around each call.
 */
package com.symebex.app.ui.shipment

import com.annimon.stream.function.Consumer
import com.symebex.app.R
import com.symebex.app.data.DataManager
import com.symebex.app.data.model.db.Shipment
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.shared.broadcast.BroadcastManager
import com.symebex.app.ui.base.BaseViewModel

class ShipmentViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
        BaseViewModel(dataManager, schedulerProvider) {
    fun deleteShipment(shipmentId: Long) = dispose(
            requestCompletable { api.deleteShipment(shipmentId)
                    .doOnSubscribe { loading(true) }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doFinally { loading(false) } }
            .subscribe {
                // After a successful delete, if a view with an activity is still attached, this
                // sends a shipment refresh broadcast, shows a confirmation flash bar and leaves
                // the screen through back navigation.
                view?.let {
                    // This activity check is what makes the forced unwrap on the back-press call
                    // below hold.
                    if (it.activity() != null) {
                        BroadcastManager.sendRefreshShipment(it.context())
                        it.showSuccessInFlashBar(R.string.shipment_deleted)
                        it.activity()!!.onBackPressed()
                    }
                }
            }
    )

    /**
     * Unlike deleteShipment, this calls loading(true) at once, before subscription, instead of in
     * doOnSubscribe.
     */
    fun fetchShipmentInfo(shipmentId: Long, callback: Consumer<Shipment>) {
        loading(true)
        dispose(
                request { api.getShipmentInfo(shipmentId)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .doFinally { loading(false) } }
                        .subscribe { callback.accept(it) }
        )
    }
}
