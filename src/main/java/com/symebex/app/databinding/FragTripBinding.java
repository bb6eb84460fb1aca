/*
 * Declares the trip screen's typed view references and its two bindable values, a Trip and a
 * TripViewModel. It also offers factories that either inflate the frag_trip layout or attach to a
 * view already inflated from it. Every factory funnels into the library's inflateInternal or bind
 * with that same layout id. A concrete subclass fills the view fields through the protected
 * constructor and implements the two setters that carry values into the views.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;
import com.symebex.app.data.model.db.Trip;
import com.symebex.app.ui.trip.TripViewModel;

public abstract class FragTripBinding extends ViewDataBinding {
    /**
     * The view fields are final and non-null. Each is assigned once from the mapped view tree and
     * stays valid for as long as the binding lives.
     */
    @NonNull
    public final ImageView ivAirplaneIcon;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final TextView tvFromCity;
    @NonNull
    public final TextView tvFromCountry;
    @NonNull
    public final TextView tvToCity;
    @NonNull
    public final TextView tvToCountry;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout wAppbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout wCollapseToolbar;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout wMain;
    @NonNull
    public final com.google.android.material.tabs.TabLayout wTabs;

    /**
     * The subclass reads this field when it rebinds. Assigning it directly skips the dirty bit
     * that setTrip sets, so the views would not refresh.
     */
    @Bindable
    protected Trip mTrip;
    @Bindable
    protected TripViewModel mViewModel;

    /**
     * _localFieldCount sizes the superclass's table of observed fields; the subclass passes 0. The
     * view arguments must come in this order, since the subclass supplies them by position.
     */
    protected FragTripBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAirplaneIcon
        , androidx.appcompat.widget.Toolbar toolbar
        , TextView tvFromCity
        , TextView tvFromCountry
        , TextView tvToCity
        , TextView tvToCountry
        , androidx.viewpager.widget.ViewPager viewpager
        , com.google.android.material.appbar.AppBarLayout wAppbar
        , com.google.android.material.appbar.CollapsingToolbarLayout wCollapseToolbar
        , androidx.coordinatorlayout.widget.CoordinatorLayout wMain
        , com.google.android.material.tabs.TabLayout wTabs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAirplaneIcon = ivAirplaneIcon;
        this.toolbar = toolbar;
        this.tvFromCity = tvFromCity;
        this.tvFromCountry = tvFromCountry;
        this.tvToCity = tvToCity;
        this.tvToCountry = tvToCountry;
        this.viewpager = viewpager;
        this.wAppbar = wAppbar;
        this.wCollapseToolbar = wCollapseToolbar;
        this.wMain = wMain;
        this.wTabs = wTabs;
    }

    /**
     * The subclass stores the trip, marks it dirty, notifies property listeners and requests a
     * rebind.
     */
    public abstract void setTrip(@Nullable com.symebex.app.data.model.db.Trip trip);
    @Nullable
    public com.symebex.app.data.model.db.Trip getTrip() {
        // Returns the last value passed to setTrip, or null before any call.
        return mTrip;
    }

    /**
     * The subclass stores this value in mViewModel, which getViewModel returns.
     */
    public abstract void setViewModel(@Nullable com.symebex.app.ui.trip.TripViewModel viewModel);
    @Nullable
    public com.symebex.app.ui.trip.TripViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component. When attachToRoot is true, the inflated
        // tree is added to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the binding that is registered for R.layout.frag_trip, which is
        // why the result can be returned as FragTripBinding.
        return ViewDataBinding.<FragTripBinding>inflateInternal(inflater, R.layout.frag_trip, root, attachToRoot, component);
    }
    @NonNull
    public static FragTripBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the XML root's layout parameters are not resolved against a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragTripBinding>inflateInternal(inflater, R.layout.frag_trip, null, false, component);
    }
    @NonNull
    public static FragTripBinding bind(@NonNull View view) {
        // The view must come from frag_trip; the library checks the layout before returning a
        // binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragTripBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragTripBinding)bind(component, view, R.layout.frag_trip);
    }
}
