/*
 * Deletes a trip or loads its details through the API on the io scheduler, delivers results on the
 * ui scheduler and drives the loading indicator; each subscription is passed to dispose.
 */
package com.symebex.app.ui.trip

import androidx.fragment.app.FragmentActivity
import com.annimon.stream.function.Consumer
import com.symebex.app.R
import com.symebex.app.data.DataManager
import com.symebex.app.data.model.db.Trip
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.base.BaseViewModel

class TripViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(
    dataManager,
    schedulerProvider
) {

    fun deleteTrip(tripId: Long) {
        // Loading turns on when the completable is subscribed and off in doFinally, so it clears
        // after both success and error.
        val disposable = requestCompletable {
            api.deleteTrip(tripId).doOnSubscribe { loading(true) }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doFinally { loading(false) }
        }.subscribe {
            // Once the deletion completes, a success message shows and the screen goes back, but
            // only if activity() returns an activity.
            view!!.showSuccessInFlashBar(R.string.trip_deleted)
            val activity: FragmentActivity? = activity()
            activity?.onBackPressed()
        }
        dispose(disposable)
    }

    fun fetchTripInfo(tripId: Long, callback: Consumer<Trip>) {
        // Here loading starts before the request is built, rather than on subscribe as in
        // deleteTrip.
        loading(true)
        val disposable = request {
            api.getTripInfo(tripId).subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doFinally { loading(false) }
        }.subscribe { it ->
            callback.accept(it)
        }
        dispose(disposable)
    }
}
