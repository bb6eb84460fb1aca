/*
 * Builds a paged list of shipments matching a trip. The first page comes from a URL built from
 * tripId, and each later page comes from the next URL the server returned. loadMatchingShipments
 * fetches one page and copies the page's next value onto each shipment. The key lambda given to
 * RxItemKeyedDataSource reads that value back, so loadAfterCallback can request it as the
 * endpoint. tripId must be set before the initial load runs.
 */
package com.symebex.app.ui.trip.matching

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.annimon.stream.Stream
import com.symebex.app.data.DataManager
import com.symebex.app.data.model.db.Shipment
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.shared.network.Hosts
import com.symebex.app.shared.paging.RxItemKeyedDataSource
import com.symebex.app.shared.paging.RxPaging
import com.symebex.app.shared.rx.FlowableUtil
import com.symebex.app.ui.base.BaseViewModel

class MatchingShipmentsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel(dataManager, schedulerProvider) {
    var tripId = 0L
    private val shipmentItemList = ObservableArrayList<Shipment>()

    fun getOnRefreshListener(): SwipeRefreshLayout.OnRefreshListener {
        return SwipeRefreshLayout.OnRefreshListener { onRefresh() }
    }

    fun matchingShipments(): LiveData<PagedList<Shipment>> {
        val callback = RxItemKeyedDataSource<String, Shipment> { it.next }
            .loadInitialCallback { param ->
                val endpoint = Hosts.api() + "/v2/matches?trip_id=$tripId&type=other"
                loadMatchingShipments(endpoint) {
                    // Only the first page sets the empty state, so a short later page does not
                    // mark the list empty.
                    empty(it.isEmpty())
                    param.callback.onResult(it)
                }
            }.loadAfterCallback { param ->
                loadMatchingShipments(param.params.key) {
                    param.callback.onResult(it)
                }
            }
        return RxPaging<String, Shipment>()
            .dataSource(callback)
            .build()
    }

    /**
     * endpoint is a full URL. The lambda handed to rxError repeats this same request with the same
     * endpoint and callback.
     */
    private fun loadMatchingShipments(endpoint: String, callback: (shipments: List<Shipment>) -> Unit) {
        val disposable = api.getMatchingShipments(endpoint)
            .doOnSubscribe { loading(true) }
            .doFinally { loading(false) }
            .compose(FlowableUtil.handleException(rxError { loadMatchingShipments(endpoint, callback) }))
            .subscribe {
                // An empty or null result still answers the paging callback, with an empty list.
                if (emptyOrNull(it.results)) {
                    callback(ArrayList())
                    return@subscribe
                }
                // Every shipment in one page gets the same next URL, so any of them can serve as
                // the key for the following page.
                Stream.of(it.results).forEach { shipment ->
                    shipment.next = it.next //set next endpoint
                }
                callback(it.results)
            }
        dispose(disposable)
    }
}
