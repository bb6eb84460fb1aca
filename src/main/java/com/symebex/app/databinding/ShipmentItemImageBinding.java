/*
 * Holds ivItem and the bound ItemImage, and provides static factories that inflate
 * shipment_item_image or bind a view already inflated from it. Each short overload passes the
 * default DataBindingComponent to a deprecated overload that takes an explicit component. That
 * overload calls inflateInternal or bind with the layout id and casts the result to this type.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.data.model.db.ItemImage;

/**
 * Binding for shipment_item_image, one page of an item's image pager. The variable is the image
 * itself; ivItem shows its url.
 */
public abstract class ShipmentItemImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivItem;
    /**
     * Written by the subclass's setViewModel and read by getViewModel; it stays null until a view
     * model is set.
     */
    @Bindable
    protected ItemImage mViewModel;
    /**
     * _localFieldCount is the number of observable fields the subclass watches; ivItem is kept as
     * passed.
     */
    protected ShipmentItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItem = ivItem;
    }
    public abstract void setViewModel(@Nullable ItemImage viewModel);
    @Nullable
    public ItemImage getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ShipmentItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ShipmentItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ShipmentItemImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.symebex.app.R.layout.shipment_item_image, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ShipmentItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the caller adds the view to a container itself.
        return (ShipmentItemImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.symebex.app.R.layout.shipment_item_image, null, false, component);
    }
    @NonNull
    public static ShipmentItemImageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ShipmentItemImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShipmentItemImageBinding)bind(component, view, com.symebex.app.R.layout.shipment_item_image);
    }
}
