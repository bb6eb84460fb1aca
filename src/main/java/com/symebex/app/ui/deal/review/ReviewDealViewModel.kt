/*
 * Sends a deal review, an optional rating plus a comment, to the API and runs the caller's
 * callback once the request completes. The loading flag is switched on when the request starts and
 * switched off when it ends.
 */
package com.symebex.app.ui.deal.review

import com.symebex.app.data.DataManager
import com.symebex.app.data.model.api.ReviewDealRequest
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.shared.util.Procedure
import com.symebex.app.ui.base.BaseViewModel

class ReviewDealViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(dataManager, schedulerProvider) {

    fun reviewDeal(dealId: Long, rate: Float?, comment: String, callback: Procedure) {
        // loading(true) runs when the request is subscribed, and loading(false) runs in doFinally,
        // so the flag is cleared whether the request completes or fails.
        val disposable = requestCompletable {
            api.doReviewDeal(dealId, ReviewDealRequest(rate, comment))
                .doOnSubscribe { loading(true) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally { loading(false) }
        }
            .subscribe { callback.run() }
        dispose(disposable)
    }
}
