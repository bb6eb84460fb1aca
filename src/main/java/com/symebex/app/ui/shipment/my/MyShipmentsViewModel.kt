/*
 * Pages through the current user's shipments, keeping a relative next-page path in nextPage
 * alongside a bindable shipment list. onRefresh resets the path to the first page and clears the
 * list before the base refresh runs. myShipments fetches whatever nextPage points to and hands the
 * results to its callback, and an empty nextPage stops further loading. Deleting a shipment shows
 * a flash message and then refreshes.
 */
package com.symebex.app.ui.shipment.my

import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.annimon.stream.function.Consumer
import com.symebex.app.HitchhikerApp
import com.symebex.app.R
import com.symebex.app.data.DataManager
import com.symebex.app.data.model.db.Shipment
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.shared.network.Hosts
import com.symebex.app.ui.base.BaseViewModel
import com.symebex.app.ui.filter.FilterItem
import com.symebex.app.ui.filter.FilterItemUtil
import com.symebex.app.utils.StatusItem
import org.koin.dsl.module

class MyShipmentsViewModel(dataManager : DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel(dataManager, schedulerProvider) {

    var nextPage            : String        = ""
    val shipmentItemList    : ObservableArrayList<Shipment> = ObservableArrayList()

    val onRefreshListener: SwipeRefreshLayout.OnRefreshListener
        get() = SwipeRefreshLayout.OnRefreshListener { onRefresh() }

    /**
     * Runs after the property initializers above, so the list already exists when onRefresh clears
     * it; moving this block above them would break that.
     */
    init {
        onRefresh()
    }

    fun myShipments(filters: List<FilterItem>, callback : Consumer<List<Shipment>>) {

        // if the next page is empty it means no more should be loaded.
        if(TextUtils.isEmpty(nextPage)) return

        // The status filter is appended only when the path does not yet mention status, so it is
        // not added twice; a query q turns "v2/me/shipments" into "v2/me/shipments?q".
        if(!nextPage!!.contains("status")) {
            val filterQueryStatus = FilterItemUtil.query(filters, "status")

            if(!TextUtils.isEmpty(filterQueryStatus))
                nextPage += "?$filterQueryStatus"
        }

        // Loading is switched on at subscription and off in doFinally on success or error; the
        // fetch is resubscribed up to three times after a failure before giving up.
        dispose(request    {
                    api.getShipments(nextPage)
                            .doOnSubscribe { loading(true) }
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .retry(3)
                            .doFinally { loading(false) }
                }
                .subscribe { response ->
                    // pass results to the callback
                    callback.accept(response.results)

                    // set next page
                    if (response.next != null) {
                        // Stripping the host and its slash keeps the path relative like the
                        // initial one, e.g. the API host + "/v2/me/shipments?page=2" becomes
                        // "v2/me/shipments?page=2".
                        nextPage = response.next!!.replace(Hosts.api() + "/", "")
                    } else {
                        // An empty path makes the next myShipments call return at once.
                        nextPage = ""
                    }
                }
        )
    }

    /**
     * Add shipments to the list, shows an empty status when none were given
     */
    fun addShipmentsItemsToList(shipments: List<Shipment>) {
        shipmentItemList.addAll(shipments)
        // The empty status is set from the batch just given, not from the size of the whole list.
        if (shipments.isEmpty()) statusItem.set(StatusItem(0, HitchhikerApp.context.getString(R.string.dont_have_any_shipments)))
    }

    /**
     * Delete user shipment
     */
    fun deleteShipment(shipmentId : Long) {
        dispose(requestCompletable {
                    api.deleteShipment(shipmentId)
                            .doOnSubscribe { loading(true) }
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .doFinally { loading(false) }
                }
                .subscribe {
                    view?.showSuccessInFlashBar(R.string.shipment_deleted)
                    // Refreshing resets to the first page and clears the list, so the deleted
                    // shipment is gone from it.
                    onRefresh()
                }
        )
    }

    override fun onRefresh() {
        // The reset must come before the base refresh, so that refresh starts from the first page
        // with an empty list.
        resetShipmentsEndpoint()
        super.onRefresh()
    }

    /**
     * Reset user shipment endpoint to its initial value, reset the shipments list
     */
    fun resetShipmentsEndpoint() {
        nextPage = "v2/me/shipments"
        shipmentItemList.clear()
    }
}

/**
 * A factory gives a new view model on each lookup, and each one runs its own initial refresh.
 */
val myShipmentsModule = module {
    factory { MyShipmentsViewModel(get(), get()) }
}
