/*
 * Wraps one photo file for data binding. It exposes the file's absolute path as an observable
 * image url and reports item taps or delete taps, with that same path, to a listener.
 */
package com.symebex.app.ui.add.shipment.normal.adapters;

import androidx.databinding.ObservableField;

import java.io.File;

public class ItemPhotoViewModel {
    public ObservableField<String> imageUrl;
    public ItemPhotoViewModelListener mListener;
    private File file;

    public ItemPhotoViewModel(File file, ItemPhotoViewModelListener listener) {
        this.file = file;
        this.mListener = listener;
        imageUrl = new ObservableField<>(file.getAbsolutePath());
    }

    /**
     * A tap on the photo reports its absolute path to the click callback only.
     */
    public void onItemClick() {
        mListener.onPhotoClicked(file.getAbsolutePath());
    }

    /**
     * Sends the same absolute path as an item tap, but to the delete callback.
     */
    public void onDeleteClick() {
        mListener.onPhotoDeleteClicked(file.getAbsolutePath());
    }

    public interface ItemPhotoViewModelListener {
        void onPhotoClicked(String path);
        void onPhotoDeleteClicked(String path);
    }
}
