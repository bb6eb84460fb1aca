/*
 * Saves a card by turning it into a Stripe token and posting the token id to the API, then
 * refreshes the profile.
 */
package com.symebex.app.ui.addcredit

import com.symebex.app.data.DataManager
import com.symebex.app.data.model.api.PayRequest
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.shared.stripe.StripeHelper
import com.symebex.app.shared.util.Procedure
import com.symebex.app.ui.base.BaseViewModel
import com.stripe.android.model.Card

class AddCreditFragViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel(dataManager, schedulerProvider) {

    /**
     * Loading turns on at subscribe and off in doFinally, after either success or error. The
     * callback is passed to updateProfile, which is called only after the save completes.
     */
    fun saveCredit(card: Card, callback: Procedure) {
        dispose(requestCompletable {
            StripeHelper.token(card).flatMapCompletable { token -> api.saveCreditCard(PayRequest(stripe_token = token.id)) }
                    .doOnSubscribe { loading(true) }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doFinally { loading(false) }
        }.subscribe { updateProfile {  callback.run()} })
    }
    

}
