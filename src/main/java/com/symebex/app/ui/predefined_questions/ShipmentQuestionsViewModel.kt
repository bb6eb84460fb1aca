/*
 * Sends a shipment's answers to the API and hands the returned Shipment to a callback. The call is
 * wrapped in request, subscribed on the io scheduler, observed on the ui scheduler, and its
 * subscription is passed to dispose.
 */
package com.symebex.app.ui.predefined_questions

import com.annimon.stream.function.Consumer
import com.symebex.app.data.DataManager
import com.symebex.app.data.model.api.ShipmentQuestions
import com.symebex.app.data.model.api.ShipmentQuestionsRequest
import com.symebex.app.data.model.db.Shipment
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.base.BaseViewModel

class ShipmentQuestionsViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
): BaseViewModel(dataManager, schedulerProvider) {

    fun updateShipmentQuestions(shipmentId: Long, questionsObj: ShipmentQuestions, callback : Consumer<Shipment>) {
        dispose(request {
            api.doUpdateShipmentAnswers(
                shipmentId, ShipmentQuestionsRequest(questionsObj)
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe {
                    loading(true)
                }
                .doFinally {
                    // Sits in doFinally, so it runs after success, error or disposal alike.
                    loading(false)
                }
        }.subscribe {
            callback.accept(it)
        })
    }

}
