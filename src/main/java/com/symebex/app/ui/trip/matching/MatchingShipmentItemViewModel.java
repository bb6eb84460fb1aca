/*
 * Holds the display state for one matching-shipment row. bind copies a Shipment's fields into
 * observable values for data binding and stores the shipment and listener. The three click methods
 * forward that stored shipment to the listener, so bind must run before any click arrives.
 */
package com.symebex.app.ui.trip.matching;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.utils.CommonUtils;
import com.symebex.app.utils.TypeTransformer;

public class MatchingShipmentItemViewModel {

    public ObservableField<String> imageUrl;
    public ObservableField<String> avatarUrl;
    public ObservableField<String> title;
    public ObservableField<String> from;
    public ObservableField<String> to;
    public ObservableField<String> date;
    public ObservableField<String> weight;
    public ObservableField<String> fare;
    public ObservableField<String> userName;
    public ShipmentItemViewModelListener mListener;
    public ObservableFloat userAverageRating;

    private Shipment shipment;

    /**
     * Each call assigns new observable instances instead of updating the existing ones, so the
     * binding has to read the fields again after this call. getUser() must be non-null here. Only
     * the recipient rating itself may be null, and it then falls back to 0.
     */
    public void bind(Shipment shipment, ShipmentItemViewModelListener mListener) {
        this.shipment = shipment;
        this.mListener = mListener;
        imageUrl = new ObservableField<>(shipment.getIcon());
        avatarUrl = new ObservableField<>(shipment.getUserAvatar());
        title = new ObservableField<>(shipment.getTitle());
        from = new ObservableField<>(shipment.getFromCityDisplay());
        to = new ObservableField<>(shipment.getToCityDisplay());
        date = new ObservableField<>(TypeTransformer.dateToReadableText(shipment.getExpiryDate()));
        // The weight text is the shipment's total weight rounded by the shared helper and turned
        // into a string.
        weight = new ObservableField<>(String.valueOf(CommonUtils.roundToThreePoints(shipment.getTotalWeight())));
        fare = new ObservableField<>(shipment.getRange());
        userName = new ObservableField<>(shipment.getUserName());
        // A missing recipient average shows as a rating of 0, not as an empty rating bar.
        userAverageRating = new ObservableFloat(shipment.getUser().getRecipientAverageRating() == null ? 0f : shipment.getUser().getRecipientAverageRating().floatValue());
    }

    public void onShipmentClicked() {
        mListener.onShipmentClicked(shipment);
    }

    public void onRequestClicked() {
        mListener.onRequestClicked(shipment);
    }

    public void onAvatarClicked() {
        mListener.onAvatarClicked(shipment);
    }

    public interface ShipmentItemViewModelListener {

        void onShipmentClicked(Shipment shipment);

        void onRequestClicked(Shipment shipment);

        void onAvatarClicked(Shipment shipment);
    }
}
