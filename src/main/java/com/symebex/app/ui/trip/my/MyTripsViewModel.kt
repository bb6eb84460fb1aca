/*
 * Loads the user's trips page by page into an observable list for data binding. Creation,
 * swipe-to-refresh and each successful delete reset the paging cursor and clear the list before
 * the base refresh runs. fetchMyTrips builds the request path from the cursor and the status
 * filter, passes each page's results to the caller, and moves the cursor to the next page's
 * relative path. The cursor lives in the companion object, so every instance shares it.
 */
package com.symebex.app.ui.trip.my

import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.annimon.stream.function.Consumer
import com.symebex.app.R
import com.symebex.app.data.DataManager
import com.symebex.app.data.model.api.ApiPagingResponse
import com.symebex.app.data.model.db.Trip
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.shared.network.Hosts
import com.symebex.app.shared.util.CrashlyticsUtil
import com.symebex.app.ui.base.BaseViewModel
import com.symebex.app.ui.filter.FilterItem
import com.symebex.app.ui.filter.FilterItemUtil
import com.symebex.app.utils.StatusItem

class MyTripsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel(dataManager, schedulerProvider) {


    val tripItemList = ObservableArrayList<Trip>()

    init {
        onRefresh()
    }

    val onRefreshListener: SwipeRefreshLayout.OnRefreshListener
        get() = SwipeRefreshLayout.OnRefreshListener { onRefresh() }

    fun fetchMyTrips(filters : List<FilterItem>, callback: Consumer<List<Trip>>) {
        // An empty cursor, which is left after the last page, or any path outside the trips
        // endpoint falls back to the first page.
        if(!nextPage.contains(TRIPS_END_POINT)) nextPage = TRIPS_END_POINT
        // The status filter is added only when the cursor lacks it, so a path that already carries
        // it is not extended twice; an empty query leaves the path bare.
        if(!nextPage.contains("status")){
            val query = FilterItemUtil.query(filters, "status")
            if(!TextUtils.isEmpty(query)) nextPage = "$nextPage?$query"
        }
        dispose(request {
            api.getTrips(nextPage)
                .doOnSubscribe { loading(true) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally { loading(false) }
        }.subscribe { response: ApiPagingResponse<Trip> ->
            callback.accept(response.results)
            // The API returns an absolute next-page URL; keep only the relative path
            nextPage = if (response.next != null) {
                response.next!!.replace(Hosts.api() + "/", "")
            } else ""
        })
    }

    fun deleteTrip(tripId: Long) {
        dispose(requestCompletable {
            api.deleteTrip(tripId)
                .doOnSubscribe { loading(true) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally { loading(false) }
        }.subscribe {
            // A successful delete reloads from the first page instead of removing a single row.
            onRefresh()
        })
    }

    fun addTripsItemsToList(trips: List<Trip>) {
        try {
            tripItemList.addAll(trips)
            // An empty page sets the no-trips status message; any exception is logged and
            // swallowed.
            if (trips.isEmpty()) statusItem.set(StatusItem(0, getString(R.string.dont_have_any_trips)))
        } catch (e: Exception) {
            e.printStackTrace()
            CrashlyticsUtil.log(e)
        }
    }

    override fun onRefresh() {
        resetTripsEndpoint();
        super.onRefresh()
    }

    fun resetTripsEndpoint() {
        nextPage = TRIPS_END_POINT
        tripItemList.clear()
    }

    companion object {
        private const val TRIPS_END_POINT = "v2/me/trips"
        /**
         * This is a relative path, or empty once the last page has been loaded.
         */
        var nextPage = ""
    }
}
