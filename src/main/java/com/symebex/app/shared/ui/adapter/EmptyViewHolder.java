package com.symebex.app.shared.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.symebex.app.databinding.ItemListEmptyViewBinding;
import com.symebex.app.ui.ListEmptyItemViewModel;
import com.symebex.app.ui.base.BaseViewHolder;
import com.symebex.app.utils.StatusItem;

/**
 * Row shown in place of a list's items when it has none or failed to load: the status message
 * and image, and a retry for error statuses. A null status shows the nothing-right-now message.
 */
public class EmptyViewHolder extends BaseViewHolder {

    private final ItemListEmptyViewBinding binding;
    private final ListEmptyItemViewModel viewModel;

    private EmptyViewHolder(ItemListEmptyViewBinding binding, ListEmptyItemViewModel viewModel) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = viewModel;
    }

    public static EmptyViewHolder newInstance(ViewGroup parent, StatusItem statusItem,
                                              ListEmptyItemViewModel.EmptyItemViewModelListener listener) {
        ItemListEmptyViewBinding binding = ItemListEmptyViewBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new EmptyViewHolder(binding, new ListEmptyItemViewModel(statusItem, listener));
    }

    @Override
    public void onBind(Object item, int position) {
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }
}
