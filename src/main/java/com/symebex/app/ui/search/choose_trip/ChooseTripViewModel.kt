/*
 * Loads the trips that match one shipment, page by page, into tripItemList. onRefresh builds the
 * first-page path from shipmentId, clears the list and fetches, and each response appends its
 * results and stores the next page's relative path in endpoint.
 */
package com.symebex.app.ui.search.choose_trip

import androidx.databinding.ObservableArrayList
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.symebex.app.R
import com.symebex.app.data.DataManager
import com.symebex.app.data.model.db.Trip
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.shared.network.Hosts
import com.symebex.app.shared.util.StringBuilderUtil
import com.symebex.app.ui.base.BaseViewModel
import com.symebex.app.utils.StatusItem

class ChooseTripViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel(dataManager, schedulerProvider) {

    val tripItemList = ObservableArrayList<Trip>()

    var shipmentId: Long = 0

    /**
     * An empty value means there is no page left to load, so fetchMatchingTrips makes no request.
     */
    var endpoint = ""

    val onRefreshListener: SwipeRefreshLayout.OnRefreshListener
        get() = SwipeRefreshLayout.OnRefreshListener {
            onRefresh()
        }

    fun fetchMatchingTrips() {
        if (endpoint.isNotEmpty()) {
            dispose(request {
                api.getMatchingTrips(endpoint)
                    .doOnSubscribe { loading(true) }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doFinally { loading(false) }
            }.subscribe { response ->
                addTripsItemsToList(response.results)
                // Keep only the relative path of the next page, or stop paging
                endpoint = if (response.next != null) response.next.replace(Hosts.api() + "/", "") else ""
            })
        }
    }

    private fun addTripsItemsToList(tripList: List<Trip>) {
        tripItemList.addAll(tripList)
        // This shows the no-matches status only when no results arrived since the last clear.
        if (tripItemList.isEmpty()) statusItem.set(StatusItem(4, getString(R.string.dont_have_matching_trips_that_suit_this_shipment)))
    }

    override fun onRefresh() {
        super.onRefresh()
        // With shipmentId 7 this gives "v2/matches?shipment_id=7&type=mine". It must be set before
        // the fetch, because the fetch skips an empty endpoint.
        endpoint = StringBuilderUtil().append("v2/matches?shipment_id=").append(shipmentId).append("&type=mine").toString()
        // Clearing first makes a refresh replace the list rather than add to it.
        tripItemList.clear()
        fetchMatchingTrips()
    }
}
