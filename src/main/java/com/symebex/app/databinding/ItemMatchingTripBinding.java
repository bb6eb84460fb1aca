/*
 * Declares the view fields and factory methods for the item_matching_trip layout and keeps a
 * MatchingTripItemViewModel in mViewModel. The static inflate and bind methods go through
 * ViewDataBinding, using the default binding component unless one is passed. They return a
 * subclass specific to that layout, which must implement setViewModel and fill the view fields
 * through the protected constructor.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;

/**
 * Callers reach the views through the public final fields, which are set once in the constructor.
 */
public abstract class ItemMatchingTripBinding extends ViewDataBinding {
    @NonNull
    public final Button bRequest;
    @NonNull
    public final CardView card;
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout frameNoMatches;
    @NonNull
    public final ImageView ivAirplaneIcon;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivDeals;
    @NonNull
    public final ImageView ivWeight;
    @NonNull
    public final LinearLayout linearSeparator;
    @NonNull
    public final AppCompatRatingBar rating;
    @NonNull
    public final TextView tvConsumedWeight;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvFrom;
    @NonNull
    public final TextView tvTo;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvWeight;
    @Bindable
    protected com.symebex.app.ui.shipment.matching.MatchingTripItemViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register;
     * each view argument is stored unchanged in the field of the same name.
     */
    protected ItemMatchingTripBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button bRequest
        , CardView card
        , View divider
        , FrameLayout frameNoMatches
        , ImageView ivAirplaneIcon
        , ImageView ivAvatar
        , ImageView ivDeals
        , ImageView ivWeight
        , LinearLayout linearSeparator
        , AppCompatRatingBar rating
        , TextView tvConsumedWeight
        , TextView tvDate
        , TextView tvFrom
        , TextView tvTo
        , TextView tvUserName
        , TextView tvWeight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bRequest = bRequest;
        this.card = card;
        this.divider = divider;
        this.frameNoMatches = frameNoMatches;
        this.ivAirplaneIcon = ivAirplaneIcon;
        this.ivAvatar = ivAvatar;
        this.ivDeals = ivDeals;
        this.ivWeight = ivWeight;
        this.linearSeparator = linearSeparator;
        this.rating = rating;
        this.tvConsumedWeight = tvConsumedWeight;
        this.tvDate = tvDate;
        this.tvFrom = tvFrom;
        this.tvTo = tvTo;
        this.tvUserName = tvUserName;
        this.tvWeight = tvWeight;
    }

    /**
     * getViewModel returns mViewModel directly, so it reflects this setter only if the
     * implementation assigns that field.
     */
    public abstract void setViewModel(@Nullable com.symebex.app.ui.shipment.matching.MatchingTripItemViewModel viewModel);

    @Nullable
    public com.symebex.app.ui.shipment.matching.MatchingTripItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMatchingTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil.getDefaultComponent(); the overload that takes a component is
        // marked deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMatchingTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_matching_trip with root as parent, attaching the result to root
        // only when attachToRoot is true.
        return ViewDataBinding.<ItemMatchingTripBinding>inflateInternal(inflater, R.layout.item_matching_trip, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMatchingTripBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMatchingTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is attached to nothing.
        return ViewDataBinding.<ItemMatchingTripBinding>inflateInternal(inflater, R.layout.item_matching_trip, null, false, component);
    }
    @NonNull
    public static ItemMatchingTripBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMatchingTripBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an item_matching_trip layout; the result of
        // ViewDataBinding.bind is cast to this type.
        return (ItemMatchingTripBinding)bind(component, view, R.layout.item_matching_trip);
    }
}
