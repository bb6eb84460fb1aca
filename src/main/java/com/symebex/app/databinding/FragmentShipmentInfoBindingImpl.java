/*
 * Pushes a Shipment and a ShipmentInfoViewModel into the shipment info views, tracking changes in
 * a bit mask so each pass touches only the dependent views. Setters and observable callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears the mask under the
 * lock, reads the needed values, re-registers three observed view-model fields and writes text,
 * visibility, images, list data and refresh state. Bits 0x1, 0x2 and 0x4 mean isLoading,
 * statusItem and myShipment, 0x8 the shipment, 0x10 the view model and 0x20 a full rebind.
 */
package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symebex.app.BR;
import com.symebex.app.R;

/**
 * Implements the listener interface so one callback object can route clicks back here by source
 * id.
 */
public class FragmentShipmentInfoBindingImpl extends FragmentShipmentInfoBinding implements com.symebex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id that has no binding expression to its slot in the bindings
        // array, so mapBindings can still place those views (slots 15 to 27). Slots 0 to 14 belong
        // to the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_airplane_icon, 15);
        sViewsWithIds.put(R.id.iv_date_icon, 16);
        sViewsWithIds.put(R.id.tv_label_date, 17);
        sViewsWithIds.put(R.id.frameQuestions, 18);
        sViewsWithIds.put(R.id.linearShipment, 19);
        sViewsWithIds.put(R.id.tvMeetIn, 20);
        sViewsWithIds.put(R.id.btnEditAnswers, 21);
        sViewsWithIds.put(R.id.linearCreateAnswers, 22);
        sViewsWithIds.put(R.id.btnAddAnswers, 23);
        sViewsWithIds.put(R.id.tv_label, 24);
        sViewsWithIds.put(R.id.vg_request, 25);
        sViewsWithIds.put(R.id.tv_label_price, 26);
        sViewsWithIds.put(R.id.b_request, 27);
    }
    // views
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.view.View mboundView7;
    /**
     * Avatar click listener, created once in the constructor with source id 1 and attached on full
     * rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    /**
     * Locates all 28 views (slots 0 to 27) of the root hierarchy in one pass, then delegates to
     * the private constructor that casts each slot.
     */
    public FragmentShipmentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentShipmentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching cases 0 to 2 in onFieldChange.
        // Each later argument is one bindings slot cast to its field's view type.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[21]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clears the tags mapBindings used to find these views, then setRootTag tags the root with
        // this binding.
        this.imageView3.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.rvItems.setTag(null);
        this.swipeContainer.setTag(null);
        this.tvCount.setTag(null);
        this.tvDate.setTag(null);
        this.tvFare.setTag(null);
        this.tvFromCity.setTag(null);
        this.tvFromCountry.setTag(null);
        this.tvNote.setTag(null);
        this.tvToCity.setTag(null);
        this.tvToCountry.setTag(null);
        this.tvUserName.setTag(null);
        this.wRequest.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.symebex.app.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x20 alone. Every mask tested in executeBindings
        // includes 0x20, so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it now, so several changes before the next
        // frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one left for a pass that has not run yet, means the views lag
        // behind the variables.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids match those the setters pass to notifyPropertyChanged: 10 for shipment, 16 for
        // viewModel. Any other id returns false. A wrong object type for a known id throws
        // ClassCastException.
        boolean variableSet = true;
        if (10 == variableId) {
            setShipment((com.symebex.app.data.model.db.Shipment) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.symebex.app.ui.shipment.info.ShipmentInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which selects every shipment-driven view. A null shipment binds null texts and
     * zero items, and leaves the note visible.
     */
    public void setShipment(@Nullable com.symebex.app.data.model.db.Shipment Shipment) {
        this.mShipment = Shipment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is part of every view-model mask (0x31, 0x30, 0x32, 0x34). Replacing the view model
     * therefore re-reads all four of its values and moves the three observer registrations to the
     * new object's fields.
     */
    public void setViewModel(@Nullable com.symebex.app.ui.shipment.info.ShipmentInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isLoading, 1 statusItem, 2
        // myShipment. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelStatusItem((androidx.databinding.ObservableField<com.symebex.app.utils.StatusItem>) object, fieldId);
            case 2 :
                return onChangeViewModelMyShipment((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only whole-object notifications (BR._all) set the bit. A change reported with any other
        // field id is ignored and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusItem(androidx.databinding.ObservableField<com.symebex.app.utils.StatusItem> ViewModelStatusItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyShipment(androidx.databinding.ObservableBoolean ViewModelMyShipment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so changes arriving during this pass set
        // fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countText = null;
        int countVisibility = 0;
        java.lang.String shipmentDescription = null;
        boolean shipmentDescriptionEmpty = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        java.lang.String shipmentToCountry = null;
        androidx.databinding.ObservableField<com.symebex.app.utils.StatusItem> viewModelStatusItem = null;
        java.lang.String shipmentUserAvatar = null;
        com.symebex.app.data.model.db.Shipment shipment = mShipment;
        androidx.databinding.ObservableBoolean viewModelMyShipment = null;
        java.lang.String shipmentToCityDisplay = null;
        com.symebex.app.utils.StatusItem viewModelStatusItemGet = null;
        java.lang.String shipmentFromCountryDisplay = null;
        int shipmentItemsSize = 0;
        boolean shipmentItemsSizeInt2 = false;
        int viewModelMyShipmentViewGONEViewVISIBLE = 0;
        boolean viewModelMyShipmentGet = false;
        java.lang.String shipmentFromCityDisplay = null;
        int noteVisibility = 0;
        java.lang.String shipmentExpiryReadableDate = null;
        java.lang.String shipmentUserName = null;
        java.util.List<com.symebex.app.data.model.db.ShipmentItem> shipmentItems = null;
        com.symebex.app.ui.shipment.info.ShipmentInfoViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingGet = false;
        int[] viewModelColorSchemeResources = null;
        java.lang.String shipmentRange = null;

        // 0x28 is the shipment bit or a full rebind. Every shipment-derived value is computed here
        // even when shipment is null.
        if ((dirtyFlags & 0x28L) != 0) {


                if (shipment != null) {
                    // read shipment.description
                    shipmentDescription = shipment.getDescription();
                    // read shipment.toCountry
                    shipmentToCountry = shipment.getToCountry();
                    // read shipment.expiryReadableDate
                    shipmentExpiryReadableDate = shipment.getExpiryReadableDate();
                    // read shipment.userAvatar
                    shipmentUserAvatar = shipment.getUserAvatar();
                    // read shipment.items
                    shipmentItems = shipment.getItems();
                    // read shipment.fromCountryDisplay
                    shipmentFromCountryDisplay = shipment.getFromCountryDisplay();
                    // read shipment.range
                    shipmentRange = shipment.getRange();
                    // read shipment.toCityDisplay
                    shipmentToCityDisplay = shipment.getToCityDisplay();
                    // read shipment.fromCityDisplay
                    shipmentFromCityDisplay = shipment.getFromCityDisplay();
                    // read shipment.userName
                    shipmentUserName = shipment.getUserName();
                }


                // read shipment.description.empty
                shipmentDescriptionEmpty = ((shipmentDescription) != null) ? shipmentDescription.isEmpty() : false;
            if((dirtyFlags & 0x28L) != 0) {
                if(shipmentDescriptionEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read shipment.items.size()
                shipmentItemsSize = ((shipmentItems) != null) ? shipmentItems.size() : 0;
            // A null description does not count as empty, so the note stays VISIBLE with null
            // text. Only an empty string hides it.
            if (shipmentDescriptionEmpty) {
                noteVisibility = android.view.View.GONE;
            } else {
                noteVisibility = android.view.View.VISIBLE;
            }
                // read shipment.items.size() < 2
                shipmentItemsSizeInt2 = (shipmentItemsSize) < (2);

                // read shipment.items.size() + " "
                countText = ((shipmentItemsSize) + (" "));
            if((dirtyFlags & 0x28L) != 0) {
                if(shipmentItemsSizeInt2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Null items count as 0. Three items gives 3 < 2 false, so the count views show "3 "
            // plus the total_items string. With one or zero items they are GONE.
            if (shipmentItemsSizeInt2) {
                countVisibility = android.view.View.GONE;
            } else {
                countVisibility = android.view.View.VISIBLE;
            }

                // read shipment.items.size() + " " + @string/total_items
                countText = countText + tvCount.getResources().getString(R.string.total_items);
        }
        // 0x37 covers the three observed fields, the view model and a full rebind. Each inner
        // block re-reads only the values its own bits depend on.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Points observer slot 0 at the current isLoading field, or at nothing when it
                    // is null. Later set() calls on that field come back through onFieldChange.
                    updateRegistration(0, viewModelIsLoading);

                    // A missing view model or field leaves isLoading false, which turns the
                    // refresh indicator off.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    // colorSchemeResources is read only under 0x30 and is not observed. A new
                    // array appears only after the view model is set again or everything is
                    // invalidated.
                    if (viewModel != null) {
                        // read viewModel.colorSchemeResources
                        viewModelColorSchemeResources = viewModel.getColorSchemeResources();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusItem
                        viewModelStatusItem = viewModel.getStatusItem();
                    }
                    // Slot 1 follows statusItem, so a set() on it re-runs only the list adapter
                    // step below.
                    updateRegistration(1, viewModelStatusItem);

                    if (viewModelStatusItem != null) {
                        // read viewModel.statusItem.get()
                        viewModelStatusItemGet = viewModelStatusItem.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.myShipment
                        viewModelMyShipment = viewModel.getMyShipment();
                    }
                    updateRegistration(2, viewModelMyShipment);

                    if (viewModelMyShipment != null) {
                        // read viewModel.myShipment.get
                        viewModelMyShipmentGet = viewModelMyShipment.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelMyShipmentGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // myShipment true hides the request area. False, or no view model, shows it.
                if (viewModelMyShipmentGet) {
                    viewModelMyShipmentViewGONEViewVISIBLE = android.view.View.GONE;
                } else {
                    viewModelMyShipmentViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
            }
        }
        // The listener is attached only on full rebinds and stays on the view afterwards.
        if ((dirtyFlags & 0x20L) != 0) {

            this.imageView3.setOnClickListener(mCallback21);
        }
        // The views at slots 7 and 11 share tvCount's visibility, so the item count and these
        // views appear and disappear together.
        if ((dirtyFlags & 0x28L) != 0) {

            com.symebex.app.utils.BindingUtil.setRoundImageUrl(this.imageView3, shipmentUserAvatar, null);
            this.mboundView11.setVisibility(countVisibility);
            this.mboundView7.setVisibility(countVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, countText);
            this.tvCount.setVisibility(countVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, shipmentExpiryReadableDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFare, shipmentRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromCity, shipmentFromCityDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromCountry, shipmentFromCountryDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, shipmentDescription);
            this.tvNote.setVisibility(noteVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToCity, shipmentToCityDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToCountry, shipmentToCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, shipmentUserName);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Passes the current status item, possibly null, to BindingUtil.adapter for the item
            // list. The middle argument is always null here.
            com.symebex.app.utils.BindingUtil.adapter(this.rvItems, null, viewModelStatusItemGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.swipeContainer.setColorSchemeResources(viewModelColorSchemeResources);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Refresh state follows isLoading whenever that field or the view model changes.
            this.swipeContainer.setRefreshing(viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.wRequest.setVisibility(viewModelMyShipmentViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.symebex.app.ui.shipment.info.ShipmentInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback21 is the only callback. With no view model
        // set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.gotoProfile();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
