/*
 * Declares the binding for the trip-booking layout: it holds final references to the layout's
 * named views and the bindable Trip and AddTripBookingViewModel. A subclass must implement the two
 * setters, while the getters return the fields the subclass stores. The static inflate and bind
 * methods all go through R.layout.activity_add_trip_booking, and the overloads without a component
 * use the default component from DataBindingUtil.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.andreabaccega.widget.FormEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.symebex.app.R;
import com.symebex.app.data.model.db.Trip;
import com.symebex.app.shared.custom.QuantityTv;
import com.symebex.app.shared.custom.RadioButtonCenterDrawable;
import com.symebex.app.shared.custom.spinner.SearchSpinner;
import com.symebex.app.ui.add.trip.booking.AddTripBookingViewModel;
import com.symebex.app.ui.persistentsearch.PersistentSearchView;

/**
 * The subclass decides how changes to the trip and view model reach these views. This class only
 * holds the references and the factory methods.
 */
public abstract class ActivityAddTripBookingBinding extends ViewDataBinding {

    /**
     * Every view field is public and final, assigned once in the constructor, and stays tied to
     * the view inflated for this binding.
     */
    public final Button bDone;
    
    public final TextView btnTravelStart;
    
    public final FormEditText etDeparture;
    
    public final FormEditText etNote;
    
    public final FormEditText etWeight;
    
    public final RadioButtonCenterDrawable rbCar;
    
    public final RadioButton rbLimitedWeight;
    
    public final RadioButtonCenterDrawable rbPlane;
    
    public final RadioButton rbSellBag;
    
    public final RadioButtonCenterDrawable rbTrain;
    
    public final RadioGroup rgTripType;
    
    public final PersistentSearchView searchFrom;
    
    public final PersistentSearchView searchTo;
    
    /**
     * The airline spinner and the two booking containers appear in this layout's bindings.
     */
    public final SearchSpinner spinnerAirLines;
    
    public final SwipeRefreshLayout swipeContainer;
    
    public final Toolbar toolbar;
    
    public final TextView tvExcludeCategory;
    
    public final TextView tvLabelTransportationType;
    
    public final TextView tvLabelTripDetails;
    
    public final TextView tvLessLikelyCategories;
    
    public final QuantityTv tvQuantity;
    
    public final TextView tvSellBagDescription;
    
    public final TextView tvText;
    
    public final LinearLayout vgSellBag;
    
    public final AppBarLayout wBar;
    
    public final LinearLayout wBookingFields;
    
    public final LinearLayout wBookingInfo;
    
    public final LinearLayout wExcludeCategory;
    
    public final LinearLayout wSearch;
    
    public final RadioGroup wTransportationType;
    
    /**
     * The getter reads this field, and only the subclass setter writes it. It is null until
     * setTrip is called.
     */
    @Bindable
    protected Trip mTrip;

    /**
     * The view model is likewise null until setViewModel is called, and the getter returns
     * whatever the setter last stored.
     */
    @Bindable
    protected AddTripBookingViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass registers. The
     * view arguments must come in the order the subclass passes them from its bindings array.
     */
    protected ActivityAddTripBookingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button bDone
        , TextView btnTravelStart
        , FormEditText etDeparture
        , FormEditText etNote
        , FormEditText etWeight
        , RadioButtonCenterDrawable rbCar
        , RadioButton rbLimitedWeight
        , RadioButtonCenterDrawable rbPlane
        , RadioButton rbSellBag
        , RadioButtonCenterDrawable rbTrain
        , RadioGroup rgTripType
        , PersistentSearchView searchFrom
        , PersistentSearchView searchTo
        , SearchSpinner spinnerAirLines
        , SwipeRefreshLayout swipeContainer
        , Toolbar toolbar
        , TextView tvExcludeCategory
        , TextView tvLabelTransportationType
        , TextView tvLabelTripDetails
        , TextView tvLessLikelyCategories
        , QuantityTv tvQuantity
        , TextView tvSellBagDescription
        , TextView tvText
        , LinearLayout vgSellBag
        , AppBarLayout wBar
        , LinearLayout wBookingFields
        , LinearLayout wBookingInfo
        , LinearLayout wExcludeCategory
        , LinearLayout wSearch
        , RadioGroup wTransportationType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bDone = bDone;
        this.btnTravelStart = btnTravelStart;
        this.etDeparture = etDeparture;
        this.etNote = etNote;
        this.etWeight = etWeight;
        this.rbCar = rbCar;
        this.rbLimitedWeight = rbLimitedWeight;
        this.rbPlane = rbPlane;
        this.rbSellBag = rbSellBag;
        this.rbTrain = rbTrain;
        this.rgTripType = rgTripType;
        this.searchFrom = searchFrom;
        this.searchTo = searchTo;
        this.spinnerAirLines = spinnerAirLines;
        this.swipeContainer = swipeContainer;
        this.toolbar = toolbar;
        this.tvExcludeCategory = tvExcludeCategory;
        this.tvLabelTransportationType = tvLabelTransportationType;
        this.tvLabelTripDetails = tvLabelTripDetails;
        this.tvLessLikelyCategories = tvLessLikelyCategories;
        this.tvQuantity = tvQuantity;
        this.tvSellBagDescription = tvSellBagDescription;
        this.tvText = tvText;
        this.vgSellBag = vgSellBag;
        this.wBar = wBar;
        this.wBookingFields = wBookingFields;
        this.wBookingInfo = wBookingInfo;
        this.wExcludeCategory = wExcludeCategory;
        this.wSearch = wSearch;
        this.wTransportationType = wTransportationType;
    }

    /**
     * The subclass stores the trip, marks it dirty and requests a rebind.
     */
    public abstract void setTrip(@Nullable Trip trip);

    @Nullable
    public Trip getTrip() {
        return mTrip;
    }

    public abstract void setViewModel(@Nullable AddTripBookingViewModel viewModel);

    @Nullable
    public AddTripBookingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAddTripBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so the caller does not need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddTripBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout and returns its binding typed as this class. When attachToRoot
        // is true the view is added to root.
        return ViewDataBinding.<ActivityAddTripBookingBinding>inflateInternal(inflater, R.layout.activity_add_trip_booking, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddTripBookingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddTripBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent means the layout params in the root of the layout are not applied
        // by a parent.
        return ViewDataBinding.<ActivityAddTripBookingBinding>inflateInternal(inflater, R.layout.activity_add_trip_booking, null, false, component);
    }
    @NonNull
    public static ActivityAddTripBookingBinding bind(@NonNull View view) {
        // Binds a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddTripBookingBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result to this type, so the view must come from activity_add_trip_booking.
        return (ActivityAddTripBookingBinding)bind(component, view, R.layout.activity_add_trip_booking);
    }
}
