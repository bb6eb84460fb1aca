/*
 * Drives the rate-traveller views from a view model's isLoading flag and a user name. Each input
 * keeps its own dirty bit, so only the views that depend on a changed input are rewritten. The
 * setters, and the observer on isLoading, mark bits and request a rebind. executeBindings later
 * swaps the bits out under a lock and applies them. Unlike the shopper screen, the four views it
 * writes are private mboundView fields, so outside code can reach only etComment and rating.
 */
package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;

/**
 * Binds the rate-traveller screen: mboundView1 shows userName, and while viewModel.isLoading is
 * true the progress bar (mboundView2) shows and the done button (mboundView3) is hidden, so a
 * review cannot be sent twice.
 */
public class ActivityRateTravellerBindingImpl extends ActivityRateTravellerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are the bound views, found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 carry no expression, so they are located by id through this table rather
        // than by binding tag.
        sViewsWithIds.put(R.id.rating, 4);
        sViewsWithIds.put(R.id.et_comment, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.core.widget.ContentLoadingProgressBar mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;

    public ActivityRateTravellerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 6 slots: 0 is the root LinearLayout, 1 is the name text, 2 is the
        // progress bar, 3 is the done button, and 4 to 5 are the rating bar and comment box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The casts depend on the slot layout above; a view of another type in a slot fails here with
     * ClassCastException.
     */
    private ActivityRateTravellerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: viewModel.isLoading, id 0.
        super(bindingComponent, root, 1
            , (com.andreabaccega.widget.FormEditText) bindings[5]
            , (android.widget.RatingBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each binding tag once its view is mapped leaves the views with no leftover
        // binding tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.core.widget.ContentLoadingProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to root so it can be fetched back from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, because 0x8 passes both masks in executeBindings, so the
                // first or forced pass rewrites all three views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change waits; executeBindings clears every bit when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id leaves state untouched and returns false.
        boolean variableSet = true;
        // 16 is viewModel and 15 is userName.
        if (16 == variableId) {
            setViewModel((com.symebex.app.ui.deal.review.ReviewDealViewModel) variable);
        }
        else if (15 == variableId) {
            setUserName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.symebex.app.ui.deal.review.ReviewDealViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 forces executeBindings to re-read isLoading from this view model and re-register
            // the observer on it; passing null clears that observer.
            mDirtyFlags |= 0x2L;
        }
        // Fires the change for this bindable property before the rebind is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable java.lang.String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            // 0x4 only touches the name text; it does not pass the 0xb mask, so visibility is not
            // recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isLoading observable, is registered, so any other id is not a
        // change this binding tracks.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // A whole-value change of the ObservableBoolean arrives as fieldId 0; true tells the
        // library to schedule executeBindings.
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
        // Swapping the bits out under the same lock the setters use keeps a concurrent change from
        // being cleared before it is applied.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symebex.app.ui.deal.review.ReviewDealViewModel viewModel = mViewModel;
        java.lang.String userName = mUserName;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;

        // 0xb is 0x1 | 0x2 | 0x8. For example, after setViewModel alone the flags are 0x2, and 0x2
        // & 0xb = 0x2, so this block runs; after setUserName alone they are 0x4, and it is
        // skipped.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Re-registering slot 0 moves the listener from the old observable to the current
                // one, or removes it when there is none.
                updateRegistration(0, viewModelIsLoading);

                // If either the view model or its isLoading is null, the value stays false, so the
                // button shows and the progress bar is gone.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isLoading.get() ? View.GONE : View.VISIBLE
                viewModelIsLoadingViewGONEViewVISIBLE = ((viewModelIsLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // The two visibilities are opposites, so the done button and the progress bar never
            // show at the same time.
            this.mboundView3.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // 0xc is 0x4 | 0x8: the name is written after setUserName or a full rebind, never because
        // isLoading changed.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userName);
        }
    }
    // dirty flags: 0x1 viewModel.isLoading, 0x2 viewModel, 0x4 userName, 0x8 full rebind,
    // 0x10..0x80 the two branches of each isLoading ternary
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
