/*
 * Binds a single Shipment to a list row, copying its title, icon, cities, readable expiry date and
 * weight into observable fields once, at construction. Later changes to the shipment are not
 * reflected unless the fields are set again. Row clicks are passed to the listener together with
 * the shipment. Whether the validation bar shows depends on the logged-in user from preferences.
 */
package com.symebex.app.ui.shipment.my

import androidx.databinding.ObservableField
import com.symebex.app.data.local.prefs.PrefsInterface
import com.symebex.app.data.model.db.Shipment
import com.symebex.app.utils.TypeTransformer
import org.koin.java.KoinJavaComponent

class ShipmentItemViewModel (
        private val shipment: Shipment,
        var mListener: ShipmentItemViewModelListener
) {

    var title     : ObservableField<String> = ObservableField(shipment.title)
    var imageUrl  : ObservableField<String> = ObservableField(shipment.icon)
    var from      : ObservableField<String> = ObservableField(shipment.fromCityDisplay)
    var to        : ObservableField<String> = ObservableField(shipment.toCityDisplay)
    var date      : ObservableField<String> = ObservableField(TypeTransformer.dateToReadableText(shipment.expiryDate))
    /**
     * Concatenating with an empty string turns the weight into its text form.
     */
    var weight    : ObservableField<String> = ObservableField("" + shipment.totalWeight)

   fun onItemClick() {
        mListener.onItemClick(shipment)
    }

    fun validationBarVisibility(): Boolean {
        var visible = false
        // Preferences are looked up from Koin on each call, not held by the item.
        val prefs = KoinJavaComponent.get(PrefsInterface::class.java)
        val shipId = shipment.user.id
        val currentUserId = prefs.currentUserId
        // The bar shows only for the owner's own shipment in the INVALID state; with no stored
        // user id it stays hidden.
        if(currentUserId != null && shipId == currentUserId) {
            if(shipment.verificationState == VerificationState.INVALID) {
                visible = true
            }
        }

        return visible
    }

    interface ShipmentItemViewModelListener {
        fun onItemClick(shipment: Shipment)
    }
}
