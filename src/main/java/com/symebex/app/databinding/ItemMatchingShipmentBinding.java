/*
 * Holds typed references to the fifteen views of the item_matching_shipment layout, plus the
 * MatchingShipmentItemViewModel a subclass binds into them. A caller gets an instance through
 * inflate or bind, which hand the layout id and view tree to ViewDataBinding. The subclass then
 * passes the looked-up views to the protected constructor, which only stores them. The fields are
 * final after construction, so callers reach bRequest, rating and the other views directly instead
 * of searching the tree.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.ui.trip.matching.MatchingShipmentItemViewModel;

/**
 * Binding for item_matching_shipment: a shipment that matches a trip, with its owner and a request
 * button.
 */
public abstract class ItemMatchingShipmentBinding extends ViewDataBinding {
    @NonNull
    public final Button bRequest;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivAirplaneIcon;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivShipment;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final AppCompatRatingBar rating;
    @NonNull
    public final TextView tvFare;
    @NonNull
    public final TextView tvShipmentDate;
    @NonNull
    public final TextView tvShipmentFrom;
    @NonNull
    public final TextView tvShipmentTo;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final FrameLayout wShipmentImage;
    @NonNull
    public final ConstraintLayout wUser;
    /**
     * Written by the subclass's setViewModel. getViewModel returns it unchanged and gives null
     * until one has been set.
     */
    @Bindable
    protected MatchingShipmentItemViewModel mViewModel;
    /**
     * The view arguments must arrive in exactly this order. Seven of them are TextViews or
     * ImageViews, so swapping two of the same type still compiles but wires the wrong view to the
     * wrong field.
     */
    protected ItemMatchingShipmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button bRequest
        , View divider
        , ImageView ivAirplaneIcon
        , ImageView ivAvatar
        , ImageView ivShipment
        , LinearLayout linearLayout3
        , AppCompatRatingBar rating
        , TextView tvFare
        , TextView tvShipmentDate
        , TextView tvShipmentFrom
        , TextView tvShipmentTo
        , TextView tvTitle
        , TextView tvUserName
        , FrameLayout wShipmentImage
        , ConstraintLayout wUser
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass may
        // register through updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.bRequest = bRequest;
        this.divider = divider;
        this.ivAirplaneIcon = ivAirplaneIcon;
        this.ivAvatar = ivAvatar;
        this.ivShipment = ivShipment;
        this.linearLayout3 = linearLayout3;
        this.rating = rating;
        this.tvFare = tvFare;
        this.tvShipmentDate = tvShipmentDate;
        this.tvShipmentFrom = tvShipmentFrom;
        this.tvShipmentTo = tvShipmentTo;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
        this.wShipmentImage = wShipmentImage;
        this.wUser = wUser;
    }
    /**
     * Only declared here. Storing mViewModel and scheduling a rebind are up to the subclass.
     */
    public abstract void setViewModel(@Nullable MatchingShipmentItemViewModel viewModel);
    @Nullable
    public MatchingShipmentItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemMatchingShipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is null unless the app has installed one, so this
        // normally passes null down.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMatchingShipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast from ViewDataBinding, which holds only because the layout id is
        // item_matching_shipment. When attachToRoot is false, root only supplies layout
        // parameters.
        return (ItemMatchingShipmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.symebex.app.R.layout.item_matching_shipment, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMatchingShipmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMatchingShipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the row comes back detached, ready for a list adapter or
        // caller to add.
        return (ItemMatchingShipmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.symebex.app.R.layout.item_matching_shipment, null, false, component);
    }
    @NonNull
    public static ItemMatchingShipmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMatchingShipmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must come from item_matching_shipment for the cast to this type to
        // hold.
        return (ItemMatchingShipmentBinding)bind(component, view, com.symebex.app.R.layout.item_matching_shipment);
    }
}
