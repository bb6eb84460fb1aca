/*
 * Picks the icon and text resource ids for an empty shipment list from the filter list, for
 * binding, and passes the add click to the listener.
 */
package com.symebex.app.ui.shipment.my.adapter

import androidx.databinding.ObservableInt
import com.symebex.app.R
import com.symebex.app.ui.filter.FilterItem

class ShipmentEmptyViewModel(private var listener: EmptyShipmentListener,
                             private val filters: List<FilterItem>) {

    var icon: ObservableInt? = ObservableInt()

    var text: ObservableInt? = ObservableInt()

    init {
        // An empty filter list picks the add-a-shipment pair and, through showAddBtn, a visible
        // add button; one or more filters pick the other pair and hide the button.
        if (filters.isEmpty()) {
            icon!!.set(R.drawable.ic_shipment_placeholder_big)
            text!!.set(R.string.you_dont_have_any_shipments_add_one)
        } else {
            icon!!.set(R.drawable.ic_shipment_empty_placeholder)
            text!!.set(R.string.you_dont_have_any_shipments_in_here)
        }
    }

    fun showAddBtn(): Boolean {
        return filters.isEmpty()
    }

    fun addShipmentClick() {
        listener.addshipment()
    }

    interface EmptyShipmentListener {
        fun addshipment()
    }

}
