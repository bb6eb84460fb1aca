/*
 * Cancels a deal through a Completable API call on the IO scheduler and runs the caller's
 * procedure on the UI scheduler once it completes.
 */
package com.symebex.app.ui.deal

import com.symebex.app.data.DataManager
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.shared.util.Procedure
import com.symebex.app.ui.base.BaseViewModel

class DealViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(dataManager, schedulerProvider) {

    /**
     * Loading is always switched on here and cleared in doFinally; the callback runs only on
     * completion, not on error.
     */
    fun cancelDeal(dealId: Long, callback: Procedure) = dispose(
        requestCompletable {
            api.doCancelDeal(dealId)
                .doOnSubscribe { loading(true) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally { loading(false) }
        }.subscribe { callback.run() }
    )
}
