/*
 * Backs the add-or-edit trip screen: it creates, fetches and updates trips and submits a sell-bag
 * report. Each network method wraps an Rx chain in request or requestCompletable. The chain
 * subscribes on the io scheduler, observes on the ui scheduler and calls loading(true) on
 * subscribe and loading(false) in doFinally. The result goes to the caller's callback, and each
 * subscription is passed to dispose. The tripType setter keeps the two visibility observables in
 * step, and fetchTripInfo also updates transportId from the fetched trip.
 */
package com.symebex.app.ui.add.trip

import android.view.View
import androidx.databinding.ObservableInt
import com.annimon.stream.function.BooleanConsumer
import com.annimon.stream.function.Consumer
import com.symebex.app.R
import com.symebex.app.data.DataManager
import com.symebex.app.data.ReportType
import com.symebex.app.data.model.api.TripRequest
import com.symebex.app.data.model.db.Trip
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.base.BaseViewModel

class AddTripViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
) : BaseViewModel(dataManager, schedulerProvider) {

    enum class Commute { flight, train, car }

    /**
     * Holds a radio button view id, not a mode value; it starts on the plane button and
     * fetchTripInfo overwrites it with the fetched trip's getTransportMode().
     */
    var transportId: ObservableInt = ObservableInt(R.id.rb_plane)
    var tripType: TripType = TripType.REGULAR
        set(value) {
            field = value
            // SELL_YOUR_BAG gives extra fields VISIBLE and weight GONE; any other type, including
            // the REGULAR default, gives the reverse, so exactly one group shows.
            sellBagExtraFieldsVisibility.set(if (value == TripType.SELL_YOUR_BAG) View.VISIBLE else View.GONE)
            weightVisibility.set(if (value == TripType.SELL_YOUR_BAG) View.GONE else View.VISIBLE)
        }
    val sellBagExtraFieldsVisibility = ObservableInt(View.GONE)
    val weightVisibility = ObservableInt(View.VISIBLE)
    var commuteType = Commute.flight

    fun addTrip(request: TripRequest, callback: Consumer<Trip>) {
        val disposable =
                request {
                    api.doAddNewTrip(request)
                            .doOnSubscribe { loading(true) }
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .doFinally { loading(false) }
                }.subscribe { callback.accept(it) }
        dispose(disposable)
    }

    fun addSellBag(request: TripRequest, callback: BooleanConsumer) {
        // Countries are interpolated as they are, so a trip from A to B gives "Sell Bag from A to
        // B".
        val subject = "Sell Bag from ${request.fromCountry} to ${request.toCountry}"
        val report =
                SellBagReport()
                        .setType(ReportType.SELL_BAG.value)
                        .setSubject(subject)
                        .setMessage(request.toReadableString())

        val disposable =
                requestCompletable {
                    api.doSubmitSellBagReport(report)
                            .doOnSubscribe { loading(true) }
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .doFinally { loading(false) }
                }.subscribe { callback.accept(true) }
        dispose(disposable)
    }

    /**
     * Fetch the trip information and select its transport mode.
     * @param tripId Trip ID which to fetch the [Trip] information
     * @param callback Return the fetched [Trip]
     */
    fun fetchTripInfo(tripId: Long, callback: Consumer<Trip>) {
        val disposable =
                request {
                    api.getTripInfo(tripId)
                            .doOnSubscribe { loading(true) }
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .map { it }
                            .doFinally { loading(false) }
                }.subscribe {
                    callback.accept(it)
                    // Runs after the callback, so the transport selection changes after the caller
                    // has already seen the trip.
                    transportId.set(it.getTransportMode())
                }
        dispose(disposable)
    }

    fun updateTrip(tripId: Long?, tripRequest: TripRequest, callback: Consumer<Trip>) {
        val disposable = request {
            // tripId must be non-null; the !! throws before any request is built otherwise.
            api.updateTrip(tripId!!, tripRequest)
                    .doOnSubscribe { loading(true) }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doFinally { loading(false) }
        }.subscribe { callback.accept(it) }
        dispose(disposable)
    }
}
