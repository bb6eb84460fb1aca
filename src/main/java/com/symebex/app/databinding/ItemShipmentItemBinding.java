/*
 * Declares the binding type for the item_shipment_item layout: one public final reference per
 * bound view, plus the ItemShipmentViewModel that subclasses fill in through setViewModel. The
 * static inflate and bind methods all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.symebex.app.R;
import com.symebex.app.ui.shipment.info.ItemShipmentViewModel;

import me.relex.circleindicator.CircleIndicator;

public abstract class ItemShipmentItemBinding extends ViewDataBinding {
    @NonNull
    public final Button bVisit;
    @NonNull
    public final ViewPager container;
    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final ImageView ivBagIcon;
    @NonNull
    public final ImageView ivTransportIcon;
    @NonNull
    public final CoordinatorLayout mainContent;
    @NonNull
    public final Space space;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvLabelFreeWeight;
    @NonNull
    public final TextView tvLabelFreeWeight2;
    @NonNull
    public final TextView tvLabelFreeWeight3;
    @NonNull
    public final TextView tvLabelTransport;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView tvQuantity;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWeight;
    @NonNull
    public final LinearLayout wDimens;
    /**
     * Set only by a subclass's setViewModel; getViewModel returns whatever was stored last, and
     * null before any set.
     */
    @Bindable
    protected ItemShipmentViewModel mViewModel;

    /**
     * Receives views already located in the inflated layout; _localFieldCount goes to
     * ViewDataBinding as the number of observable slots the subclass will register.
     */
    protected ItemShipmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button bVisit, ViewPager container, CircleIndicator indicator, ImageView ivBagIcon,
        ImageView ivTransportIcon, CoordinatorLayout mainContent, Space space, TextView tvCategory,
        TextView tvLabelFreeWeight, TextView tvLabelFreeWeight2, TextView tvLabelFreeWeight3,
        TextView tvLabelTransport, TextView tvNote, TextView tvQuantity, TextView tvTitle,
        TextView tvWeight, LinearLayout wDimens) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bVisit = bVisit;
        this.container = container;
        this.indicator = indicator;
        this.ivBagIcon = ivBagIcon;
        this.ivTransportIcon = ivTransportIcon;
        this.mainContent = mainContent;
        this.space = space;
        this.tvCategory = tvCategory;
        this.tvLabelFreeWeight = tvLabelFreeWeight;
        this.tvLabelFreeWeight2 = tvLabelFreeWeight2;
        this.tvLabelFreeWeight3 = tvLabelFreeWeight3;
        this.tvLabelTransport = tvLabelTransport;
        this.tvNote = tvNote;
        this.tvQuantity = tvQuantity;
        this.tvTitle = tvTitle;
        this.tvWeight = tvWeight;
        this.wDimens = wDimens;
    }

    /**
     * Each subclass must store the model in mViewModel and schedule a rebind so the views reflect
     * it.
     */
    public abstract void setViewModel(
            @Nullable ItemShipmentViewModel viewModel);

    @Nullable
    public ItemShipmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemShipmentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShipmentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot false with a parent lets the root pick up the parent's layout
        // parameters without being added to it.
        return ViewDataBinding.<ItemShipmentItemBinding>inflateInternal(inflater, R.layout.item_shipment_item, root, attachToRoot, component);
    }
    @NonNull
    public static ItemShipmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShipmentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attachment, the root view keeps no parent layout parameters until
        // the caller adds it somewhere.
        return ViewDataBinding.<ItemShipmentItemBinding>inflateInternal(inflater, R.layout.item_shipment_item, null, false, component);
    }
    @NonNull
    public static ItemShipmentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShipmentItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view was inflated from item_shipment_item; the layout id
        // tells the library which binding class to build.
        return (ItemShipmentItemBinding)bind(component, view, R.layout.item_shipment_item);
    }
}
