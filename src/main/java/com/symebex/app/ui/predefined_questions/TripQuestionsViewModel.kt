/*
 * Sends a trip's answers to predefined questions to the API and passes the returned Trip to the
 * caller's callback. The request runs on the io scheduler, results arrive on the ui scheduler, and
 * loading is switched on at subscription and off when the stream ends.
 */
package com.symebex.app.ui.predefined_questions

import com.annimon.stream.function.Consumer
import com.symebex.app.data.DataManager
import com.symebex.app.data.model.api.TripQuestions
import com.symebex.app.data.model.api.TripQuestionsRequest
import com.symebex.app.data.model.db.Trip
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.base.BaseViewModel

class TripQuestionsViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
): BaseViewModel(dataManager, schedulerProvider) {

    fun updateTripQuestions(tripId: Long, questionsObj: TripQuestions, callback : Consumer<Trip>) {
        dispose(request {
                api.updateTripQuestions(
                    tripId,
                    TripQuestionsRequest(
                        questionsObj
                    )
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnSubscribe {
                        loading(true)
                    }
                    .doFinally {
                        loading(false)
                    }
            }.subscribe {
                // Runs only when a Trip is emitted, so a failed call reaches loading(false) but
                // never the callback.
                callback.accept(it)
            }
        )
    }

}
