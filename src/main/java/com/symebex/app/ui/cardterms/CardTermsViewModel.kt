/*
 * Requests a payment key from the API on the IO scheduler and passes the result to the caller's
 * consumer on the UI scheduler.
 */
package com.symebex.app.ui.cardterms

import com.annimon.stream.function.Consumer
import com.symebex.app.data.DataManager
import com.symebex.app.data.model.api.PaymentKey
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.base.BaseViewModel

class CardTermsViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(dataManager, schedulerProvider) {

    /**
     * The caller's flag sets the loading state on subscribe, and doFinally resets it to false
     * after success, error or disposal; the consumer runs only on success.
     */
    fun requestPaymentKey(loading: Boolean, callback: Consumer<PaymentKey>) = dispose(
        request {
            api.requestWeAcceptPayKey()
                .doOnSubscribe { loading(loading) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally { loading(false) }
        }.subscribe { callback.accept(it) }
    )
}
