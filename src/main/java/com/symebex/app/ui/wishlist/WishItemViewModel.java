/*
 * Exposes one shipment as observable strings for a data-bound list row and forwards row and menu
 * taps to a listener. Each field is filled once in the constructor, so later changes to the
 * shipment are not reflected.
 */
package com.symebex.app.ui.wishlist;

import androidx.databinding.ObservableField;

import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.utils.TypeTransformer;

public class WishItemViewModel {

    public ObservableField<String> imageUrl, title, from, to, date, weight;
    public ShipmentItemViewModelListener mListener;
    private Shipment shipment;

    public WishItemViewModel(Shipment shipment, ShipmentItemViewModelListener listener) {
        this.shipment = shipment;
        this.mListener = listener;
        this.imageUrl = new ObservableField<>(shipment.getIcon());
        this.title = new ObservableField<>(shipment.getTitle());
        this.from = new ObservableField<>(shipment.getFromCityDisplay());
        this.to = new ObservableField<>(shipment.getToCityDisplay());
        this.date = new ObservableField<>(TypeTransformer.dateToReadableText(shipment.getExpiryDate()));
        // Concatenating with an empty string converts the weight to its text form.
        this.weight = new ObservableField<>(shipment.getTotalWeight() + "");
    }

    public void onItemClick() {
        // mListener must be non-null, since it is dereferenced here without a check.
        mListener.onItemClick(shipment);
    }

    public void onMenuClick() {
        // Unlike onItemClick, no shipment is passed, so this call alone does not tell the listener
        // which row's menu was tapped.
        mListener.onMenuClick();
    }



    public interface ShipmentItemViewModelListener {

        /**
         * called when item clicked.
         */
        void onItemClick(Shipment shipment);


        /**
         * called when menu clicked.
         */
        void onMenuClick();

    }
}
