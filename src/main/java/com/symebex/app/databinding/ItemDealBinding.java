/*
 * Declares the typed view references and the view model slot shared by every item_deal binding,
 * and the factories that create one. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with the item_deal layout, and each bind overload wraps a view already inflated from it. Both
 * paths cast the result to this class. A concrete subclass finds and casts the fifteen views,
 * passes them to the constructor in parameter order, and implements setViewModel. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(), which stays null unless
 * DataBindingUtil.setDefaultComponent was called.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.ui.deal.list.DealItemViewModel;

/**
 * Binding for item_deal: a deal card with the shipment, its route, date, weight, reward and the
 * other party (avatar, name, rating). tvExpiry is filled by DealsAdapter, not by the view model.
 */
public abstract class ItemDealBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor. Callers can reach any view without
     * a findViewById lookup.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivAirplaneIcon;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivShipment;
    @NonNull
    public final ImageView ivWeight;
    /**
     * An AppCompatRatingBar rather than a plain RatingBar, so only AppCompat rating bar methods
     * apply here.
     */
    @NonNull
    public final AppCompatRatingBar rating;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvExpiry;
    @NonNull
    public final TextView tvFare;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvShipmentFrom;
    @NonNull
    public final TextView tvShipmentTo;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvWeight;
    /**
     * A LinearLayout holding the destination views, typed so callers can add or remove children
     * directly.
     */
    @NonNull
    public final LinearLayout wDestinations;
    @Bindable
    protected DealItemViewModel mViewModel;
    /**
     * _localFieldCount is how many observables the subclass tracks, and it sizes the base class's
     * listener slots. Every view arrives already found and cast.
     */
    protected ItemDealBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , ImageView ivAirplaneIcon
        , ImageView ivAvatar
        , ImageView ivShipment
        , ImageView ivWeight
        , AppCompatRatingBar rating
        , TextView tvDate
        , TextView tvExpiry
        , TextView tvFare
        , TextView tvMessage
        , TextView tvShipmentFrom
        , TextView tvShipmentTo
        , TextView tvUserName
        , TextView tvWeight
        , LinearLayout wDestinations
    ) {
        // The base class must be set up before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.ivAirplaneIcon = ivAirplaneIcon;
        this.ivAvatar = ivAvatar;
        this.ivShipment = ivShipment;
        this.ivWeight = ivWeight;
        this.rating = rating;
        this.tvDate = tvDate;
        this.tvExpiry = tvExpiry;
        this.tvFare = tvFare;
        this.tvMessage = tvMessage;
        this.tvShipmentFrom = tvShipmentFrom;
        this.tvShipmentTo = tvShipmentTo;
        this.tvUserName = tvUserName;
        this.tvWeight = tvWeight;
        this.wDestinations = wDestinations;
    }
    /**
     * A subclass decides how the model reaches the views and when a rebind is requested.
     */
    public abstract void setViewModel(@Nullable DealItemViewModel viewModel);
    /**
     * Returns the last model the subclass stored, or null before any is set.
     */
    @Nullable
    public DealItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless one was installed with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Kept for the Object-typed component parameter. The other overloads route here with the
     * default component.
     */
    @Deprecated
    @NonNull
    public static ItemDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, and the inflated item is not
        // added to it.
        return (ItemDealBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.symebex.app.R.layout.item_deal, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDealBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the item root's layout_ attributes get no parent to resolve them.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view tree.
        return (ItemDealBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.symebex.app.R.layout.item_deal, null, false, component);
    }
    @NonNull
    public static ItemDealBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDealBinding bind(@NonNull View view, @Nullable Object component) {
        // The item_deal layout id selects the binding class for the view, so the view must come
        // from that layout for the cast to hold.
        return (ItemDealBinding)bind(component, view, com.symebex.app.R.layout.item_deal);
    }
}
