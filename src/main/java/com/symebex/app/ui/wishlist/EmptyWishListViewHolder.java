/*
 * Supplies the placeholder row the wish-list adapter shows when its list is empty or null; it
 * inflates a fixed layout and binds no data, so onBind does nothing.
 */
package com.symebex.app.ui.wishlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.symebex.app.databinding.ItemWishListEmptyBinding;
import com.symebex.app.ui.base.BaseViewHolder;

public class EmptyWishListViewHolder extends BaseViewHolder {

    private EmptyWishListViewHolder(ItemWishListEmptyBinding binding) {
        super(binding.getRoot());
    }

    public static EmptyWishListViewHolder newInstance(ViewGroup parent) {
        // Inflated with attachToParent false because the RecyclerView attaches the row itself.
        ItemWishListEmptyBinding binding = ItemWishListEmptyBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new EmptyWishListViewHolder(binding);
    }

    @Override
    public void onBind(Object item, int position) {

    }
}
