/*
 * Backs one row in a list of matching trips. bind copies the trip's fields into observables for
 * the layout and keeps the trip and listener. The click handlers then forward that trip, or its
 * owner's id, to the listener. bind must run before any lateinit field or handler is used, or
 * Kotlin throws UninitializedPropertyAccessException.
 */
package com.symebex.app.ui.shipment.matching

import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat

import com.symebex.app.data.model.db.Trip
import com.symebex.app.shared.util.MathUtil
import com.symebex.app.utils.TypeTransformer

class MatchingTripItemViewModel {
    lateinit var mListener: TripItemViewModelListener
    var title: ObservableField<String>? = null
    lateinit var weight: ObservableField<String>
    lateinit var consumedWeight: ObservableField<String>
    lateinit var to: ObservableField<String>
    lateinit var date: ObservableField<String>
    lateinit var from: ObservableField<String>
    lateinit var avatarUrl: ObservableField<String>
    lateinit var userName: ObservableField<String>
    lateinit var userAverageRating: ObservableFloat
    private var trip: Trip? = null

    fun bind(
        trip: Trip,
        listener: TripItemViewModelListener
    ) {
        this.trip = trip
        mListener = listener
        // An empty city falls back to the country; for example, fromCity "" and fromCountry "Peru"
        // show "Peru".
        from = ObservableField(if (trip.fromCity.isEmpty()) trip.fromCountry else trip.fromCity)
        to = ObservableField(if (trip.toCity.isEmpty()) trip.toCountry else trip.toCity)
        date = ObservableField(TypeTransformer.apiToTripDateTime(trip.departureTime))
        weight = ObservableField(MathUtil.roundOneDigit(trip.availableWeight).toString() + "")
        consumedWeight =
            ObservableField(MathUtil.roundOneDigit(trip.consumedWeight).toString() + "")

        avatarUrl = ObservableField(trip.userAvatar)
        userName = ObservableField(trip.userName)
        // A missing traveler rating is shown as 0 rather than left empty.
        userAverageRating = ObservableFloat(trip.user.travelerAverageRating ?: 0.0f)
    }

    fun onItemClick() {
        mListener.onItemClick(trip)
    }

    fun onRequestClick() {
        mListener.onRequestClick(trip)
    }

    fun onAvatarClicked() {
        // The !! throws if bind has not stored a trip yet.
        mListener.onAvatarClicked(trip!!.user.id)
    }

    interface TripItemViewModelListener {
        fun onItemClick(trip: Trip?)
        fun onRequestClick(trip: Trip?)
        fun onAvatarClicked(tripId: Long?)
    }
}
