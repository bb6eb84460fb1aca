/*
 * Ties the item_wish_list_empty layout to one ImageView field and to a bindable
 * ListEmptyItemViewModel. The inflate and bind overloads create or wrap the layout by
 * R.layout.item_wish_list_empty. The concrete subclass decides what setViewModel does, while
 * getViewModel here returns the stored mViewModel.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;
import com.symebex.app.ui.ListEmptyItemViewModel;

public abstract class ItemWishListEmptyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView linearLayoutView;
    /**
     * Written only by the subclass's setViewModel and read back by getViewModel; null until a
     * model is set.
     */
    @Bindable
    protected ListEmptyItemViewModel mViewModel;

    protected ItemWishListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView linearLayoutView) {
        // The base class records the root and component, then linearLayoutView stays fixed for the
        // binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayoutView = linearLayoutView;
    }
    /**
     * Abstract, so the subclass controls whether setting the model also marks the binding dirty.
     */
    public abstract void setViewModel(@Nullable ListEmptyItemViewModel ViewModel);
    @Nullable
    public ListEmptyItemViewModel getViewModel() {
        // Returns null if setViewModel has never been called.
        return mViewModel;
    }
    @NonNull
    public static ItemWishListEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWishListEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root; false only borrows root's layout parameters.
        return (ItemWishListEmptyBinding)inflateInternal(inflater, R.layout.item_wish_list_empty, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWishListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWishListEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemWishListEmptyBinding)inflateInternal(inflater, R.layout.item_wish_list_empty, null, false, component);
    }
    public static ItemWishListEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWishListEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of an item_wish_list_empty layout.
        return (ItemWishListEmptyBinding)bind(component, view, R.layout.item_wish_list_empty);
    }
}
