/*
 * Loads a paged list of deals for a trip or shipment into an observable list. resetDealsEndpoint
 * builds the first-page path and empties the list, then each fetchDeals call requests the stored
 * path, appends the results and stores the next-page path. The path lives in the companion object,
 * so every instance shares it. A swipe refresh resets before delegating to the base refresh.
 */
package com.symebex.app.ui.deal.list

import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.symebex.app.R
import com.symebex.app.data.DataManager
import com.symebex.app.data.model.db.Deal
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.shared.network.Hosts
import com.symebex.app.shared.util.StringBuilderUtil
import com.symebex.app.ui.base.BaseViewModel
import com.symebex.app.ui.filter.FilterItem
import com.symebex.app.ui.filter.FilterItemUtil

class DealsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel(dataManager, schedulerProvider) {

    /**
     * This must be set before fetchDeals or resetDealsEndpoint, because while it is null both
     * return without doing anything.
     */
    var dealInfo: DealInfo? = null
    /**
     * The list only grows through fetchDeals and is emptied only by resetDealsEndpoint.
     */
    val dealItemList = ObservableArrayList<Deal>()

    val onRefreshListener: SwipeRefreshLayout.OnRefreshListener
        get() = SwipeRefreshLayout.OnRefreshListener { onRefresh() }


    override fun getColorSchemeResources(): IntArray {
        return intArrayOf(R.color.link, R.color.hitchhiker_black, R.color.hitchhiker_yellow)
    }

    fun fetchDeals(filters: List<FilterItem>) {
        val dealInfo = dealInfo ?: return

        // An empty path means no reset has built one or the last page has already been loaded.
        if (endpoint.isEmpty()) {
            return
        }

        // Add the status filter query parameters to the endpoint
        if(!endpoint.contains("status")) {
            // The query is only added when the path lacks "status", so a path that already carries
            // it, such as a stored next-page path, is not extended again; for example
            // "v2/trips/5/deals" with a non-empty query q becomes "v2/trips/5/deals?q".
            val query = FilterItemUtil.query(filters, "status")
            if (!TextUtils.isEmpty(query)) {
                endpoint = "$endpoint?$query"
            }
        }

        when (dealInfo.type) {

            DealInfo.Type.SHIPMENT -> {
                val disposable = request {
                    api.getTripsDeals(endpoint)
                            .doOnSubscribe { loading(true) }
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .doFinally { loading(false) }
                }.subscribe { response ->
                    addDealsItemsToList(response.results)
                    // This drops the API host prefix so the next page is requested by relative
                    // path, and a null next stores an empty path, which stops later fetches.
                    endpoint = response.next?.replace(Hosts.api() + "/", "") ?: ""
                }
                dispose(disposable)
            }
            DealInfo.Type.TRIP -> {
                val disposable = request {
                    api.getShipmentDeals(endpoint)
                            .doOnSubscribe { loading(true) }
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .doFinally { loading(false) }
                }.subscribe { response ->
                    addDealsItemsToList(response.results)
                    endpoint = response.next?.replace(Hosts.api() + "/", "") ?: ""
                }
                dispose(disposable)
            }
            else -> {}
        }
    }

    private fun addDealsItemsToList(items: List<Deal>) {
        this.dealItemList.addAll(items)
    }

    override fun onRefresh() {
        // Resetting first leaves the list empty and the path at page one before the base refresh
        // runs.
        resetDealsEndpoint()
        super.onRefresh()
    }

    fun resetDealsEndpoint() {
        val dealInfo = dealInfo ?: return

        // Any other type stores an empty path, which makes fetchDeals a no-op.
        endpoint = when (dealInfo.type) {
            DealInfo.Type.TRIP -> StringBuilderUtil()
                    .append("v2/trips/")
                    .append(dealInfo.trip.id)
                    .append("/deals")
                    .toString()
            DealInfo.Type.SHIPMENT -> StringBuilderUtil()
                    .append("v2/shipments/")
                    .append(dealInfo.shipment.id)
                    .append("/deals")
                    .toString()
            else -> ""
        }
        dealItemList.clear()
    }

    companion object {
        // Path of the next deals page; empty when there are no more pages
        @JvmStatic
        var endpoint = ""
    }
}
