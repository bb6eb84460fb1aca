/*
 * Binds a shipment item and its view model to the add-item form. Item name, price, weight and
 * quantity go into the edit fields. The view model's link text fills the link field and decides
 * whether the paste button or the clear button is shown, while its loading and refresh-enabled
 * flags drive the swipe container. Setters and observable callbacks only set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits and updates only the
 * views whose inputs changed. A click on the clear button reaches the view model through
 * _internalCallbackOnClick.
 */
package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symebex.app.R;

/**
 * Implements the callback listener interface so the click listener created with source id 1 routes
 * clicks back into this binding.
 */
public class FragmentAddShoppingItemBindingImpl extends FragmentAddShoppingItemBinding implements com.symebex.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 9 to 22 are found by id,
        // while slots 0 to 8 are the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.w_scroll, 10);
        sViewsWithIds.put(R.id.tv_label_shipment_details, 11);
        sViewsWithIds.put(R.id.w_link, 12);
        sViewsWithIds.put(R.id.til_name, 13);
        sViewsWithIds.put(R.id.til_price, 14);
        sViewsWithIds.put(R.id.tvTotalPrice, 15);
        sViewsWithIds.put(R.id.spinnerLbs, 16);
        sViewsWithIds.put(R.id.tvTotalWeight, 17);
        sViewsWithIds.put(R.id.tv_category, 18);
        sViewsWithIds.put(R.id.spinnerCategory, 19);
        sViewsWithIds.put(R.id.tv_label_shipment_photos, 20);
        sViewsWithIds.put(R.id.rv_photos, 21);
        sViewsWithIds.put(R.id.b_done, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Button at slot 4 with no id of its own; its visibility is always the opposite of the paste
     * button's, and its click clears the link.
     */
    @NonNull
    private final android.widget.ImageButton mboundView4;
    // listeners
    private final View.OnClickListener mCallback8;

    /**
     * mapBindings walks the root view and fills a 23-slot array (indices 0 to 22) that the private
     * constructor unpacks.
     */
    public FragmentAddShoppingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentAddShoppingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, matching the three observable slots (link, isLoading,
        // refreshEnabled) registered in executeBindings; the casts must follow the superclass
        // constructor's parameter order, since two same-typed arguments swapped would bind the
        // wrong views with no error.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[22]
            , (android.widget.ImageButton) bindings[3]
            , (com.symebex.app.shared.custom.PasteEditText) bindings[2]
            , (com.andreabaccega.widget.FormEditText) bindings[5]
            , (com.andreabaccega.widget.FormEditText) bindings[7]
            , (com.andreabaccega.widget.FormEditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.symebex.app.shared.custom.spinner.AppSpinner) bindings[19]
            , (com.symebex.app.shared.custom.spinner.PartialSpinner) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.symebex.app.shared.custom.AppTextInputLayout) bindings[13]
            , (com.symebex.app.shared.custom.AppTextInputLayout) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (com.symebex.app.shared.custom.QuantityTv) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            );
        // Clears the tags on the expression-bearing views once they have been located.
        this.bPaste.setTag(null);
        this.etLink.setTag(null);
        this.etName.setTag(null);
        this.etPrice.setTag(null);
        this.etWeight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.swipeContainer.setTag(null);
        this.tvQuantity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.symebex.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; this replaces the all-ones starting value of mDirtyFlags
        // with just the 0x20 bit.
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than ORing it in: 0x20 is the full-rebind bit and appears in every mask
     * (0x28, 0x30, 0x31, 0x32, 0x34, 0x37 and 0x20), so one pass refreshes all views and attaches
     * the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter or observable change until executeBindings takes and clears the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 11 and 16 select shipmentItem and viewModel; a value of the wrong type throws
     * ClassCastException at the cast, and any other id returns false, telling the caller the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setShipmentItem((com.symebex.app.data.model.db.ShipmentItem) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.symebex.app.ui.add.shipment.normal.item.base.ShipmentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShipmentItem(@Nullable com.symebex.app.data.model.db.ShipmentItem ShipmentItem) {
        this.mShipmentItem = ShipmentItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.symebex.app.ui.add.shipment.normal.item.base.ShipmentItemViewModel ViewModel) {
        // Bit 0x10 falls inside masks 0x30 to 0x37, so a new view model makes the next pass
        // re-read its link, loading and refresh observables and move the listener registrations
        // onto them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires; localFieldId is the slot given to
     * updateRegistration (0 link, 1 isLoading, 2 refreshEnabled), and true means the binding has
     * marked itself dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLink((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLink(androidx.databinding.ObservableField<java.lang.String> ViewModelLink, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Bit 0x2 triggers only the mask-0x32 steps: re-reading isLoading and calling
        // setRefreshing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshEnabled(androidx.databinding.ObservableBoolean ViewModelRefreshEnabled, int fieldId) {
        // Bit 0x4 triggers only the mask-0x34 steps that read refreshEnabled and pass it on for
        // the swipe container.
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
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once so the whole pass works on one consistent pair even if a
        // setter runs meanwhile.
        com.symebex.app.data.model.db.ShipmentItem shipmentItem = mShipmentItem;
        int[] colorFromResource = null;
        java.lang.String shipmentItemPriceString = null;
        int shipmentItemQuantityInt = 0;
        int viewModelLinkEmptyBPasteViewGoneLinkEmptyViewVisibleViewGone = 0;
        int linkEmptyBPasteViewVisibleViewGone = 0;
        java.lang.String shipmentItemWeightString = null;
        java.lang.String viewModelLinkGet = null;
        java.lang.String shipmentItemName = null;
        boolean linkEmpty = false;
        com.symebex.app.ui.add.shipment.normal.item.base.ShipmentItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelLink = null;
        boolean isLoading = false;
        boolean refreshEnabled = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        androidx.databinding.ObservableBoolean viewModelRefreshEnabled = null;

        // Mask 0x28 means the item changed (0x8) or a full rebind (0x20); a null item leaves the
        // three texts null and the quantity 0.
        if ((dirtyFlags & 0x28L) != 0) {



                if (shipmentItem != null) {
                    // read shipmentItem.priceString
                    shipmentItemPriceString = shipmentItem.getPriceString();
                    // read shipmentItem.quantityInt
                    shipmentItemQuantityInt = shipmentItem.getQuantityInt();
                    // read shipmentItem.weightString
                    shipmentItemWeightString = shipmentItem.getWeightString();
                    // read shipmentItem.name
                    shipmentItemName = shipmentItem.getName();
                }
        }
        // Mask 0x37 covers every view-model input: the observable bits 0x1, 0x2 and 0x4, the view
        // model itself (0x10) and full rebind (0x20).
        if ((dirtyFlags & 0x37L) != 0) {


                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.colorSchemeResources
                            colorFromResource = viewModel.getColorSchemeResources();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.link
                            viewModelLink = viewModel.getLink();
                        }
                        // Moves listener slot 0 onto the current link observable, so later edits
                        // to it call onChangeViewModelLink.
                        updateRegistration(0, viewModelLink);


                        if (viewModelLink != null) {
                            // read viewModel.link.get()
                            viewModelLinkGet = viewModelLink.get();
                        }


                        // A null observable or null text leaves linkEmpty false; for example a
                        // null value gives bPaste GONE and the clear button VISIBLE, exactly as
                        // non-empty text does.
                        if (viewModelLinkGet != null) {
                            // read viewModel.link.get().isEmpty()
                            linkEmpty = viewModelLinkGet.isEmpty();
                        }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(linkEmpty) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read viewModel.link.get().isEmpty() ? View.VISIBLE : View.GONE
                        viewModelLinkEmptyBPasteViewGoneLinkEmptyViewVisibleViewGone = ((linkEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.link.get().isEmpty() ? View.GONE : View.VISIBLE
                        linkEmptyBPasteViewVisibleViewGone = ((linkEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        // Slot 1 now follows the current isLoading observable; with no view model
                        // isLoading stays false and the indicator is turned off.
                        updateRegistration(1, viewModelIsLoading);


                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.get()
                            isLoading = viewModelIsLoading.get();
                        }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(isLoading) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.refreshEnabled
                            viewModelRefreshEnabled = viewModel.getRefreshEnabled();
                        }
                        // Slot 2 now follows refreshEnabled; with no view model the flag stays
                        // false.
                        updateRegistration(2, viewModelRefreshEnabled);


                        if (viewModelRefreshEnabled != null) {
                            // read viewModel.refreshEnabled.get()
                            refreshEnabled = viewModelRefreshEnabled.get();
                        }
                    if((dirtyFlags & 0x34L) != 0) {
                        if(refreshEnabled) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
        }
        // Only empty text shows the paste button: "" gives bPaste VISIBLE and mboundView4 GONE,
        // while "abc" gives the reverse.
        if ((dirtyFlags & 0x31L) != 0) {

            this.bPaste.setVisibility(viewModelLinkEmptyBPasteViewGoneLinkEmptyViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLink, viewModelLinkGet);
            this.mboundView4.setVisibility(linkEmptyBPasteViewVisibleViewGone);
        }
        // Item fields are rewritten only when the item changed or on a full rebind, so typing in
        // them is not overwritten by unrelated view-model changes.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, shipmentItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPrice, shipmentItemPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWeight, shipmentItemWeightString);
            this.tvQuantity.setQuantity(shipmentItemQuantityInt);
        }
        // The listener is attached only on a full rebind (0x20), since the callback object never
        // changes after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView4.setOnClickListener(mCallback8);
        }
        // Passes the refresh flag to BindingUtil.enabled for the swipe container.
        if ((dirtyFlags & 0x34L) != 0) {

            com.symebex.app.utils.BindingUtil.enabled(this.swipeContainer, refreshEnabled);
        }
        // Runs when the view model is replaced or on a full rebind; with a null view model the
        // colour array passed is null.
        if ((dirtyFlags & 0x30L) != 0) {

            this.swipeContainer.setColorSchemeResources(colorFromResource);
        }
        // The refreshing indicator follows isLoading each time that flag or the view model
        // changes.
        if ((dirtyFlags & 0x32L) != 0) {

            this.swipeContainer.setRefreshing(isLoading);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.symebex.app.ui.add.shipment.normal.item.base.ShipmentItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel into a local once; with no view model the click does nothing, otherwise
        // it calls clearLink on the view model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.clearLink();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
