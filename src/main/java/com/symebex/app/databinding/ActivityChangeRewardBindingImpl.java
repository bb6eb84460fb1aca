/*
 * Keeps the change-reward screen's views in step with three bound inputs: a fees string, a
 * Shipment, and a ChangePriceViewModel whose isLoading and iamShopper ObservableBoolean values are
 * watched. Setters and the observable callbacks only set bits in mDirtyFlags and request a rebind.
 * Later, executeBindings takes and clears those bits under the object's lock, recomputes only the
 * values whose bits are set, and writes them to the views. The Shipment decides the fare label and
 * whether the price input shows, iamShopper picks the button and recommendation texts, isLoading
 * shows or hides the progress bar, and fees becomes the fare text.
 */
package com.symebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;

/**
 * Fields such as btnRecommendation, pbLoading, mFees, mShipment and mViewModel are not declared
 * here, so they come from the superclass ActivityChangeRewardBinding, which this class fills in
 * and updates.
 */
public class ActivityChangeRewardBindingImpl extends ActivityChangeRewardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the four id-only views to slots 8-11 of the bindings array; slots 0-7 are not in
        // this table and are located by mapBindings from the views' tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.w_bar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.et_price, 10);
        sViewsWithIds.put(R.id.b_send, 11);
    }
    /**
     * Held here rather than in the superclass, taken from slots 4 and 5; executeBindings writes
     * the input's visibility and the recommendation text.
     */
    @NonNull
    private final com.symebex.app.shared.custom.AppTextInputLayout tilPriceInput;
    @NonNull
    private final android.widget.TextView tvRecommendation;

    public ActivityChangeRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one entry for each slot index 0-11 used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChangeRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching updateRegistration ids 0 (isLoading)
        // and 1 (iamShopper); each cast assumes the layout puts that view type at that slot,
        // otherwise a ClassCastException is thrown here.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[6]
            , (com.andreabaccega.widget.FormEditText) bindings[10]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the tags mapBindings used to find slots 0-7; setRootTag then marks the root so
        // the binding can be looked up from that view.
        this.btnRecommendation.setTag(null);
        this.tilPriceInput = (com.symebex.app.shared.custom.AppTextInputLayout) bindings[4];
        this.tilPriceInput.setTag(null);
        this.tvRecommendation = (android.widget.TextView) bindings[5];
        this.tvRecommendation.setTag(null);
        this.pbLoading.setTag(null);
        this.tvFare.setTag(null);
        this.tvLabelFare.setTag(null);
        this.tvLabelPriceInput.setTag(null);
        this.wFullContainer.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every bound view gets a value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x20 is inside every mask tested in executeBindings
                // (0x28, 0x33, 0x31, 0x32, 0x24), so this single bit makes every group recompute
                // and write.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set since the last executeBindings, including one from a setter or an
            // observable change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numbers are this program's bindable variable ids; an unknown id returns false and
        // changes nothing, while a value of the wrong type fails its cast with ClassCastException.
        if (5 == variableId) {
            setFees((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setShipment((com.symebex.app.data.model.db.Shipment) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.symebex.app.ui.deal.change_price.ChangePriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the value, set its dirty bit under the lock, notify
     * listeners of the property id, then request a rebind; views change only when executeBindings
     * runs.
     */
    public void setFees(@Nullable java.lang.String Fees) {
        this.mFees = Fees;
        synchronized(this) {
            // 0x4 is tested only by the 0x24 mask, so a new fees value rewrites tvFare and nothing
            // else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setShipment(@Nullable com.symebex.app.data.model.db.Shipment Shipment) {
        this.mShipment = Shipment;
        synchronized(this) {
            // 0x8 is tested only by the 0x28 masks, so a new Shipment recomputes the fare label
            // and the price input's visibility alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.symebex.app.ui.deal.change_price.ChangePriceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls inside 0x33, 0x31 and 0x32, so a new view model re-reads and re-registers
            // both observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other slot returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIamShopper((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableBoolean reports when set; returning
        // true makes the base class schedule a rebind, and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIamShopper(androidx.databinding.ObservableBoolean ViewModelIamShopper, int fieldId) {
        // Same rule as for isLoading, but marking 0x2 so that only the button and recommendation
        // texts are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets a
        // fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fees = mFees;
        com.symebex.app.data.model.db.Shipment shipment = mShipment;
        com.symebex.app.ui.deal.change_price.ChangePriceViewModel viewModel = mViewModel;
        boolean shipmentIsMinEqualMax = false;
        java.lang.String stringValueFormat = null;
        int tilPriceInputViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGetValue = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIamShopper = null;
        boolean viewModelIamShopperGetValue = false;
        java.lang.String viewModelBtnRecommendationResourcesStringEdit = null;
        java.lang.String viewModelIamShopperRewardRecommendation = null;

        // Example: after only setShipment, dirtyFlags is 0x8, so this block runs (0x8 & 0x28 =
        // 0x8), while the 0x33, 0x31 and 0x24 blocks are skipped.
        if ((dirtyFlags & 0x28L) != 0) {

                // A null Shipment leaves the flag false, which gives the recommended_reward label
                // and a visible price input.
                if (shipment != null) {
                    // read shipment.isMinEqualMax()
                    shipmentIsMinEqualMax = shipment.isMinEqualMax();
                }
            if((dirtyFlags & 0x28L) != 0) {
                // When min equals max, the label reads traveler_reward and both the price input
                // and its label become GONE; otherwise the label reads recommended_reward and both
                // are VISIBLE.
                if(shipmentIsMinEqualMax) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }

                // read shipment.isMinEqualMax() ? @string/traveler_reward : @string/recommended_reward
                stringValueFormat = shipmentIsMinEqualMax ? tvLabelFare.getResources().getString(R.string.traveler_reward) : tvLabelFare.getResources().getString(R.string.recommended_reward);
                // read shipment.isMinEqualMax() ? View.GONE : View.VISIBLE
                tilPriceInputViewGONEViewVISIBLE = shipmentIsMinEqualMax ? View.GONE : View.VISIBLE;
        }
        // 0x33 joins the isLoading (0x1), iamShopper (0x2), view model (0x10) and full (0x20)
        // bits; each inner block then narrows to its own observable.
        if ((dirtyFlags & 0x33L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLoading()
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        // Points slot 0 at the current isLoading object, replacing any earlier one
                        // so its changes reach onFieldChange; null drops the watch when there is
                        // no view model.
                        updateRegistration(0, viewModelIsLoading);

                        // With no view model or no observable, the value stays false and the
                        // progress bar is GONE.
                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading().get()
                            viewModelIsLoadingGetValue = viewModelIsLoading.get();
                        }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelIsLoadingGetValue) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                        // read viewModel.isLoading().get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = viewModelIsLoadingGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getIamShopper()
                            viewModelIamShopper = viewModel.getIamShopper();
                        }
                        // Slot 1 follows the same replace-or-drop rule, for iamShopper.
                        updateRegistration(1, viewModelIamShopper);

                        // True gives the edit button text and shopper_reward_recommendation;
                        // false, including when there is no view model, gives report and
                        // traveler_reward_recommendation.
                        if (viewModelIamShopper != null) {
                            // read viewModel.getIamShopper().get()
                            viewModelIamShopperGetValue = viewModelIamShopper.get();
                        }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelIamShopperGetValue) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }
                        // read viewModel.getIamShopper().get() ? @string/edit : @string/report
                    viewModelBtnRecommendationResourcesStringEdit = viewModelIamShopperGetValue ? btnRecommendation.getResources().getString(R.string.edit) : btnRecommendation.getResources().getString(R.string.report);
                        // read viewModel.getIamShopper().get() ? @string/shopper_reward_recommendation : @string/traveler_reward_recommendation
                    viewModelIamShopperRewardRecommendation = viewModelIamShopperGetValue ? tvRecommendation.getResources().getString(R.string.shopper_reward_recommendation) : tvRecommendation.getResources().getString(R.string.traveler_reward_recommendation);
            }
        }

        // Each write uses the same mask that computed its value, so a view is touched only when
        // its inputs changed or a full pass was requested.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRecommendation, viewModelBtnRecommendationResourcesStringEdit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecommendation, viewModelIamShopperRewardRecommendation);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The input and its label share one visibility value, so they hide and show together.
            this.tilPriceInput.setVisibility(tilPriceInputViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelFare, stringValueFormat);
            this.tvLabelPriceInput.setVisibility(tilPriceInputViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.pbLoading.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // tvFare shows the fees string exactly as set; 0x24 covers a new fees value or a full
            // pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFare, fees);
        }
    }
    // bits 0x1-0x10: isLoading, iamShopper, fees, shipment, viewModel; 0x20: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
