/*
 * Keeps the loading progress bar's visibility in step with the view model's isLoading
 * ObservableBoolean. setViewModel, invalidateAll and the observable's callback through
 * onFieldChange only set bits in mDirtyFlags under this object's lock and ask for a rebind.
 * executeBindings later takes those bits, re-reads isLoading, re-registers the listener on local
 * field slot 0 and shows or hides pbLoading. setVariable routes variable id 16 to setViewModel.
 */
package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;

public class ActivityAddNumberBindingImpl extends ActivityAddNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 6 are found by view id; slot 0 (the root LinearLayout) and slot 1 (pbLoading)
        // carry binding expressions and are found through their layout tags instead, which is why
        // the constructor clears those two tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.w_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.phonePicker, 4);
        sViewsWithIds.put(R.id.b_verify_sms, 5);
        sViewsWithIds.put(R.id.btnSkip, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddNumberBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the isLoading observable in slot 0; the casts must follow the parent
        // constructor's parameter order, so bindings[5] becomes bVerifySms and bindings[1] becomes
        // pbLoading.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (com.symebex.app.shared.custom.PhonePicker) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbLoading.setTag(null);
        setRootTag(root);
        // Forces a first pass; with no view model yet, isLoading reads as false and pbLoading is
        // set to GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bits, which does no harm because 0x4 alone
                // falls inside the 0x7 mask that recomputes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the same id setViewModel passes to notifyPropertyChanged; any other id returns
        // false so the caller knows the variable is not part of this layout.
        if (16 == variableId) {
            setViewModel((com.symebex.app.ui.phone.add.AddPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.symebex.app.ui.phone.add.AddPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear of the new view model now, while the view update waits
        // for the scheduled executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only fieldId 0, the observable's own value change, sets the 0x1 bit; returning true is
        // what lets the base class request a rebind.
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
            // Taking and clearing the bits under the lock means a change arriving while views
            // update sets new bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingViewBooleanViewVISIBLEViewGONE = 0;
        com.symebex.app.ui.phone.add.AddPhoneViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Moves the slot 0 listener to the current observable, dropping the one from any
                // previous view model; a null view model leaves the slot unregistered.
                updateRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewBooleanViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isLoading true gives VISIBLE; isLoading false, or no view model at all,
            // gives GONE.
            this.pbLoading.setVisibility(viewModelIsLoadingViewBooleanViewVISIBLEViewGONE);
        }
    }
    // dirty flags: 0x1 viewModel.isLoading, 0x2 viewModel, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
