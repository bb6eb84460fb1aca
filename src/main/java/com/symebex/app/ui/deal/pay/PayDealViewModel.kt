/*
 * Runs a deal's payment steps for the screen. Each method builds one Rx chain for a single call,
 * either to the app api with a deal id or to StripeHelper with a card, and passes the result to
 * its callback. Every chain works on the io scheduler and delivers on the ui scheduler. It calls
 * loading(true) when subscribed and loading(false) once it ends or is cancelled. The class holds
 * no state of its own.
 */
package com.symebex.app.ui.deal.pay

import com.symebex.app.data.DataManager
import com.symebex.app.data.model.api.PayHHResponse
import com.symebex.app.data.model.api.PayRequest
import com.symebex.app.data.remote.accept.AcceptTokenizationResponse
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.shared.stripe.StripeHelper
import com.symebex.app.shared.util.Procedure
import com.symebex.app.ui.base.BaseViewModel
import com.symebex.app.ui.deal.pay.model.PaymentIntentResponse
import com.stripe.android.model.Card
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.PaymentMethod

import io.reactivex.Flowable

class PayDealViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(dataManager, schedulerProvider) {

    /**
     * Sends the pay request for dealId and gives the server's PaymentIntentResponse to callback on
     * the ui scheduler.
     */
    fun pay(request: PayRequest, dealId: Long, callback: (PaymentIntentResponse) -> Unit) {
        dispose(
            request {
                // The api call sits inside flatMap, so it is made only after subscription, on the
                // io scheduler, rather than while the chain is built.
                Flowable.just(request)
                    .flatMap { api.payDeal(dealId, request) }
                    .doOnSubscribe { loading(true) }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doFinally { loading(false) }
            }.subscribe {
                callback.invoke(it)
            }
        )
    }

    fun confirmPayment(dealId: Long, callback: (PaymentIntentResponse) -> Unit) {
        dispose(
            request {
                // The emitted value is ignored; it only starts flatMap so that confirmDealPayment
                // runs after subscription, like the call in pay.
                Flowable.just("")
                    .flatMap { api.confirmDealPayment(dealId) }
                    .doOnSubscribe { loading(true) }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doFinally { loading(false) }
            }.subscribe {
                callback.invoke(it)
            }
        )
    }

    /**
     * Turns the card into a Stripe PaymentMethod through StripeHelper, with the same loading and
     * threading as the api calls.
     */
    fun paymentMethod(card: Card, callback: (PaymentMethod) -> Unit) {
        dispose(
            request {
                StripeHelper.paymentMethod(card)
                    .doOnSubscribe { loading(true) }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doFinally { loading(false) }
            }.subscribe {
                callback.invoke(it)
            }
        )
    }

    /**
     * Posts the token response for dealId. Unlike pay, api.payWithAccept is called as soon as this
     * lambda runs, and only its subscription is moved to io.
     */
    fun payWithAccept(dealId: Long, body: AcceptTokenizationResponse, callback: (PayHHResponse) -> Unit) {
        dispose(
            request {
                api.payWithAccept(dealId, body)
                    .doOnSubscribe { loading(true) }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doFinally { loading(false) }
            }.subscribe {
                callback.invoke(it)
            }
        )
    }

    fun checkPayStatus(dealId: Long, errorCallback: Procedure, callback: (PayHHResponse) -> Unit) {
        dispose(
            request {
                // doOnError sits below doFinally, so on failure errorCallback runs on the ui
                // scheduler before loading(false).
                api.checkPaymentState(dealId)
                    .doOnSubscribe { loading(true) }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doFinally { loading(false) }
                    .doOnError { errorCallback.run() }
            }.subscribe {
                callback.invoke(it)
            }
        )
    }

    /**
     * Hands the card and secret to StripeHelper.confirmPaymentIntent and returns the resulting
     * PaymentIntent on the ui scheduler.
     */
    fun confirmPaymentIntent(card: Card, secret: String, callback: (PaymentIntent) -> Unit) {
        dispose(
            request {
                StripeHelper.confirmPaymentIntent(card, secret)
                    .doOnSubscribe { loading(true) }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doFinally { loading(false) }
            }.subscribe { callback.invoke(it) }
        )
    }

    /**
     * Same chain as confirmPaymentIntent, but through StripeHelper.paymentIntent.
     */
    fun paymentIntent(card: Card, secret: String, callback: (PaymentIntent) -> Unit) {
        dispose(
            request {
                StripeHelper.paymentIntent(card, secret)
                    .doOnSubscribe { loading(true) }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doFinally { loading(false) }
            }.subscribe { callback.invoke(it) }
        )
    }
}
