/*
 * Shows the chosen filters as chips and removes one when it is tapped. setList stores the caller's
 * list object itself. A tap therefore removes the item from that very list, which FilterSetup also
 * holds as its selection, and then hands the removed item and the shortened list to the callback.
 */
package com.symebex.app.ui.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.annimon.stream.function.BiConsumer;
import com.symebex.app.databinding.ViewholderFilterBinding;
import com.symebex.app.shared.ui.adapter.BindableAdapter;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.ui.base.BaseRecyclerAdapter;
import com.symebex.app.ui.base.BaseViewHolder;
import com.symebex.app.utils.StatusItem;

import java.util.List;

public class SelectedFiltersAdapter extends BaseRecyclerAdapter<FilterItem, SelectedFiltersAdapter.ShipmentsViewHolder>
        implements BindableAdapter<FilterItem> {


    /**
     * Receives the removed item and the list that remains after the removal.
     */
    private BiConsumer<FilterItem, List<FilterItem>> itemSelectedCallback;

    public SelectedFiltersAdapter(List<FilterItem> list, BaseView view, BiConsumer<FilterItem, List<FilterItem>> action) {
        super(list, view);
        this.itemSelectedCallback = action;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewholderFilterBinding mBinding = ViewholderFilterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SelectedFiltersAdapter.ShipmentsViewHolder(mBinding);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public void addItems(java.util.List<FilterItem> list) {
        // Nothing is added while no list is set.
        if (this.list == null) {
            return;
        }

        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void clearItems() {
        if (this.list == null) {
            return;
        }

        this.list.clear();
    }

    @Override
    public void setError(StatusItem statusItem) {

    }

    public void setList(List<FilterItem> filterItemList) {
        this.list = filterItemList;
        notifyDataSetChanged();
    }

    public class ShipmentsViewHolder extends BaseViewHolder<FilterItem> {

        private ViewholderFilterBinding mBinding;


        ShipmentsViewHolder(final ViewholderFilterBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;

            itemView.setOnClickListener(v -> {
                final int position = getAdapterPosition();
                // -1 is RecyclerView's no-position value, returned while a holder is being
                // removed, so taps during that time are ignored.
                if (position == -1)
                    return;

                // The item is removed and the removal notified before the callback runs, so the
                // callback sees the shortened list and the animator runs.
                FilterItem item = list.remove(position);
                notifyItemRemoved(position);
                itemSelectedCallback.accept(item, list);
            });
        }

        @Override
        public void onBind(FilterItem item, int position) {
            // -1 is FilterItem's no-icon value; otherwise the icon is used as a drawable resource
            // id.
            if (item.getIcon() == -1) {
                mBinding.ivFilter.setVisibility(View.GONE);
            } else {
                mBinding.ivFilter.setVisibility(View.VISIBLE);
                mBinding.ivFilter.setImageResource(item.getIcon());
            }
            mBinding.tvFilter.setText(item.getName());
        }
    }
}
