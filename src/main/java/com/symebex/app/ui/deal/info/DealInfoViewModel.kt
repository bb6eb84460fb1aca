/*
 * Runs the deal screen's server actions: confirming a deal, confirming delivery by QR code,
 * confirming handover, fetching rejection reasons, rejecting and cancelling. Each action builds an
 * Rx call on the inherited api, subscribed on the io scheduler and observed on the ui scheduler.
 * It wraps the call with requestCompletable or request and passes the subscription to dispose.
 * Loading turns on before the call and off in doFinally. The first three actions use the dealId
 * field and call onRefresh on success; the rest take an explicit id and report through a callback.
 */
package com.symebex.app.ui.deal.info

import android.content.Context

import androidx.databinding.ObservableInt
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.annimon.stream.function.Consumer
import com.symebex.app.R
import com.symebex.app.data.DataManager
import com.symebex.app.data.model.api.ConfirmDeliveryRequest
import com.symebex.app.data.model.api.DealRejectReason
import com.symebex.app.data.model.api.DealRejectRequest
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.shared.ui.dialog.confirmdialog.ConfirmDialog
import com.symebex.app.shared.util.Procedure
import com.symebex.app.ui.base.BaseViewModel

class DealInfoViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
): BaseViewModel(dataManager, schedulerProvider) {

    /**
     * Defaults to 0, and confirmDeal, confirmQrCode and confirmHandoverToTraveler send whatever
     * value is set here, so it must be assigned before those calls.
     */
    var dealId = 0L
    var newMsgCount = ObservableInt(0)

    /**
     * The getter builds a new listener on every read, each forwarding to onRefresh.
     */
    val onRefreshListener: SwipeRefreshLayout.OnRefreshListener
        get() = SwipeRefreshLayout.OnRefreshListener { onRefresh() }

    fun confirmDeal() {
        loading(true)
        dispose(
            requestCompletable {
                api.doConfirmDeal(dealId).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                    .doFinally { loading(false) }
            }.subscribe { onRefresh() }
        )
    }

    fun confirmQrCode(qrCode: String) {
        loading(true)
        dispose(
            requestCompletable {
                api.doConfirmDelivery(dealId, ConfirmDeliveryRequest(qrCode)).subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui()).doFinally { loading(false) }
            }.subscribe { onRefresh() }
        )
    }

    fun confirmHandoverToTraveler() {
        // The handover request runs only when the dialog's callback receives true; a false answer
        // does nothing.
        val confirm = ConfirmDialog.newInstance(R.string.confirm_receiving_shipment) {
            if (it) {
                loading(true)
                dispose(
                    requestCompletable {
                        api.doConfirmHandover(dealId).subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui()).doFinally { loading(false) }
                    }.subscribe { onRefresh() }
                )
            }
        }
        confirm.show(activity() as Context)
    }

    fun rejectionReasons(dealId: Long, callback: Consumer<List<DealRejectReason>>) {
        dispose(request {
            // Here loading(true) sits in doOnSubscribe, so the indicator starts when the chain is
            // subscribed rather than when the method is called.
            api.rejectionReasons(dealId).doOnSubscribe { loading(true) }.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui()).doFinally { loading(false) }
        }.subscribe {
            callback.accept(it)
        })
    }

    fun rejectDeal(dealId: Long, request: DealRejectRequest, callback: Procedure) {
        dispose(
            requestCompletable {
                api.rejectDeal(dealId, request).doOnSubscribe { loading(true) }.subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui()).doFinally { loading(false) }
            }.subscribe { callback.run() }
        )
    }

    fun cancelDeal(dealId: Long, callback: Procedure) {
        dispose(
            requestCompletable {
                api.doCancelDeal(dealId).doOnSubscribe { loading(true) }.subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui()).doFinally { loading(false) }
            }.subscribe { callback.run() }
        )
    }
}
