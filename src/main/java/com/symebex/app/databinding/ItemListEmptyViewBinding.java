/*
 * Declares the typed handle for the item_list_empty_view layout, keeping the bound view model in
 * mViewModel for a subclass to bind. Callers get an instance from the static inflate and bind
 * methods. The overloads without a component fetch DataBindingUtil's default component and
 * delegate to the overloads that take one. Those call ViewDataBinding.inflateInternal or bind with
 * this layout id and cast the result to this type.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.ui.ListEmptyItemViewModel;

/**
 * Binding for item_list_empty_view, the empty or error row of a list. Its views have no ids; the
 * Impl binds the picture, the message and the retry button from a ListEmptyItemViewModel.
 */
public abstract class ItemListEmptyViewBinding extends ViewDataBinding {
    @Bindable
    protected ListEmptyItemViewModel mViewModel;
    protected ItemListEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Only declared here. The subclass shown stores the value, marks its view-model bit dirty and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable ListEmptyItemViewModel viewModel);
    @Nullable
    public ListEmptyItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemListEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemListEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a plain ViewDataBinding, so the cast depends on the layout id
        // matching this binding. With attachToRoot false, the parent only supplies layout
        // parameters.
        return (ItemListEmptyViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.symebex.app.R.layout.item_list_empty_view, root, attachToRoot, component);
    }
    @NonNull
    public static ItemListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemListEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the row is inflated with no parent
        // layout parameters and left detached.
        return (ItemListEmptyViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.symebex.app.R.layout.item_list_empty_view, null, false, component);
    }
    @NonNull
    public static ItemListEmptyViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemListEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_list_empty_view.
        return (ItemListEmptyViewBinding)bind(component, view, com.symebex.app.R.layout.item_list_empty_view);
    }
}
