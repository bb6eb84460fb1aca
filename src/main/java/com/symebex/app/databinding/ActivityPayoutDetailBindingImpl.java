/*
 * Connects a payout detail layout to its view model, so the loading progress bar is shown only
 * while the view model's isLoading flag is true. The constructor collects the layout's views into
 * an indexed array and passes them to the base binding. Setting the view model or a change in the
 * observed flag sets bits in mDirtyFlags and requests a rebind. executeBindings later reads and
 * clears those bits, re-registers the observer, and applies View.VISIBLE or View.GONE to
 * pbLoading.
 */
package com.symebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.symebex.app.R;
import com.symebex.app.data.model.db.PaymentData;
import com.symebex.app.shared.custom.spinner.AppSpinner;
import com.symebex.app.shared.custom.spinner.SearchSpinner;
import com.symebex.app.ui.payout.PayoutViewModel;

public class ActivityPayoutDetailBindingImpl extends ActivityPayoutDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root layout and slot
        // 1 is pbLoading, which have no id entry here and are located through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.w_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.w_fields, 4);
        sViewsWithIds.put(R.id.spinner_method, 5);
        sViewsWithIds.put(R.id.spinner_currency, 6);
        sViewsWithIds.put(R.id.spinner_account, 7);
        sViewsWithIds.put(R.id.w_payout_fields, 8);
        sViewsWithIds.put(R.id.b_submit, 9);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPayoutDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 covers slots 0 through 9 as used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPayoutDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field id 0, which holds the view model's
        // isLoading.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (com.symebex.app.shared.custom.spinner.SearchSpinner) bindings[7]
            , (com.symebex.app.shared.custom.spinner.SearchSpinner) bindings[6]
            , (com.symebex.app.shared.custom.spinner.AppSpinner) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags left on the root and the progress bar keeps the later setRootTag call
        // as the only binding tag on the root.
        this.mboundView0.setTag(null);
        this.pbLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full invalidation. It is one of the three bits in the 0x19 mask
                // that executeBindings checks.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A single dirty word holds every pending change, so any set bit means a rebind is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unrecognised id returns false, so the caller learns this binding has no such
        // variable.
        if (8 == variableId) {
            setPayoutInfo((com.symebex.app.data.model.db.PaymentData) variable);
        }
        else if (2 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.symebex.app.ui.payout.PayoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayoutInfo(@Nullable com.symebex.app.data.model.db.PaymentData PayoutInfo) {
        // Only the field is stored here. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads this value.
        this.mPayoutInfo = PayoutInfo;
    }

    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
    }

    @Override
    public void setViewModel(@Nullable com.symebex.app.ui.payout.PayoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 records the view model change, so the next pass re-reads isLoading from the new
            // model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, made with updateRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            // A fieldId of 0 means the whole ObservableBoolean changed, and its value is stored
            // only as a whole. Returning true tells the base class to schedule a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symebex.app.ui.payout.PayoutViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingGet = false;
        int isLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;

        // 0x19 is isLoading (0x1), view model (0x8) and full invalidation (0x10) combined. Any one
        // of them forces the visibility to be recomputed.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // With a null view model this registers null, which drops any earlier listener on
                // the old model's flag.
                updateRegistration(0, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelIsLoadingGet) {
                        // 0x40 and 0x20 record the chosen branch only within this local copy of
                        // the flags, and nothing reads them afterward.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                isLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // If isLoading is true, then VISIBLE. If it is false, or the view model or flag is
            // null, viewModelIsLoadingGet stays false and the bar gets GONE.
            this.pbLoading.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
        return;
    }
}
