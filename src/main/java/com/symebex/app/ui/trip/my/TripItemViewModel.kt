/*
 * Adapts one Trip for a list row. The constructor copies the trip's route, date, weight and deal
 * count into observable strings once, so later changes to the trip do not show. Clicks go to the
 * listener. The validation bar reads the current user id from preferences fetched through Koin.
 */
package com.symebex.app.ui.trip.my

import androidx.databinding.ObservableField
import com.symebex.app.data.local.prefs.PrefsInterface
import com.symebex.app.data.model.db.Trip
import com.symebex.app.ui.shipment.my.VerificationState
import com.symebex.app.utils.TypeTransformer
import org.koin.java.KoinJavaComponent

class TripItemViewModel(private val trip: Trip, var mListener: TripItemViewModelListener) {
    var from: ObservableField<String>
    var to: ObservableField<String>
    var date: ObservableField<String>
    var weight: ObservableField<String>
    var confirmedDeals: ObservableField<String>

    init {
        val fromCity = trip.getFromCity()
        // An empty city falls back to the country, so a trip with no city still shows a place
        // name.
        from = ObservableField(if (fromCity.isEmpty()) trip.getFromCountry() else trip.getFromCity())
        val toCity = trip.getToCity()
        to = ObservableField(if (toCity.isEmpty()) trip.getToCountry() else trip.getToCity())
        date = ObservableField(TypeTransformer.apiToTripDateTime(trip.getDepartureTime()))
        // Concatenating with an empty string turns the weight into its text form.
        weight = ObservableField("" + trip.getAvailableWeight())
        confirmedDeals = ObservableField(trip.getConfirmedDeals().toString())
    }

    fun onItemClick() {
        mListener.onItemClick(trip)
    }

    fun onMenuClick() {
        mListener.onMenuClick()
    }

    /**
     * The bar shows only on the current user's own trips, and only when the state is VALID or
     * INVALID. A null user id or any other state hides it.
     */
    fun validationBarVisibility(): Boolean {
        // Preferences are looked up on each call instead of being held by the item.
        val prefs = KoinJavaComponent.get<PrefsInterface>(PrefsInterface::class.java)
        val id = trip.user.id
        val currentUserId = prefs.getCurrentUserId()
        return currentUserId != null && id == currentUserId
                && (trip.getVerificationState() == VerificationState.INVALID || trip.getVerificationState() == VerificationState.VALID)
    }

    fun isTripValid() : Boolean {
        return trip.getVerificationState() == VerificationState.VALID
    }

    interface TripItemViewModelListener {
        fun onItemClick(trip: Trip)
        fun onMenuClick()
    }
}
