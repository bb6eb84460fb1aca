/*
 * Chooses the icon and message for the empty trips screen from whether any filters are applied,
 * and forwards the two button clicks to the listener.
 */
package com.symebex.app.ui.trip.my

import androidx.databinding.ObservableInt
import com.symebex.app.R
import com.symebex.app.ui.filter.FilterItem

class TravelStartViewModel(private val listener: TravelStartListener, private val filters : List<FilterItem>) {
    var icon: ObservableInt?
    var text: ObservableInt?

    interface TravelStartListener {
        fun bookATicket()
        fun addTrip()
    }

    init {
        icon = ObservableInt()
        text = ObservableInt()
        // An empty filter list selects the plane icon and the add-a-trip prompt; any filter
        // selects the plain no-trips message.
        if(filters.isEmpty()) {
            icon!!.set(R.drawable.ic_travel_plane)
            text!!.set(R.string.you_don_t_have_any_trips_add_a_trip_and_start_making_money_traveling)
        } else {
            icon!!.set(R.drawable.ic_no_trips)
            text!!.set(R.string.you_dont_have_any_trips_yet)
        }
    }

    fun addTripClick() {
        listener.addTrip()
    }

    fun bookTicketClick() {
        listener.bookATicket()
    }

    /**
     * This follows the same test as init, so the start actions appear only alongside the plane
     * prompt.
     */
    fun showTravelStart(): Boolean {
        return filters.isEmpty()
    }
}
