/*
 * Backs the add-trip booking screen with data-binding fields and four API calls that create,
 * update, fetch or sell a trip. The commute choice, the selected transport radio id and the
 * visibility of the sell-bag and weight fields are observable, so bound views follow them. Each
 * network method wraps an `api` call in the base class's `request` or `requestCompletable` helper.
 * It turns loading on at subscribe and off in `doFinally`, subscribes on the io scheduler and
 * delivers on the ui scheduler, so callbacks run on the UI thread. The resulting disposable is
 * then passed to the base class's `dispose`.
 */
package com.symebex.app.ui.add.trip.booking

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.annimon.stream.function.BooleanConsumer
import com.annimon.stream.function.Consumer
import com.symebex.app.R
import com.symebex.app.data.DataManager
import com.symebex.app.data.ReportType
import com.symebex.app.data.model.api.TripRequest
import com.symebex.app.data.model.db.Trip
import com.symebex.app.di.rx.SchedulerProvider
import com.symebex.app.ui.add.trip.SellBagReport
import com.symebex.app.ui.add.trip.TripType
import com.symebex.app.ui.base.BaseViewModel

class AddTripBookingViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel(dataManager, schedulerProvider) {
    var commuteType: Commute = Commute.flight
        set(value) {
            // The observable copy is set before the backing field, and the listener runs only
            // after the field is stored, so a listener reading `commuteType` sees the new value.
            setCommuteObsType(value)
            field = value
            onCommuteChange?.accept(value)
        }

    var onCommuteChange: Consumer<Commute>? = null

    var observableCommuteType: ObservableField<Commute> = ObservableField(Commute.flight)

    var transportId: ObservableInt = ObservableInt(R.id.rb_plane)

    var tripType: TripType = TripType.REGULAR
        set(value) {
            field = value
            // The two visibilities are always opposite: `SELL_YOUR_BAG` shows the extra fields and
            // hides weight, and every other type does the reverse.
            sellBagExtraFieldsVisibility.set(if (value == TripType.SELL_YOUR_BAG) View.VISIBLE else View.GONE)
            weightVisibility.set(if (value == TripType.SELL_YOUR_BAG) View.GONE else View.VISIBLE)
        }

    val sellBagExtraFieldsVisibility = ObservableInt(View.GONE)
    private val weightVisibility = ObservableInt(View.VISIBLE)

    var addTripType: AddTripType = AddTripType.PUBLISH

    var callback: Consumer<Trip>? = null
    fun addTrip(request: TripRequest, callback: Consumer<Trip>) {
        val disposable = request {
            api.doAddNewTrip(request)
                .doOnSubscribe { loading(true) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally { loading(false) }
        }
            .subscribe { callback.accept(it) }
        dispose(disposable)
    }

    fun setCommuteObsType(type: Commute) {
        this.observableCommuteType.set(type)
    }

    fun addSellBag(request: TripRequest, callback: BooleanConsumer) {
        // With countries A and B the subject reads "Sell Bag from A to B". The full request text
        // goes into the report message instead of creating a trip.
        val subject = "Sell Bag from ${request.fromCountry} to ${request.toCountry}"
        val report = SellBagReport().setType(ReportType.SELL_BAG.value).setSubject(subject)
            .setMessage(request.toReadableString())
        val disposable = requestCompletable {
            api.doSubmitSellBagReport(report)
                .doOnSubscribe { loading(true) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally { loading(false) }
        }
            .subscribe { callback.accept(true) }
        // The callback only ever receives true, and only when the report call completes.
        dispose(disposable)
    }

    fun updateTrip(tripId: Long?, tripRequest: TripRequest, callback: Consumer<Trip>) {
        val disposable = request {
            // `tripId` must be non-null here; a null throws when this lambda builds the call.
            api.updateTrip(tripId!!, tripRequest)
                .doOnSubscribe { loading(true) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doFinally { loading(false) }
        }
            .subscribe { callback.accept(it) }
        dispose(disposable)
    }

    fun fetchTripInfo(tripId: Long, callback: Consumer<Trip>) {
        val disposable = request {
            api.getTripInfo(tripId)
                .doOnSubscribe { loading(true) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .map { it }
                .doFinally { loading(false) }
        }
            .subscribe {
                callback.accept(it)
                // The callback runs first, and then the bound transport id moves from the
                // `rb_plane` default to the fetched trip's transport mode.
                transportId.set(it.getTransportMode())
            }
        dispose(disposable)
    }

    enum class Commute {
        flight,
        train,
        car
    }
}
