/*
 * Supplies a paged list of trips that match one shipment, with optional placeholder rows marking
 * where matches stop being exact. The first page comes from a matches URL built from shipmentId.
 * Each later page comes from the next URL that loadMatchingTrips copies onto every returned trip,
 * which the data source also uses as the item key. Both loads pass their page through
 * checkSeparator and fall back to the unchanged page if it throws.
 */
package com.symebex.app.ui.shipment.matching

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.annimon.stream.Stream
import com.symebex.app.data.DataManager
import com.symebex.app.data.model.api.ApiPagingResponse
import com.symebex.app.data.model.db.Shipment
import com.symebex.app.data.model.db.Trip
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.shared.network.Hosts
import com.symebex.app.shared.paging.AfterParams
import com.symebex.app.shared.paging.InitialParams
import com.symebex.app.shared.paging.RxItemKeyedDataSource
import com.symebex.app.shared.paging.RxPaging
import com.symebex.app.shared.rx.FlowableUtil
import com.symebex.app.ui.base.BaseViewModel

class MatchingTripsViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(dataManager, schedulerProvider) {

    lateinit var shipment: Shipment
    var shipmentId: Long = 0

    val onRefreshListener: SwipeRefreshLayout.OnRefreshListener
        get() = SwipeRefreshLayout.OnRefreshListener {
            onRefresh()
        }

    fun matchingTrips(): LiveData<PagedList<Trip>> {
        // The key for a trip is its copied next URL, so loading after the last item asks for the
        // following page.
        val dataSource = RxItemKeyedDataSource<String, Trip> { it.next }
            .loadInitialCallback { initParams: InitialParams<Trip> ->
                val endpoint = Hosts.api() + "/v2/matches?shipment_id=$shipmentId&type=other"

                loadMatchingTrips(endpoint) {
                    // The empty state is reported only from the first page.
                    empty(it.isEmpty())

                    val initialTrips = try {
                        checkSeparator(it, true)
                    } catch (e: Exception) {
                        it
                    }
                    initParams.callback.onResult(initialTrips)
                }
            }
            .loadAfterCallback { after: AfterParams<String, Trip> ->
                loadMatchingTrips(after.params.key) {

                    val nextTrips = try {
                        checkSeparator(it, false)
                    } catch (e: Exception) {
                        it
                    }
                    after.callback.onResult(nextTrips)
                }
            }

        return RxPaging<String, Trip>().dataSource(dataSource).build()
    }

    /**
     * Inserts placeholder trips used as section headers: id -6 at the top when the first
     * trip's route differs from the shipment, id -5 before the first trip that doesn't
     * match the shipment's route and origin country.
     */
    fun checkSeparator(trips: List<Trip>?, fromInit: Boolean): List<Trip> {
        trips ?: return trips!!
        if (shipment.fromCity.isNullOrEmpty()) return trips

        // This flag is shared through MatchingTripsFragment; while it is set, pages pass through
        // unchanged, so at most one -5 row is added.
        if (MatchingTripsFragment.isSeparatorAdded) return trips
        
        val list = mutableListOf<Trip>()
        list.addAll(trips)
        var isSeparatorForBestMatches = false

        // This check compares cities only and runs only for the first page, so -6 can appear only
        // at the very top.
        if (list.size > 0 &&
            fromInit &&
            (shipment.fromCity != trips[0].fromCity || shipment.toCity != trips[0].toCity)
        ) {
            val separator = Trip()
            separator.id = -6L

            list.add(0, separator)

            isSeparatorForBestMatches = true
        }

        // Example: the shipment is A to B and the first page is [C to D]. Then -6 goes in at 0,
        // the trip at index 0 mismatches, and -5 goes in at 1, giving [-6, -5, C to D].
        trips.forEachIndexed { index, trip ->
            if (!(shipment.fromCity == trips[index].fromCity
                && shipment.toCity == trips[index].toCity
                && shipment.fromCountry == trips[index].fromCountry)
            ) {

                val separator = Trip()
                separator.id = -5L

                list.add(if (isSeparatorForBestMatches) index + 1 else index, separator)

                MatchingTripsFragment.isSeparatorAdded = true
                // The loop stops at the first mismatch, so the rest of the page is copied
                // unchanged.
                return list
            }
        }

        return list
    }

    private fun loadMatchingTrips(url: String, responseBlock: (List<Trip>) -> Unit) {
        val disposable = api.getMatchingTrips(url)
            .doOnSubscribe { loading(true) }
            .doFinally { loading(false) }
            .compose(FlowableUtil.handleException(rxError { loadMatchingTrips(url, responseBlock) }))
            .subscribe { r: ApiPagingResponse<Trip> ->
                if (emptyOrNull(r.results)) {
                    // Null or empty results reach the callback as an empty list, never as null.
                    responseBlock.invoke(mutableListOf())
                    return@subscribe
                }

                // Every trip gets the page's next link so that any of them can serve as the paging
                // key.
                Stream.of(r.results).forEach { t: Trip ->
                    t.next = r.next
                }

                responseBlock.invoke(r.results)
            }

        dispose(disposable)
    }

    override fun onRefresh() {
        super.onRefresh()
    }
}
