/*
 * Serves paged search results for shipments and trips to the search screen. Each public search
 * method builds an item-keyed data source whose key is the next-page URL stored on the last loaded
 * item. The first load starts from the path given by `filterType`, and each later load sends the
 * stored key back to the API. The private loaders run the request on the io scheduler and deliver
 * results on the ui scheduler. They also update the shared `searchResult` text and pass the page
 * list to the paging callback.
 */
package com.symebex.app.ui.search

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.annimon.stream.Stream
import com.symebex.app.R
import com.symebex.app.data.DataManager
import com.symebex.app.data.model.db.Shipment
import com.symebex.app.data.model.db.Trip
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.shared.paging.AfterParams
import com.symebex.app.shared.paging.InitialParams
import com.symebex.app.shared.paging.RxItemKeyedDataSource
import com.symebex.app.shared.paging.RxPaging
import com.symebex.app.shared.rx.FlowableUtil
import com.symebex.app.shared.util.CrashlyticsUtil
import com.symebex.app.ui.base.BaseViewModel
import com.symebex.app.ui.home.HomeActivity

class SearchViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
        BaseViewModel(dataManager, schedulerProvider) {

    /**
     * Bound text that shows the result count, such as "12 " followed by the localized "found"
     * string; `clearResults` resets it to an empty string.
     */
    var searchResult = ObservableField<String>()
    /**
     * Picks the path for the first page in both search methods, so it must be set before a
     * search's initial load runs.
     */
    var filterType = Filter.SHIPMENT

    fun searchShipments(searchInfo: SearchInfo): LiveData<PagedList<Shipment>> {

        // The key for a load-after call is read from the last item's `next`, which `loadShipments`
        // copies onto every item from the page response.
        val dataSource = RxItemKeyedDataSource({ item: Shipment -> item.next })
                .loadInitialCallback { params: InitialParams<Shipment> ->

                    val initialSearchInfo = searchInfo.setNextPage(filterType.initialPageURL())
                    // The initial load alone reports emptiness, so an empty first page flags the
                    // screen as empty, while an empty later page does not.
                    loadShipments(initialSearchInfo) {
                        try {
                            empty(it.isEmpty())
                            params.callback.onResult(it)
                        } catch (e: Exception) {
                            // Exceptions thrown while handing the page to the paging callback are
                            // logged and swallowed, so that page is never delivered.
                            e.printStackTrace()
                            CrashlyticsUtil.log(e)
                        }
                    }

                }
                .loadAfterCallback { params: AfterParams<String, Shipment> ->

                    val newsearchInfo = searchInfo.setNextPage(params.params.key)
                    // Called once per page the list asks for, each time with a copy of the search
                    // criteria that differs only in the next-page URL.
                    loadShipments(newsearchInfo) {
                        try {
                            params.callback.onResult(it)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            CrashlyticsUtil.log(e)
                        }
                    }
                }

        return RxPaging<String, Shipment>()
                .dataSource(dataSource)
                .build()
    }

    private fun loadShipments(searchInfo: SearchInfo, callBack: (List<Shipment>) -> Unit) {
        // Counted on every request, including retries started by the error handler.
        HomeActivity.loadShipmentCount++
        val disposable = api.searchShipments(searchInfo.nextPage,
                searchInfo.fromCountry,
                searchInfo.fromCity,
                searchInfo.toCountry,
                searchInfo.toCity,
                searchInfo.weight,
                searchInfo.date)
                .doOnSubscribe { loading(true) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally { loading(false) }
                .compose(FlowableUtil.handleException(rxError { loadShipments(searchInfo, callBack) }))
                .doAfterTerminate {
                    // The flag is set only inside the `updateProfile` callback, so any load that
                    // ends before that callback runs starts the profile, device and analytics
                    // chain again.
                    if (!HomeActivity.isHomePageDataLoaded) {
                        updateProfile {
                            registerFirebaseDevice()
                            sendAnalyticsData()
                            HomeActivity.isHomePageDataLoaded = true
                        }
                    }
                }
                .subscribe {

                    // The count comes from the response total, not from the size of this page.
                    searchResult.set("${it.count} ${getString(R.string.shipments_found)}")

                    if (emptyOrNull(it.results)) {
                        callBack(ArrayList())
                    } else {
                        // Every item on a page gets the same `next` value, so the key function
                        // gives the following page's URL whichever item is last.
                        Stream.of(it.results).forEach { apiResponse -> apiResponse.next = it.next }
                        callBack(it.results)
                    }
                }
        // Hands the subscription to the base class so it is disposed with the view model.
        dispose(disposable)
    }

    fun searchTrips(searchInfo: SearchInfo): LiveData<PagedList<Trip>> {

        // Built like `searchShipments`, with `Trip.next` as the paging key.
        val dataSource = RxItemKeyedDataSource({ item: Trip -> item.next })
                .loadInitialCallback { params: InitialParams<Trip> ->
                    val newSearchInfo = searchInfo.setNextPage(filterType.initialPageURL())
                    loadTrips(newSearchInfo) {
                        try {
                            // As with shipments, only the first page sets the empty state.
                            empty(it.isEmpty())
                            params.callback.onResult(it)
                        } catch (e: Exception) {
                            CrashlyticsUtil.log(e)
                            e.printStackTrace()
                        }
                    }

                }
                .loadAfterCallback { params: AfterParams<String, Trip> ->
                    val newSearchInfo = searchInfo.setNextPage(params.params.key)
                    loadTrips(newSearchInfo) {
                        try {
                            params.callback.onResult(it)
                        } catch (e: Exception) {
                            CrashlyticsUtil.log(e)
                            e.printStackTrace()
                        }
                    }
                }

        return RxPaging<String, Trip>()
                .dataSource(dataSource)
                .build()
    }

    private fun loadTrips(searchInfo: SearchInfo, callBack: (List<Trip>) -> Unit) {
        val disposable = api.searchTrips(searchInfo.nextPage,
                searchInfo.fromCountry,
                searchInfo.fromCity,
                searchInfo.toCountry,
                searchInfo.toCity,
                searchInfo.weight,
                searchInfo.date)
                .doOnSubscribe { loading(true) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally { loading(false) }
                .compose(FlowableUtil.handleException(rxError { loadTrips(searchInfo, callBack) }))
                .subscribe {
                    // Unlike `loadShipments`, this loader does not change the home-page counters
                    // or start the profile update.
                    searchResult.set("${it.count} ${getString(R.string.trips_found)}")

                    if (emptyOrNull(it.results)) {
                        callBack(ArrayList())
                    } else {
                        // Copies the response's next-page URL onto each trip so the data source
                        // can read it as its key.
                        Stream.of(it.results).forEach { apiResponse -> apiResponse.next = it.next }
                        callBack(it.results)
                    }
                }
        dispose(disposable)
    }

    fun clearResults() {
        searchResult.set("")
    }

    enum class Filter {
        TRIP, SHIPMENT;

        /**
         * Gives a relative path, not a full URL, so the API call has to resolve it against its
         * base address.
         */
        fun initialPageURL() =
                when (this) {
                    TRIP -> "/v2/trips/search"
                    SHIPMENT -> "/v2/shipments/search"
                }
    }

}
