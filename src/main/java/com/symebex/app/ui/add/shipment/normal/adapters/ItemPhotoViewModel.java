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
        // The file must be non-null here, and the observable starts with its absolute path.
        imageUrl = new ObservableField<>(file.getAbsolutePath());
    }

    /**
     * One tap reports the same absolute path to both callbacks, the click callback first, then the
     * delete callback.
     */
    public void onItemClick() {
        mListener.onPhotoClicked(file.getAbsolutePath());
        mListener.onPhotoDeleteClicked(file.getAbsolutePath());

    }

    public interface ItemPhotoViewModelListener {
        void onPhotoClicked(String path);
        void onPhotoDeleteClicked(String path);
    }
}
