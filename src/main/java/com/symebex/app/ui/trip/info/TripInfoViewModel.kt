/*
 * Fetches one trip by id, stores it, sets myTrip to whether the signed-in user owns it, and pushes
 * it to tripStream subscribers. gotoProfile does nothing until a fetch has stored a trip, then
 * opens the trip owner's profile screen.
 */
package com.symebex.app.ui.trip.info

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.symebex.app.data.DataManager
import com.symebex.app.data.model.db.Trip
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.base.BaseViewModel
import com.symebex.app.ui.profile.ProfileActivity
import io.reactivex.subjects.PublishSubject

class TripInfoViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider)
    : BaseViewModel(dataManager, schedulerProvider) {

    private var trip:Trip? = null
    private var tripId = 0L
    /**
     * A PublishSubject does not replay, so an observer only receives trips fetched after it
     * subscribes.
     */
    var tripStream = PublishSubject.create<Trip>()
    /**
     * Starts true, so it reads as the user's own trip until the first fetch sets it.
     */
    var myTrip = ObservableBoolean(true)

    fun getOnRefreshListener(): SwipeRefreshLayout.OnRefreshListener {
        return SwipeRefreshLayout.OnRefreshListener { onRefresh() }
    }

    fun gotoProfile() {
        trip?.let {
            // Trips whose user id is 0 are skipped, so no profile screen is started for them.
            if (it.user.id != 0L) {
                val args = Bundle()
                args.putLong("user_id", trip!!.user.id)
                val i = Intent(activity(), ProfileActivity::class.java)
                i.putExtras(args)
                activity()!!.startActivity(i)
            }
        }
    }

    fun fetchTripInfo(tripId: Long) {
        this.tripId = tripId
        loading(true)
        val disposable = request {
            api.getTripInfo(tripId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally { loading(false) }
        }.subscribe { trip ->
            this.trip = trip
            // True only when the stored current user id equals the trip owner's id.
            myTrip.set(pref.currentUserId == trip.user.id)
            tripStream.onNext(trip)
        }
        dispose(disposable)
    }
}
