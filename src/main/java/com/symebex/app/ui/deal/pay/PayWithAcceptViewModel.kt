/*
 * Sends a card and payment key to the Accept tokenization API through WeAcceptInterface and
 * reports the result through callbacks instead of exposing an observable. The request is
 * subscribed on the io scheduler and observed on the ui scheduler, so both callbacks run where
 * they can touch views.
 */
package com.symebex.app.ui.deal.pay

import com.annimon.stream.function.Consumer
import com.symebex.app.data.DataManager
import com.symebex.app.data.remote.accept.AcceptCard
import com.symebex.app.data.remote.accept.AcceptTokenizationResponse
import com.symebex.app.data.remote.accept.WeAcceptInterface
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.shared.util.Procedure
import com.symebex.app.ui.base.BaseViewModel

class PayWithAcceptViewModel(dataManager: DataManager,
    schedulerProvider: SchedulerProvider,
    var acceptApi: WeAcceptInterface) : BaseViewModel(dataManager,
    schedulerProvider) {

    fun requestToken(
            paymentKey: String?,
            card: AcceptCard,
        callback: Consumer<AcceptTokenizationResponse>,
        errorCallback: Procedure
    ) {
        // The chain is built inside the base class's request wrapper, and loading(true) is
        // signalled once it is subscribed.
        val disposable = request {
            acceptApi.getAcceptCardToken(paymentKey!!, card)
                    .subscribeOn(schedulerProvider.io())
                    .doOnSubscribe {
                        loading(true)
                    }
                    .observeOn(schedulerProvider.ui())
                    .doOnError {
                        // Runs on the ui scheduler because it comes after observeOn.
                        errorCallback.run()
                    }
        }.subscribe { callback.accept(it) }

        // The new subscription is handed to the base class's dispose right after subscribing.
        dispose(disposable)
    }
}
