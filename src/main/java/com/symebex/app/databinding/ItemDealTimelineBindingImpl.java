/*
 * Binds one timeline row to an ItemDealStatusViewModel. The icon and color observables drive the
 * TimelineView marker through BindingUtil.setTimelineMarker, and the detail observable becomes the
 * status text. setViewModel, invalidateAll and onFieldChange each set bits in mDirtyFlags under
 * the object lock and lead to requestRebind. executeBindings then takes and clears those bits and
 * redraws only the views whose mask they hit. Whenever the view model itself changes, the
 * observables are read and registered again, so the new model's fields are watched in place of the
 * old ones.
 */
package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symebex.app.R;

public class ItemDealTimelineBindingImpl extends ItemDealTimelineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_status_date, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDealTimelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root at 0, the marker at 1, the status text at 2 and
        // tv_status_date at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDealTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is how many observables this binding can watch, matching local ids 0 to 2 used by
        // updateRegistration and onFieldChange; each cast must line up with the slot mapBindings
        // filled.
        super(bindingComponent, root, 3
            , (com.github.vipulasri.timelineview.TimelineView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are reset on the views this binding writes to; the tv_status_date view, found by id
        // alone, is left as is.
        this.mboundView0.setTag(null);
        this.timeMarker.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // A full rebind is queued from the start, so the first pass fills every view even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and replaces any pending bits. It lies inside both
                // view masks, 0x1b and 0x1c, so the marker and the text are both redrawn.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16: id of the viewModel variable
        if (16 == variableId) {
            setViewModel((com.symebex.app.ui.deal.info.ItemDealStatusViewModel) variable);
        }
        else {
            // Any other id is not handled here, and the false result tells the caller so.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.symebex.app.ui.deal.info.ItemDealStatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside both masks, so the next pass reads icon, color and detail from the
            // new model and moves the listener registrations onto them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is icon, 1 is color and 2 is
        // detail.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableInt ViewModelIcon, int fieldId) {
        // fieldId 0 means the whole observable changed; any other id marks nothing and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColor(androidx.databinding.ObservableInt ViewModelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetail(androidx.databinding.ObservableField<java.lang.String> ViewModelDetail, int fieldId) {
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
        int viewModelIconGet = 0;
        int viewModelColorGet = 0;
        java.lang.String viewModelDetailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetail = null;
        com.symebex.app.ui.deal.info.ItemDealStatusViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelIcon = null;
        androidx.databinding.ObservableInt viewModelColor = null;

        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1fL) != 0) {

                // Example: a color change alone leaves 0x2. That hits this mask 0x1b but not 0x1c
                // below, so only the marker is redrawn.
                if ((dirtyFlags & 0x1bL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.icon
                            viewModelIcon = viewModel.icon;
                            // read viewModel.color
                            viewModelColor = viewModel.color;
                        }
                        // Registering a null observable, as happens when no model is set, drops
                        // the watch on the earlier one; the marker then gets 0 for both icon and
                        // color.
                        updateRegistration(0, viewModelIcon);
                        updateRegistration(1, viewModelColor);

                        if (viewModelIcon != null) {
                            // read viewModel.icon.get()
                            viewModelIconGet = viewModelIcon.get();
                        }
                        if (viewModelColor != null) {
                            // read viewModel.color.get()
                            viewModelColorGet = viewModelColor.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.detail
                            viewModelDetail = viewModel.detail;
                        }
                        // With no model or no detail field, the status text is set to null.
                        updateRegistration(2, viewModelDetail);

                        if (viewModelDetail != null) {
                            // read viewModel.detail.get()
                            viewModelDetailGet = viewModelDetail.get();
                        }
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Icon and color are read in the same block, so the marker gets a pair taken from one
            // pass.
            com.symebex.app.utils.BindingUtil.setTimelineMarker(this.timeMarker, viewModelIconGet, viewModelColorGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelDetailGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.icon
        flag 1 (0x2L): viewModel.color
        flag 2 (0x4L): viewModel.detail
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
