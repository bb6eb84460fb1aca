/*
 * Presents one ShipmentItem to data binding as observable fields for name, link, optional size,
 * weight and images. It forwards row and link clicks to the listener passed in, along with the
 * item's id, name or URL.
 */
package com.symebex.app.ui.shipment.info;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.symebex.app.data.model.db.ItemImage;
import com.symebex.app.data.model.db.ShipmentItem;

import java.util.List;

public class ItemShipmentViewModel {
    public ObservableField<String> title;
    public ObservableField<String> itemUrl;
    public ObservableField<Boolean> showSize;
    public ObservableField<String> height;
    public ObservableField<String> length;
    public ObservableField<String> width;
    public ObservableField<String> weight;
    public ShipmentItemViewModelListener mListener;
    private final ObservableArrayList<ItemImage> images = new ObservableArrayList<>();


    private ShipmentItem shipment;


    ItemShipmentViewModel(ShipmentItem shipment, ShipmentItemViewModelListener mListener) {
        this.shipment = shipment;
        this.mListener = mListener;
        addShipmentsItemsToList(shipment.getImages());
        title = new ObservableField<>(shipment.getName());
        itemUrl = new ObservableField<>(shipment.getUrl());
        // showSize is true only when a size object is present.
        showSize = new ObservableField<>(shipment.getSize() != null);
        // Without a size, height, length and width are never assigned and stay null, so anything
        // reading them has to check showSize first.
        if (shipment.getSize() != null) {
            height = new ObservableField<>(shipment.getSize().getHeight() + "");
            length = new ObservableField<>(shipment.getSize().getLength() + "");
            width = new ObservableField<>(shipment.getSize().getWidth() + "");
        }
        weight = new ObservableField<>(shipment.getWeight() + "");
        addShipmentsItemsToList(shipment.getImages());
    }


    public void onItemClick() {
        mListener.onItemClick(shipment.getId(), shipment.getName());
    }

    /**
     * The list is cleared before adding, so each call replaces the contents rather than appending;
     * calling it twice in the constructor still leaves one copy of each image. The argument must
     * be non-null because addAll throws on null.
     */
    public void addShipmentsItemsToList(List<ItemImage> images) {
        this.images.clear();
        this.images.addAll(images);
    }


    public void onVisitClicked() {
        mListener.onVisitLinkCLick(shipment.getUrl());
    }

    /**
     * The same ObservableArrayList instance is returned every time, so a bound view keeps seeing
     * later replacements.
     */
    public ObservableArrayList<ItemImage> getImages() {
        return images;
    }

    public interface ShipmentItemViewModelListener {
        void onItemClick(long shipmentId, String shipmentName);

        void onVisitLinkCLick(String url);
    }
}
