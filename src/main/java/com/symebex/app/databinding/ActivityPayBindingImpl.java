/*
 * Connects the pay screen's views to five bindable values (total, fees, discount, cost and a
 * PayDealViewModel) and redraws only the parts whose inputs changed. Each setter stores its value,
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot of
 * those bits, clears them, formats the money strings and writes text and visibility. The view
 * model's isLoading observable is watched as local field 0, so its changes arrive through
 * onFieldChange and set their own bit. The flag mapping at the bottom ties each bit to its source,
 * and every mask in executeBindings is built from it.
 */
package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;

@SuppressWarnings("unchecked")
public class ActivityPayBindingImpl extends ActivityPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included here, so no nested bindings are created.
        sIncludes = null;
        // Views with ids go in slots 7 to 13 of the 14-slot bindings array. Slots 0 to 6 hold the
        // tagged views that the binding expressions update.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.w_bar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.card_widget, 9);
        sViewsWithIds.put(R.id.w_info, 10);
        sViewsWithIds.put(R.id.et_promoCode, 11);
        sViewsWithIds.put(R.id.btn_redeem, 12);
        sViewsWithIds.put(R.id.tv_faq, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 14-entry array indexed by the slot
        // numbers above and by the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding reserves, and only the isLoading
        // slot, index 0, is used. Array entries are cast to exact widget types in the order the
        // parent constructor expects.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[12]
            , (com.stripe.android.view.CardMultilineWidget) bindings[9]
            , (com.andreabaccega.widget.FormEditText) bindings[11]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Clears the tags of the bound views once they have been captured. The root gets its
        // binding tag from setRootTag instead.
        this.bPay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbLoading.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvHitchhikerFees.setTag(null);
        this.tvShippingFees.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write every view, since no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value. 0x40 alone is
                // enough because every mask in executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged, for example 12 for
        // total. An unknown id returns false and changes nothing, and a value of the wrong type
        // fails the cast with ClassCastException.
        if (12 == variableId) {
            setTotal((String) variable);
        }
        else if (5 == variableId) {
            setFees((String) variable);
        }
        else if (4 == variableId) {
            setDiscount((String) variable);
        }
        else if (1 == variableId) {
            setCost((String) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.symebex.app.ui.deal.pay.PayDealViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotal(@Nullable String Total) {
        this.mTotal = Total;
        synchronized(this) {
            // Bit 0x2 is matched only by mask 0x42 in executeBindings, so setting the total
            // rewrites tvTotal alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setFees(@Nullable String Fees) {
        this.mFees = Fees;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setDiscount(@Nullable String Discount) {
        this.mDiscount = Discount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setCost(@Nullable String Cost) {
        this.mCost = Cost;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.symebex.app.ui.deal.pay.PayDealViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x20, which is part of mask 0x61, so isLoading is re-read and
            // re-registered from the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isLoading observable registered in executeBindings. Any
                // other id returns false.
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only fieldId 0 counts; it sets bit 0x1 so the next pass reruns the visibility branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String total = mTotal;
        java.lang.String fees = mFees;
        java.lang.String discount = mDiscount;
        java.lang.String cost = mCost;
        com.symebex.app.ui.deal.pay.PayDealViewModel viewModel = mViewModel;
        java.lang.String viewModelTotal = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        java.lang.String viewModelFees = null;
        java.lang.String viewModelCost = null;
        boolean viewModelIsLoading = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading1 = null;

        // Mask 0x42 means total or invalidate all. A total of "12.50" becomes "$12.50", and a null
        // total gives "$null" under Java string concatenation.
        if ((dirtyFlags & 0x42L) != 0) {
                // read $ + total
                viewModelTotal = ("$") + (total);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                // read $ + fees
                viewModelFees = ("$") + (fees);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // read $ + cost
                viewModelCost = ("$") + (cost);
        }
        // Mask 0x61 covers an isLoading change, a new view model and invalidate all.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading1 = viewModel.isLoading();
                }
                // Registers the observable as local field 0, or drops the registration when it is
                // null, so toggling it later calls onFieldChange.
                updateRegistration(0, viewModelIsLoading1);

                if (viewModelIsLoading1 != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoading = viewModelIsLoading1.get();
                }
            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelIsLoading) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
            viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.isLoading.get() ? View.GONE : View.VISIBLE
            viewModelIsLoadingViewGONEViewVISIBLE = ((viewModelIsLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished

        if ((dirtyFlags & 0x61L) != 0) {
            this.bPay.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
            this.pbLoading.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The discount is shown as given, without the "$" prefix the other three amounts get.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, discount);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHitchhikerFees, viewModelFees);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingFees, viewModelCost);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, viewModelTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): total
        flag 2 (0x4L): fees
        flag 3 (0x8L): discount
        flag 4 (0x10L): cost
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
