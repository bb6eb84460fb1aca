/*
 * Loads the shipments that match one trip, page by page, into shipmentItemList. onRefresh builds
 * the first-page path from tripId, clears the list and fetches, and each response appends its
 * results and stores the next page's relative path in endpoint.
 */
package com.symebex.app.ui.search.choose_shipment

import androidx.databinding.ObservableArrayList
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.symebex.app.R
import com.symebex.app.data.DataManager
import com.symebex.app.data.model.db.Shipment
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.shared.network.Hosts
import com.symebex.app.shared.util.StringBuilderUtil
import com.symebex.app.ui.base.BaseViewModel
import com.symebex.app.utils.StatusItem

class ChooseShipmentViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel(dataManager, schedulerProvider) {
    /**
     * Held in the companion, so every instance of this view model shares one endpoint value.
     */
    companion object {
        @JvmStatic
        var endpoint = ""
    }

    val shipmentItemList = ObservableArrayList<Shipment>()

    var tripId: Long = 0

    val onRefreshListener: SwipeRefreshLayout.OnRefreshListener
        get() = SwipeRefreshLayout.OnRefreshListener {
            onRefresh()
        }

    /**
     * Skips the request when endpoint is empty, which is how paging stops after the last page.
     */
    fun fetchMatchingShipments() {
        if (endpoint.isNotEmpty()) {
            dispose(request {
                api.getMatchingShipments(endpoint)
                    .doOnSubscribe { loading(true) }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doFinally { loading(false) }
            }.subscribe { response ->
                addShipmentsItemsToList(response.results)
                // Keep only the relative path of the next page, or stop paging
                endpoint = if (response.next != null) response.next.replace(Hosts.api() + "/", "") else ""
            })
        }
    }

    private fun addShipmentsItemsToList(shipmentList: List<Shipment>) {
        shipmentItemList.addAll(shipmentList)
        // The list is empty here only if this page and all earlier pages since the last clear
        // brought no results.
        if (shipmentItemList.isEmpty()) statusItem.set(StatusItem(4, getString(R.string.dont_have_matching_trips_that_suit_this_shipment)))
    }

    override fun onRefresh() {
        super.onRefresh()
        // With tripId 42 this gives "v2/matches?trip_id=42&type=mine". It is set before fetching
        // because an empty endpoint would skip the request.
        endpoint = StringBuilderUtil().append("v2/matches?trip_id=").append(tripId).append("&type=mine").toString()
        // Cleared so the first page replaces earlier pages instead of being appended to them.
        shipmentItemList.clear()
        fetchMatchingShipments()
    }
}
