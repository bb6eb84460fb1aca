/*
 * Connects the add-trip-booking screen's views to a Trip and an AddTripBookingViewModel, and
 * rewrites only the views whose inputs changed. Setting either variable, or a change in one of
 * four observables on the view model, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, recomputes the values guarded by each bit
 * mask, and writes them to the views. The Trip supplies the departure text and weight text, while
 * the view model drives the loading state, the trip-type radio checks, panel visibilities and the
 * checked transport button. Clicks on the two trip-type radio buttons come back through
 * _internalCallbackOnClick and set the trip type on the view model.
 */
package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symebex.app.R;

/**
 * Implements the callback Listener so that the two OnClickListener objects built in the
 * constructor can call _internalCallbackOnClick with their source id (1 or 2).
 */
public class ActivityAddTripBookingBindingImpl extends ActivityAddTripBookingBinding implements com.symebex.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array. Slots 0
     * to 9 are found through tags instead, so together they fill the 32 slots passed to
     * mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.w_bar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tv_label_trip_details, 12);
        sViewsWithIds.put(R.id.w_search, 13);
        sViewsWithIds.put(R.id.search_from, 14);
        sViewsWithIds.put(R.id.search_to, 15);
        sViewsWithIds.put(R.id.vg_sellBag, 16);
        sViewsWithIds.put(R.id.rg_tripType, 17);
        sViewsWithIds.put(R.id.tv_quantity, 18);
        sViewsWithIds.put(R.id.tv_sellBagDescription, 19);
        sViewsWithIds.put(R.id.tv_label_transportation_type, 20);
        sViewsWithIds.put(R.id.rb_plane, 21);
        sViewsWithIds.put(R.id.rb_train, 22);
        sViewsWithIds.put(R.id.rb_car, 23);
        sViewsWithIds.put(R.id.spinner_airLines, 24);
        sViewsWithIds.put(R.id.w_bookingFields, 25);
        sViewsWithIds.put(R.id.btnTravelStart, 26);
        sViewsWithIds.put(R.id.tv_excludeCategory, 27);
        sViewsWithIds.put(R.id.w_excludeCategory, 28);
        sViewsWithIds.put(R.id.tv_text, 29);
        sViewsWithIds.put(R.id.tv_lessLikelyCategories, 30);
        sViewsWithIds.put(R.id.et_note, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Kept privately because the base class has no field for it; its visibility follows the view
     * model's sellBagExtraFieldsVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Click listener for rbSellBag, built with source id 2.
     */
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings walks the root view once and fills a 32-element array in which each view sits at
     * its slot index. The private constructor then picks views out of that array by index.
     */
    public ActivityAddTripBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityAddTripBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots: 0 to 3, the ones onFieldChange dispatches on
        // and executeBindings registers with updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (com.andreabaccega.widget.FormEditText) bindings[6]
            , (com.andreabaccega.widget.FormEditText) bindings[31]
            , (com.andreabaccega.widget.FormEditText) bindings[5]
            , (com.symebex.app.shared.custom.RadioButtonCenterDrawable) bindings[23]
            , (android.widget.RadioButton) bindings[2]
            , (com.symebex.app.shared.custom.RadioButtonCenterDrawable) bindings[21]
            , (android.widget.RadioButton) bindings[3]
            , (com.symebex.app.shared.custom.RadioButtonCenterDrawable) bindings[22]
            , (android.widget.RadioGroup) bindings[17]
            , (com.symebex.app.ui.persistentsearch.PersistentSearchView) bindings[14]
            , (com.symebex.app.ui.persistentsearch.PersistentSearchView) bindings[15]
            , (com.symebex.app.shared.custom.spinner.SearchSpinner) bindings[24]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (com.symebex.app.shared.custom.QuantityTv) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RadioGroup) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views, so no binding marker stays on
        // them.
        this.bDone.setTag(null);
        this.etDeparture.setTag(null);
        this.etWeight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rbLimitedWeight.setTag(null);
        this.rbSellBag.setTag(null);
        this.swipeContainer.setTag(null);
        this.wBookingInfo.setTag(null);
        this.wTransportationType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.symebex.app.generated.callback.OnClickListener(this, 1);
        mCallback34 = new com.symebex.app.generated.callback.OnClickListener(this, 2);
        // Forces a first full pass so that every view, including the click listeners (written only
        // under 0x40), gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every mask tested in executeBindings (0x50, 0x60,
                // 0x61, 0x62, 0x64, 0x68) contains it, so one pass rewrites all bound views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; there are no child bindings to ask as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 and 16 are the variable ids for trip and viewModel. Any other id changes nothing and
        // returns false, so the caller can tell the variable was not taken.
        if (13 == variableId) {
            setTrip((com.symebex.app.data.model.db.Trip) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.symebex.app.ui.add.trip.booking.AddTripBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the trip and sets bit 0x10, which executeBindings tests through the 0x50 mask. A null
     * trip is allowed: the weight then reads as 0.0, so etWeight shows "" and etDeparture gets
     * null text.
     */
    public void setTrip(@Nullable com.symebex.app.data.model.db.Trip Trip) {
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20, which lies inside every view-model mask. On the next pass updateRegistration
     * moves the observable listeners from the old view model's fields to the new one's.
     */
    public void setViewModel(@Nullable com.symebex.app.ui.add.trip.booking.AddTripBookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSellBagExtraFieldsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTransportId((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelObservableCommuteType((androidx.databinding.ObservableField<com.symebex.app.ui.add.trip.booking.AddTripBookingViewModel.Commute>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the observable as a whole changing, counts as a change; it maps to bit 0x1
     * and refreshes mboundView4's visibility.
     */
    private boolean onChangeViewModelSellBagExtraFieldsVisibility(androidx.databinding.ObservableInt ViewModelSellBagExtraFieldsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Loading changes map to bit 0x2, which refreshes bDone's visibility and the refresh spinner.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Transport changes map to bit 0x4, which re-applies the checked transport button.
     */
    private boolean onChangeViewModelTransportId(androidx.databinding.ObservableInt ViewModelTransportId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Commute changes map to bit 0x8, which refreshes wBookingInfo's visibility.
     */
    private boolean onChangeViewModelObservableCommuteType(androidx.databinding.ObservableField<com.symebex.app.ui.add.trip.booking.AddTripBookingViewModel.Commute> ViewModelObservableCommuteType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives while views are
        // being written sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean availableWeightIsZero = false;
        java.lang.String tripAvailableWeightString = null;
        androidx.databinding.ObservableInt viewModelSellBagExtraFieldsVisibility = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        java.lang.String tripDepartureDateTimeFormatted = null;
        com.symebex.app.data.model.db.Trip trip = mTrip;
        com.symebex.app.ui.add.trip.TripType viewModelTripType = null;
        boolean viewModelTripTypeEqualsSELLYOURBAGTripTypeSELL_YOUR_BAG = false;
        androidx.databinding.ObservableInt viewModelTransportId = null;
        double tripAvailableWeightTrip = 0.0;
        int[] viewModelColorSchemeResources = null;
        androidx.databinding.ObservableField<com.symebex.app.ui.add.trip.booking.AddTripBookingViewModel.Commute> viewModelObservableCommuteType = null;
        com.symebex.app.ui.add.trip.booking.AddTripBookingViewModel.Commute viewModelObservableCommuteTypeGet = null;
        com.symebex.app.ui.add.trip.booking.AddTripBookingViewModel viewModel = mViewModel;
        boolean viewModelObservableCommuteTypeEqualsFlightCommuteFlight = false;
        boolean viewModelTripTypeEqualsREGULARTripTypeREGULAR = false;
        int viewModelObservableCommuteTypeEqualsFlightCommuteFlightViewVISIBLEViewGONE = 0;
        java.lang.String tripAvailableWeightEtWeight = null;
        int viewModelSellBagExtraFieldsVisibilityVisibility = 0;
        boolean viewModelIsLoadingBoolValue = false;
        int viewModelIsLoadingBDoneVisibility = 0;
        int viewModelTransportIdGet = 0;

        // Trip-derived values are recomputed only when the trip was replaced (0x10) or everything
        // was invalidated (0x40).
        if ((dirtyFlags & 0x50L) != 0) {

                if (trip != null) {
                    // read trip.availableWeight
                    tripAvailableWeightTrip = trip.getAvailableWeight();
                    // read trip.departureDateTimeFormatted()
                    tripDepartureDateTimeFormatted = trip.departureDateTimeFormatted();
                }


                // read trip.availableWeight == 0
                availableWeightIsZero = (tripAvailableWeightTrip) == (0);
            // Records which branch of the weight text is needed. For example, a weight of 0.0 sets
            // 0x400 and the text becomes "". A weight of 5.0 sets 0x200, and only then does the
            // later block call getAvailableWeightString.
            if((dirtyFlags & 0x50L) != 0) {
                if(availableWeightIsZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // 0x6f is the union of the four observable bits (0x1 to 0x8), the view-model bit 0x20 and
        // the full bit 0x40. Nothing derived from the view model is read unless one of them is
        // set.
        if ((dirtyFlags & 0x6fL) != 0) {

            // Trip type and colour scheme are plain getters, not observables. They are re-read
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tripType
                    viewModelTripType = viewModel.getTripType();
                    // read viewModel.colorSchemeResources
                    viewModelColorSchemeResources = viewModel.getColorSchemeResources();
                }

                // With a null trip type both comparisons stay false, so both radio buttons get
                // unchecked.
                if (viewModelTripType != null) {
                    // read viewModel.tripType.equals(TripType.SELL_YOUR_BAG)
                    viewModelTripTypeEqualsSELLYOURBAGTripTypeSELL_YOUR_BAG = (viewModelTripType).equals((com.symebex.app.ui.add.trip.TripType.SELL_YOUR_BAG));
                    // read viewModel.tripType.equals(TripType.REGULAR)
                    viewModelTripTypeEqualsREGULARTripTypeREGULAR = (viewModelTripType).equals((com.symebex.app.ui.add.trip.TripType.REGULAR));
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sellBagExtraFieldsVisibility
                    viewModelSellBagExtraFieldsVisibility = viewModel.getSellBagExtraFieldsVisibility();
                }
                // Attaches the change listener to the current observable in slot 0 and detaches it
                // from any previous one. A null here leaves the slot unregistered, and the
                // visibility falls back to 0.
                updateRegistration(0, viewModelSellBagExtraFieldsVisibility);


                if (viewModelSellBagExtraFieldsVisibility != null) {
                    // read viewModel.sellBagExtraFieldsVisibility.get()
                    viewModelSellBagExtraFieldsVisibilityVisibility = viewModelSellBagExtraFieldsVisibility.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registered in slot 1, so later loading changes arrive at onFieldChange as
                // localFieldId 1.
                updateRegistration(1, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingBoolValue = viewModelIsLoading.get();
                }
            if((dirtyFlags & 0x62L) != 0) {
                if(viewModelIsLoadingBoolValue) {
                        dirtyFlags |= 0x1000L | 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L | 0x2000L;
                }
            }


                // read viewModel.isLoading.get() ? View.GONE : View.VISIBLE
                viewModelIsLoadingBDoneVisibility = ((viewModelIsLoadingBoolValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.transportId
                    viewModelTransportId = viewModel.getTransportId();
                }
                // Registered in slot 2. With no view model or observable, the transport id stays
                // 0.
                updateRegistration(2, viewModelTransportId);


                if (viewModelTransportId != null) {
                    // read viewModel.transportId.get()
                    viewModelTransportIdGet = viewModelTransportId.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableCommuteType
                    viewModelObservableCommuteType = viewModel.getObservableCommuteType();
                }
                // Registered in slot 3 for commute-type changes.
                updateRegistration(3, viewModelObservableCommuteType);


                if (viewModelObservableCommuteType != null) {
                    // read viewModel.observableCommuteType.get()
                    viewModelObservableCommuteTypeGet = viewModelObservableCommuteType.get();
                }


                // A null commute type leaves the comparison false, which hides the booking-info
                // block.
                if (viewModelObservableCommuteTypeGet != null) {
                    // read viewModel.observableCommuteType.get().equals(flight)
                    viewModelObservableCommuteTypeEqualsFlightCommuteFlight = (viewModelObservableCommuteTypeGet).equals((com.symebex.app.ui.add.trip.booking.AddTripBookingViewModel.Commute.flight));
                }
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelObservableCommuteTypeEqualsFlightCommuteFlight) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.observableCommuteType.get().equals(flight) ? View.VISIBLE : View.GONE
                viewModelObservableCommuteTypeEqualsFlightCommuteFlightViewVISIBLEViewGONE = ((viewModelObservableCommuteTypeEqualsFlightCommuteFlight) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x200 is set only when the trip path ran and the weight is nonzero, so the weight string
        // is never requested for an empty field.
        if ((dirtyFlags & 0x200L) != 0) {

                if (trip != null) {
                    // read trip.availableWeightString
                    tripAvailableWeightString = trip.getAvailableWeightString();
                }
        }
        // When the trip is null the weight is 0.0, so this always takes "" and never a null string
        // from the skipped getter.
        if ((dirtyFlags & 0x50L) != 0) {

                // read trip.availableWeight == 0 ? "" : trip.availableWeightString
                tripAvailableWeightEtWeight = ((availableWeightIsZero) ? ("") : (tripAvailableWeightString));
        }

        if ((dirtyFlags & 0x62L) != 0) {

            this.bDone.setVisibility(viewModelIsLoadingBDoneVisibility);
            this.swipeContainer.setRefreshing(viewModelIsLoadingBoolValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeparture, tripDepartureDateTimeFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWeight, tripAvailableWeightEtWeight);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView4.setVisibility(viewModelSellBagExtraFieldsVisibilityVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // REGULAR checks rbLimitedWeight and SELL_YOUR_BAG checks rbSellBag. Any other type
            // unchecks both.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbLimitedWeight, viewModelTripTypeEqualsREGULARTripTypeREGULAR);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSellBag, viewModelTripTypeEqualsSELLYOURBAGTripTypeSELL_YOUR_BAG);
            this.swipeContainer.setColorSchemeResources(viewModelColorSchemeResources);
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.rbLimitedWeight.setOnClickListener(mCallback33);
            this.rbSellBag.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.wBookingInfo.setVisibility(viewModelObservableCommuteTypeEqualsFlightCommuteFlightViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Passes the current transportId value, 0 when it is unavailable, to
            // BindingUtil.setCheckedButton for the transport group.
            com.symebex.app.utils.BindingUtil.setCheckedButton(this.wTransportationType, viewModelTransportIdGet);
        }
    }
    /**
     * Source id 1 sets TripType.REGULAR and source id 2 sets TripType.SELL_YOUR_BAG; any other id
     * does nothing. mViewModel is read into locals first, so the null check and the call see the
     * same object. Without a view model the click has no effect.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.setTripType(TripType.REGULAR)
        com.symebex.app.ui.add.trip.booking.AddTripBookingViewModel viewModel = mViewModel;
        // viewModel.setTripType(TripType.SELL_YOUR_BAG)
        com.symebex.app.ui.add.trip.booking.AddTripBookingViewModel viewModel1 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.setTripType(TripType.REGULAR)
                if (viewModelJavaLangObjectNull) {
                    viewModel.setTripType((com.symebex.app.ui.add.trip.TripType.REGULAR));
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                // viewModel.setTripType(TripType.SELL_YOUR_BAG)
                if (viewModelJavaLangObjectNull1) {
                    viewModel1.setTripType((com.symebex.app.ui.add.trip.TripType.SELL_YOUR_BAG));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
