/*
 * Keeps the add-trip screen's views in step with a Trip and an AddTripViewModel, and sends
 * radio-button taps back to the view model. Setters and observable callbacks set bits in the
 * shared mDirtyFlags mask and request a rebind. executeBindings later takes a snapshot of that
 * mask, clears it, and reads and writes only the values whose bits are set. Five click listeners
 * are built once and report a numeric source id to _internalCallbackOnClick, which turns each id
 * into a trip-type or commute-type update. Every access to the mask is synchronized on the
 * instance, and the constructor ends with invalidateAll so the first pass binds everything.
 */
package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddTripBindingImpl extends ActivityAddTripBinding implements com.symebex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that have no binding expressions to their slot in the
        // bindings array (12 to 27); mapBindings finds slots 0 to 11 by their view tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.symebex.app.R.id.w_bar, 12);
        sViewsWithIds.put(com.symebex.app.R.id.toolbar, 13);
        sViewsWithIds.put(com.symebex.app.R.id.tv_label_trip_details, 14);
        sViewsWithIds.put(com.symebex.app.R.id.w_search, 15);
        sViewsWithIds.put(com.symebex.app.R.id.search_from, 16);
        sViewsWithIds.put(com.symebex.app.R.id.search_to, 17);
        sViewsWithIds.put(com.symebex.app.R.id.vg_sellBag, 18);
        sViewsWithIds.put(com.symebex.app.R.id.rg_tripType, 19);
        sViewsWithIds.put(com.symebex.app.R.id.tv_quantity, 20);
        sViewsWithIds.put(com.symebex.app.R.id.tv_sellBagDescription, 21);
        sViewsWithIds.put(com.symebex.app.R.id.tv_label_transportation_type, 22);
        sViewsWithIds.put(com.symebex.app.R.id.tv_excludeCategory, 23);
        sViewsWithIds.put(com.symebex.app.R.id.w_excludeCategory, 24);
        sViewsWithIds.put(com.symebex.app.R.id.tv_text, 25);
        sViewsWithIds.put(com.symebex.app.R.id.tv_lessLikelyCategories, 26);
        sViewsWithIds.put(com.symebex.app.R.id.et_note, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Unnamed container in slot 4. Its visibility comes from
     * viewModel.sellBagExtraFieldsVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private final View.OnClickListener mCallback30;
    /**
     * Each callback forwards clicks with the source id given in the constructor: 28→1 regular
     * trip, 29→2 sell bag, 30→3 flight, 31→4 train, 32→5 car.
     */
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback31;
    private final View.OnClickListener mCallback29;

    public ActivityAddTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 28 slots, so it covers every index from 0 to 27 used by the tags and by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityAddTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding watches (local ids 0 to 2 in
        // onFieldChange). The casts must follow the base constructor's parameter order, because a
        // wrong slot fails with a ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[11]
            , (com.andreabaccega.widget.FormEditText) bindings[6]
            , (com.andreabaccega.widget.FormEditText) bindings[27]
            , (com.andreabaccega.widget.FormEditText) bindings[5]
            , (com.symebex.app.shared.custom.RadioButtonCenterDrawable) bindings[10]
            , (android.widget.RadioButton) bindings[2]
            , (com.symebex.app.shared.custom.RadioButtonCenterDrawable) bindings[8]
            , (android.widget.RadioButton) bindings[3]
            , (com.symebex.app.shared.custom.RadioButtonCenterDrawable) bindings[9]
            , (android.widget.RadioGroup) bindings[19]
            , (com.symebex.app.ui.persistentsearch.PersistentSearchView) bindings[16]
            , (com.symebex.app.ui.persistentsearch.PersistentSearchView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (com.symebex.app.shared.custom.QuantityTv) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RadioGroup) bindings[7]
            );
        // Clears the tags mapBindings used to find the bound views, so those view tags are free
        // again.
        this.bDone.setTag(null);
        this.etDeparture.setTag(null);
        this.etWeight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rbCar.setTag(null);
        this.rbLimitedWeight.setTag(null);
        this.rbPlane.setTag(null);
        this.rbSellBag.setTag(null);
        this.rbTrain.setTag(null);
        this.swipeContainer.setTag(null);
        this.wTransportationType.setTag(null);
        // Links this binding to the root view so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback30 = new com.symebex.app.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.symebex.app.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.symebex.app.generated.callback.OnClickListener(this, 5);
        mCallback31 = new com.symebex.app.generated.callback.OnClickListener(this, 4);
        mCallback29 = new com.symebex.app.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial mask with 0x20, which forces a full first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask that executeBindings tests (0x28, 0x37, 0x30, 0x31,
                // 0x32, 0x34 and 0x20), so it refreshes every view and reattaches every listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including ones set by observable changes that have
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the same ids that setTrip and setViewModel pass to notifyPropertyChanged. Any
        // other id returns false to tell the caller the variable does not belong to this layout.
        if (13 == variableId) {
            setTrip((com.symebex.app.data.model.db.Trip) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.symebex.app.ui.add.trip.AddTripViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrip(@Nullable com.symebex.app.data.model.db.Trip Trip) {
        // Bit 0x8 falls only in mask 0x28, so a new trip refreshes just the departure and weight
        // fields.
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.symebex.app.ui.add.trip.AddTripViewModel ViewModel) {
        // Bit 0x10 is in every view-model mask, so replacing the model re-reads all derived values
        // and moves the observable registrations to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for sellBag visibility, 1 for
        // isLoading, 2 for transportId. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSellBagExtraFieldsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTransportId((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSellBagExtraFieldsVisibility(androidx.databinding.ObservableInt ViewModelSellBagExtraFieldsVisibility, int fieldId) {
        // An observable primitive reports a change to its value with field id 0. Other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransportId(androidx.databinding.ObservableInt ViewModelTransportId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tripDepartureDate = null;
        com.symebex.app.data.model.db.Trip trip = mTrip;
        com.symebex.app.ui.add.trip.AddTripViewModel viewModel = mViewModel;
        boolean viewModelTripTypeSellBag = false;
        androidx.databinding.ObservableInt viewModelSellBagExtraFieldsVisibility = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGetIsTrue = false;
        java.lang.String tripAvailableWeightString = null;
        androidx.databinding.ObservableInt viewModelTransportId = null;
        int[] viewModelColorSchemeResources = null;
        boolean viewModelCommuteTypeFlight = false;
        com.symebex.app.ui.add.trip.TripType viewModelTripType = null;
        boolean viewModelCommuteTypeTrain = false;
        int viewModelTransportIdGet = 0;
        boolean viewModelTripTypeRegular = false;
        boolean viewModelCommuteTypeCar = false;
        com.symebex.app.ui.add.trip.AddTripViewModel.Commute viewModelCommuteType = null;
        int viewModelSellBagExtraFieldsVisibilityInt0ViewGoneViewVisible = 0;

        // A null trip leaves both strings null, which clears the two text fields.
        if ((dirtyFlags & 0x28L) != 0) {



                if (trip != null) {
                    // read trip.availableWeightString
                    tripAvailableWeightString = trip.getAvailableWeightString();
                    // read trip.departureDate
                    tripDepartureDate = trip.getDepartureDate();
                }
        }
        // 0x37 matches any view-model bit (0x1, 0x2, 0x4, 0x10) or a full rebind (0x20).
        if ((dirtyFlags & 0x37L) != 0) {


            // tripType, colorSchemeResources and commuteType are plain getters that are not
            // observed. They are re-read only when the model is replaced or on a full rebind. If
            // they are null, every derived boolean stays false and every radio button ends up
            // unchecked.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tripType
                        viewModelTripType = viewModel.getTripType();
                        // read viewModel.colorSchemeResources
                        viewModelColorSchemeResources = viewModel.getColorSchemeResources();
                        // read viewModel.commuteType
                        viewModelCommuteType = viewModel.getCommuteType();
                    }


                    if (viewModelTripType != null) {
                        // read viewModel.tripType.SELL_YOUR_BAG
                        viewModelTripTypeSellBag = viewModelTripType.equals(com.symebex.app.ui.add.trip.TripType.SELL_YOUR_BAG);
                        // read viewModel.tripType.REGULAR
                        viewModelTripTypeRegular = viewModelTripType.equals(com.symebex.app.ui.add.trip.TripType.REGULAR);
                    }
                    if (viewModelCommuteType != null) {
                        // read viewModel.commuteType.flight
                        viewModelCommuteTypeFlight = viewModelCommuteType.equals(com.symebex.app.ui.add.trip.AddTripViewModel.Commute.flight);
                        // read viewModel.commuteType.car
                        viewModelCommuteTypeCar = viewModelCommuteType.equals(com.symebex.app.ui.add.trip.AddTripViewModel.Commute.car);
                        // read viewModel.commuteType.train
                        viewModelCommuteTypeTrain = viewModelCommuteType.equals(com.symebex.app.ui.add.trip.AddTripViewModel.Commute.train);
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.sellBagExtraFieldsVisibility
                        viewModelSellBagExtraFieldsVisibility = viewModel.getSellBagExtraFieldsVisibility();
                    }
                    // The registration is redone even when the value is null, so the binding stops
                    // listening to the previous model's field and listens to the new one in slot
                    // 0.
                    updateRegistration(0, viewModelSellBagExtraFieldsVisibility);


                    // When the field is null the value stays 0, which equals View.VISIBLE, so the
                    // container is shown.
                    if (viewModelSellBagExtraFieldsVisibility != null) {
                        // read viewModel.sellBagExtraFieldsVisibility.get()
                        viewModelSellBagExtraFieldsVisibilityInt0ViewGoneViewVisible = viewModelSellBagExtraFieldsVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // This moves slot 1 to the current isLoading observable, so its changes set
                    // bit 0x2.
                    updateRegistration(1, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGetIsTrue = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsLoadingGetIsTrue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // The transport id defaults to 0 when the model or its field is null.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.transportId
                        viewModelTransportId = viewModel.getTransportId();
                    }
                    // This moves slot 2 to the current transportId observable, so its changes set
                    // bit 0x4.
                    updateRegistration(2, viewModelTransportId);


                    if (viewModelTransportId != null) {
                        // read viewModel.transportId.get()
                        viewModelTransportIdGet = viewModelTransportId.get();
                    }
            }
        }
        // For example, isLoading true hides the Done button (GONE) and shows the refresh
        // indicator. False shows the button and stops the indicator.
        if ((dirtyFlags & 0x32L) != 0) {

            this.bDone.setVisibility(((viewModelIsLoadingGetIsTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            this.swipeContainer.setRefreshing(viewModelIsLoadingGetIsTrue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The adapter replaces the text only when it differs, so the cursor is not reset when
            // the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeparture, tripDepartureDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWeight, tripAvailableWeightString);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The int is passed straight to setVisibility, so the view model must hold a View
            // visibility constant.
            this.mboundView4.setVisibility(viewModelSellBagExtraFieldsVisibilityInt0ViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Each checked state is an equality test against one enum constant. The adapter sets
            // the state only when it differs from the current one.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbCar, viewModelCommuteTypeCar);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbLimitedWeight, viewModelTripTypeRegular);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbPlane, viewModelCommuteTypeFlight);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSellBag, viewModelTripTypeSellBag);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbTrain, viewModelCommuteTypeTrain);
            this.swipeContainer.setColorSchemeResources(viewModelColorSchemeResources);
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rbCar.setOnClickListener(mCallback32);
            this.rbLimitedWeight.setOnClickListener(mCallback28);
            this.rbPlane.setOnClickListener(mCallback30);
            this.rbSellBag.setOnClickListener(mCallback29);
            this.rbTrain.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The group and the transport id go to BindingUtil.setCheckedButton.
            com.symebex.app.utils.BindingUtil.setCheckedButton(this.wTransportationType, viewModelTransportIdGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        case 1: {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.symebex.app.ui.add.trip.AddTripViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setTripType(com.symebex.app.ui.add.trip.TripType.REGULAR);
            }
            break;
        }
        case 2: {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.symebex.app.ui.add.trip.AddTripViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setTripType(com.symebex.app.ui.add.trip.TripType.SELL_YOUR_BAG);
            }
            break;
        }
        case 3: {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.symebex.app.ui.add.trip.AddTripViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setCommuteType(com.symebex.app.ui.add.trip.AddTripViewModel.Commute.flight);
            }
            break;
        }
        case 4: {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.symebex.app.ui.add.trip.AddTripViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setCommuteType(com.symebex.app.ui.add.trip.AddTripViewModel.Commute.train);
            }
            break;
        }
        case 5: {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.symebex.app.ui.add.trip.AddTripViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setCommuteType(com.symebex.app.ui.add.trip.AddTripViewModel.Commute.car);
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sellBagExtraFieldsVisibility
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel.transportId
        flag 3 (0x8L): trip
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
