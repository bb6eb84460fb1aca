package com.symebex.app;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Hands the view model store a view model that was already built (by Koin), instead of building
 * one itself.
 */
public class ViewModelProviderFactory implements ViewModelProvider.Factory {

    private final ViewModel viewModel;

    public ViewModelProviderFactory(ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) viewModel;
    }
}
