/*
 * Implements the payout screen binding, which pushes one payment and date into three included
 * payout form bindings and shows a progress bar while the view model is loading. Setters and
 * observable callbacks set bits in mDirtyFlags. executeBindings takes a snapshot of those bits,
 * updates the email field and progress bar, passes payment and date down to the includes, then
 * runs each include's pending bindings in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are extended so the three includes follow the parent's state.
 */
package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;

@SuppressWarnings("unchecked")
public class ActivityPayoutBindingImpl extends ActivityPayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 slots cover every mapped view and every include.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The three included layouts sit inside the view at slot 1 and fill slots 4, 5 and 6. The
        // constructor casts these to the Egypt, USA and other bindings.
        sIncludes.setIncludes(1, 
            new String[] {"layout_payout_egypt", "layout_payout_usa", "layout_payout_other"},
            new int[] {4, 5, 6},
            new int[] {com.symebex.app.R.layout.layout_payout_egypt,
                com.symebex.app.R.layout.layout_payout_usa,
                com.symebex.app.R.layout.layout_payout_other});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.w_bar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.spinner_banks, 9);
        sViewsWithIds.put(R.id.b_submit, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityPayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 observable slots: the Egypt include (0), the USA include (1), isLoading (2)
        // and the other include (3), matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[10]
            , (com.andreabaccega.widget.FormEditText) bindings[2]
            , (com.symebex.app.databinding.LayoutPayoutEgyptBinding) bindings[4]
            , (com.symebex.app.databinding.LayoutPayoutOtherBinding) bindings[6]
            , (com.symebex.app.databinding.LayoutPayoutUsaBinding) bindings[5]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (com.symebex.app.shared.custom.spinner.AppSpinner) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            );
        this.etPaypalEmail.setTag(null);
        // Attaches each include to this binding as its container.
        setContainedBinding(this.includeEgypt);
        setContainedBinding(this.includeOther);
        setContainedBinding(this.includeUsa);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is the parent that holds the three included forms.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pbLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is in every mask, so the next pass rewrites all views. The includes are
            // invalidated too because they keep their own flags.
            mDirtyFlags = 0x80L;
        }
        includeEgypt.invalidateAll();
        includeUsa.invalidateAll();
        includeOther.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while any include still has work, even when this binding's
        // own flags are zero.
        if (includeEgypt.hasPendingBindings()) {
            return true;
        }
        if (includeUsa.hasPendingBindings()) {
            return true;
        }
        if (includeOther.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2, 7 and 16 match the ones setDate, setPayment and setViewModel notify. Other ids
        // return false.
        if (2 == variableId) {
            setDate((String) variable);
        }
        else if (7 == variableId) {
            setPayment((com.symebex.app.data.model.db.PaymentData) variable);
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
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            // 0x10 feeds only mask 0x90, so a new date reaches the includes without touching the
            // email field or progress bar.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPayment(@Nullable com.symebex.app.data.model.db.PaymentData Payment) {
        this.mPayment = Payment;
        synchronized(this) {
            // 0x20 feeds mask 0xa0, which rewrites the email field and hands the payment to all
            // three includes.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.symebex.app.ui.payout.PayoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so observers in the includes follow the same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        includeEgypt.setLifecycleOwner(lifecycleOwner);
        includeUsa.setLifecycleOwner(lifecycleOwner);
        includeOther.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The include cases set bits 0x1, 0x2 and 0x8, which appear in no mask of executeBindings.
        // Those changes only schedule a pass, and the executeBindingsOn calls at its end then run
        // the include's own bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeEgypt((com.symebex.app.databinding.LayoutPayoutEgyptBinding) object, fieldId);
            case 1 :
                return onChangeIncludeUsa((com.symebex.app.databinding.LayoutPayoutUsaBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIncludeOther((com.symebex.app.databinding.LayoutPayoutOtherBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeEgypt(com.symebex.app.databinding.LayoutPayoutEgyptBinding IncludeEgypt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeUsa(com.symebex.app.databinding.LayoutPayoutUsaBinding IncludeUsa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeOther(com.symebex.app.databinding.LayoutPayoutOtherBinding IncludeOther, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot and clears under the lock, so changes made during the pass are kept
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;
        com.symebex.app.data.model.db.PaymentData payment = mPayment;
        java.lang.String paymentEmail = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        com.symebex.app.ui.payout.PayoutViewModel viewModel = mViewModel;

        // Mask 0xa0 means payment or invalidate all. With a null payment the email stays null, and
        // null is also passed to the includes.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (payment != null) {
                    // read payment.email
                    paymentEmail = payment.getEmail();
                }
        }
        boolean viewModelIsLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading1 = null;

        // Mask 0xc4 covers an isLoading change, a new view model and invalidate all.
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading1 = viewModel.isLoading();
                }
                // Registers the observable at local field 2, replacing any earlier one, so a later
                // toggle reaches onChangeViewModelIsLoading.
                updateRegistration(2, viewModelIsLoading1);

                if (viewModelIsLoading1 != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading1.get();
                }
            if((dirtyFlags & 0xc4L) != 0) {
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {
            // The same payment object goes to all three forms, whichever one is on screen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPaypalEmail, paymentEmail);
            this.includeEgypt.setPayment(payment);
            this.includeOther.setPayment(payment);
            this.includeUsa.setPayment(payment);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.includeEgypt.setDate(date);
            this.includeOther.setDate(date);
            this.includeUsa.setDate(date);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.pbLoading.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // These run after payment and date were handed down, so the includes draw the new values
        // in this same pass rather than in a later rebind of their own.
        executeBindingsOn(includeEgypt);
        executeBindingsOn(includeUsa);
        executeBindingsOn(includeOther);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeEgypt
        flag 1 (0x2L): includeUsa
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): includeOther
        flag 4 (0x10L): date
        flag 5 (0x20L): payment
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
