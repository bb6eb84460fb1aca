/*
 * Binding target for a list footer: its two click handlers pass add and pick-from-wishlist taps
 * straight to the listener given at construction, which must be non-null.
 */
package com.symebex.app.ui.add.shipment.normal.adapters;

public class FooterItemViewModel {
    FooterItemViewModelListener mListener;

    public FooterItemViewModel(FooterItemViewModelListener listener) {
        mListener = listener;
    }

    public void onAddClicked() {
        mListener.onAddClicked();
    }

    public void onPickFromWishlist() {
        mListener.onPickFromWishlist();
    }

    public interface FooterItemViewModelListener {
        void onAddClicked();

        void onPickFromWishlist();
    }
}
