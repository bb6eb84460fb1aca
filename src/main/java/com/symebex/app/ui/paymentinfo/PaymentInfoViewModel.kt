/*
 * Loads credit card info from the api and passes it to a callback on the ui scheduler, switching
 * the loading state on and off around the request.
 */
package com.symebex.app.ui.paymentinfo

import com.annimon.stream.function.Consumer
import com.symebex.app.data.DataManager
import com.symebex.app.data.model.api.CreditCardInfo
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.base.BaseViewModel

class PaymentInfoViewModel(

    dataManager: DataManager,
    schedulerProvider: SchedulerProvider

) : BaseViewModel(dataManager, schedulerProvider) {

    fun creditCardInfo(callback: Consumer<CreditCardInfo>){

        val disposable = request {
            api.creditCard
                .doOnSubscribe { loading(true) }

                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally { loading(false) }
        }.subscribe {
            callback.accept(it)
        }

        dispose(disposable)

    }
}
