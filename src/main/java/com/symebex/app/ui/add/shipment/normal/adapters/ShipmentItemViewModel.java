/*
 * Turns one ShipmentItem into observable fields for a list row: its name, its first image path or
 * url, and a weight-and-quantity label. Row taps go to the listener with the whole item, and menu
 * taps with just its id.
 */
package com.symebex.app.ui.add.shipment.normal.adapters;

import androidx.databinding.ObservableField;

import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;
import com.symebex.app.data.model.db.ItemImage;
import com.symebex.app.data.model.db.ShipmentItem;

public class ShipmentItemViewModel {
    public ObservableField<String> itemTitle;
    public ObservableField<String> itemImage;
    public ObservableField<String> itemWeightNumber;
    public ShoppingItemViewModelListener mListener;
    private ShipmentItem shipmentItem;

    ShipmentItemViewModel(ShipmentItem shipmentItem, ShoppingItemViewModelListener listener) {
        this.shipmentItem = shipmentItem;
        this.mListener = listener;
        itemTitle = new ObservableField<>(shipmentItem.getName());

        ItemImage image = shipmentItem.firstImage();
        // With no first image, itemImage is left null rather than holding an empty field.
        if (image != null) {
            itemImage = new ObservableField<>(image.pathOrUrl());
        }
        // Weight, then the kg string resource, then ' X ' and the quantity; a quantity of 3 ends
        // the text with ' X 3'.
        itemWeightNumber = new ObservableField<>(
            shipmentItem.getWeight() + HitchhikerApp.context.getString(R.string.kg) + " X " + shipmentItem.getQuantity());
    }

    public void onItemClick() {
        mListener.onItemClick(shipmentItem);
    }

    public void onMenuClick() {
        mListener.onMenuClick(shipmentItem.getId());
    }

    public interface ShoppingItemViewModelListener {
        void onItemClick(ShipmentItem shipmentItem);

        void onMenuClick(long itemId);
    }
}
