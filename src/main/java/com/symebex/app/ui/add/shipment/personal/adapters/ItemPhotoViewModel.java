/*
 * Wraps one ItemImage for data binding: its URL is read once into an observable field when
 * constructed, and a delete click forwards the wrapped image to the listener given with it.
 */
package com.symebex.app.ui.add.shipment.personal.adapters;

import androidx.databinding.ObservableField;

import com.symebex.app.data.model.db.ItemImage;

public class ItemPhotoViewModel {
    public ObservableField<String> imageUrl;
    public ItemPhotoViewModelListener mListener;

    private ItemImage itemImage;

    public ItemPhotoViewModel(ItemImage itemImage, ItemPhotoViewModelListener listener) {
        this.itemImage = itemImage;
        this.mListener = listener;
        this.imageUrl = new ObservableField<>(itemImage.getUrl());
    }

    public void onPhotoDeleteClicked() {
        mListener.onPhotoDeleteClicked(itemImage);
    }

    public interface ItemPhotoViewModelListener {
        void onPhotoDeleteClicked(ItemImage itemImage);
    }
}
