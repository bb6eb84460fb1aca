/*
 * Keeps the three support-message text views in step with a ChatItemViewModel through a long of
 * dirty bits. setViewModel and the onChange handlers only set bits and ask for a rebind.
 * executeBindings later swaps the bits out under the lock and reads each ObservableField whose bit
 * group is set. For each one it re-registers a listener with updateRegistration and writes the
 * text. A change to one field touches only its own view, while a new view model or a full
 * invalidation refreshes all three.
 */
package com.symebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds ChatItemViewModel's customerSupportName, message and date ObservableFields to tvName,
 * tvMessage and tvDate. Support messages are built with the one-argument ChatItemViewModel
 * constructor, which sets customerSupportName and leaves avatarUrl unset, so avatarUrl is never
 * read here.
 */
public class ItemMessageSupportBindingImpl extends ItemMessageSupportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so there are no included layouts and no id lookups, and mapBindings finds
        // every view by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Kept only so its tag can be cleared. Nothing is bound to the root.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMessageSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: 0 is the root, 1 is tvName, 2 is tvMessage and 3 is tvDate.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMessageSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: 0 is message, 1 is date and 2 is customerSupportName.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only for mapBindings to locate the views, so they are cleared.
        // setRootTag then records this binding on the root so it can be found from that view
        // later.
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvMessage.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Leaves just the full-invalidation bit set, so the first executeBindings reads every
        // field and registers all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x10 is in every mask, so one bit is enough to re-read
                // all fields.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the viewModel variable id
        if (16 == variableId) {
            setViewModel((com.symebex.app.ui.deal.chat.ChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.symebex.app.ui.deal.chat.ChatItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three masks, so a new view model makes executeBindings re-read and
            // re-register every field.
            mDirtyFlags |= 0x8L;
        }
        // Observers of the bindable viewModel property hear of the swap before the scheduled
        // rebind runs.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. An unknown id
        // returns false, so ViewDataBinding asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCustomerSupportName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        // Only BR._all is acted on, which is the id an ObservableField reports when its value is
        // set. Any other id leaves the bits alone and returns false.
        if (fieldId == com.symebex.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == com.symebex.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerSupportName(androidx.databinding.ObservableField<java.lang.String> ViewModelCustomerSupportName, int fieldId) {
        if (fieldId == com.symebex.app.BR._all) {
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
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a change arriving during this pass
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageGet = null;
        java.lang.String viewModelDateGet = null;
        java.lang.String viewModelCustomerSupportNameGet = null;
        // Read once into a local so every block below sees the same view model even if
        // setViewModel runs meanwhile.
        com.symebex.app.ui.deal.chat.ChatItemViewModel viewModel = mViewModel;

        // 0x19 = message (0x1) | viewModel (0x8) | full invalidation (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
                // Also called with null. This drops any listener still held on the previous view
                // model's field, so a detached model no longer triggers rebinds.
                updateRegistration(0, viewModelMessage);
                if (viewModelMessage != null) {
                    // With a null view model or field the string stays null, and setText then
                    // shows empty text.
                    viewModelMessageGet = viewModelMessage.get();
                }
        }
        // 0x1a = date (0x2) | viewModel | full invalidation.
        if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                }
                updateRegistration(1, viewModelDate);
                if (viewModelDate != null) {
                    viewModelDateGet = viewModelDate.get();
                }
        }
        // 0x1c = customerSupportName (0x4) | viewModel | full invalidation.
        if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCustomerSupportName = null;
                if (viewModel != null) {
                    // read viewModel.customerSupportName
                    viewModelCustomerSupportName = viewModel.getCustomerSupportName();
                }
                updateRegistration(2, viewModelCustomerSupportName);
                if (viewModelCustomerSupportName != null) {
                    viewModelCustomerSupportNameGet = viewModelCustomerSupportName.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The writes reuse the read masks, so each view is written only when its own field,
            // the view model or a full invalidation is dirty. For example, with dirtyFlags 0x2
            // only 0x1a matches, so only tvDate is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelDateGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelCustomerSupportNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.date
        flag 2 (0x4L): viewModel.customerSupportName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
