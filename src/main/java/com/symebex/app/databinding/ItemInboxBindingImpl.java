/*
 * Keeps an inbox row in step with an InboxItemViewModel through seven dirty bits: one per
 * observable field, one for the model reference and one for full invalidation. setViewModel, or a
 * change notification from a registered field, sets bits and requests a rebind. executeBindings
 * then takes and clears the bits under the lock, re-reads only the fields those bits select, moves
 * each listener onto the current field object and writes the affected views. Listener slots 0 to 4
 * line up with bits 0x1 to 0x10. Replacing the model sets 0x20, which is part of every mask, so
 * all five listeners move to the new model's fields in one pass.
 */
package com.symebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;

/**
 * Binds InboxItemViewModel's public observable fields avatarUrl, title, message and date to
 * ivAvatar, tvTitle, tvMessage and tvDate, and shows ivCount while count is above 0. Each view is
 * refreshed only when its own flag, the view model flag or the full-invalidation flag is set.
 */
public class ItemInboxBindingImpl extends ItemInboxBinding  {

    /**
     * Null: the row includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds entries only for views that mapBindings cannot place by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The inner row has an id but no expression, so it is looked up by id into slot 6.
        sViewsWithIds.put(R.id.root, 6);
    }
    /**
     * The root is not passed to the base class, so this class holds it in order to clear its tag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemInboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 is the root, 1 ivAvatar, 2 tvTitle, 3 tvMessage, 4 tvDate, 5 ivCount and 6
        // the inner row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemInboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields: 0 avatarUrl, 1 title, 2 message, 3 date and 4 count, matching
        // updateRegistration and the onFieldChange cases.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on the six tagged views; they have already been used to fill
        // slots 0 to 5.
        this.ivAvatar.setTag(null);
        this.ivCount.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        // With no model yet, the first pass still runs every block: each text is set to null,
        // count reads as 0 and ivCount is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the "null" flag; every mask below includes it.
                mDirtyFlags = 0x40L;
        }
        // executeBindings runs on the next rebind, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the 0x40 set in the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only when the id matches. Any other id returns false so the caller knows it
        // was not handled.
        boolean variableSet = true;
        // 16 is the viewModel variable id
        if (16 == variableId) {
            // The cast throws ClassCastException if another type is passed under this id. A null
            // model is allowed.
            setViewModel((com.symebex.app.ui.inbox.tab.InboxItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.symebex.app.ui.inbox.tab.InboxItemViewModel ViewModel) {
        // Stored before the flag is set, so the next pass reads this model. Setting the same model
        // again still refreshes all five fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask, so the next pass re-reads all five fields and re-registers
            // their listeners.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's viewModel property.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each case casts to the
        // observable type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        // Reacts only to BR._all, the id ObservableField sends when set() is called. Any other id
        // returns false and causes no rebind.
        if (fieldId == com.symebex.app.BR._all) {
            synchronized(this) {
                    // Only the avatar bit is set, so unless other bits are set, the next pass
                    // re-reads and writes just ivAvatar.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == com.symebex.app.BR._all) {
            synchronized(this) {
                    // Selects only the title block, mask 0x62.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == com.symebex.app.BR._all) {
            synchronized(this) {
                    // Selects only the message block, mask 0x64.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == com.symebex.app.BR._all) {
            synchronized(this) {
                    // Selects only the date block, mask 0x68.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        if (fieldId == com.symebex.app.BR._all) {
            synchronized(this) {
                    // Selects the count block, which also recomputes ivCount's visibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change arriving during the
        // pass sets fresh bits and queues another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Default values for skipped blocks are never written, because each write below uses the
        // same mask as its read.
        java.lang.String viewModelAvatarUrlGet = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelMessageGet = null;
        java.lang.String viewModelDateGet = null;
        int viewModelCountGet = 0;
        int viewModelCountInt0ViewVISIBLEViewGONE = 0;
        // Read once, so every block in this pass uses the same model even if setViewModel runs
        // during it.
        com.symebex.app.ui.inbox.tab.InboxItemViewModel viewModel = mViewModel;

        // 0x61 = avatarUrl (0x1) | viewModel (0x20) | full invalidation (0x40).
        if ((dirtyFlags & 0x61L) != 0) {
                // Stays null when there is no model, so the next call removes any listener left on
                // an old field.
                androidx.databinding.ObservableField<java.lang.String> viewModelAvatarUrl = null;
                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    viewModelAvatarUrl = viewModel.avatarUrl;
                }
                // Moves listener slot 0 to the current field object; null just unregisters it.
                // Later set() calls on this field come back through onFieldChange case 0.
                updateRegistration(0, viewModelAvatarUrl);
                if (viewModelAvatarUrl != null) {
                    // A null field object and a field holding null both leave the avatar URL null.
                    viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                }
        }
        // 0x62 = title (0x2) | viewModel | full invalidation.
        if ((dirtyFlags & 0x62L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Slot 1 must be the title field, matching case 1 of onFieldChange.
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // 0x64 = message (0x4) | viewModel | full invalidation.
        if ((dirtyFlags & 0x64L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.message;
                }
                // Slot 2 is the message field, matching case 2.
                updateRegistration(2, viewModelMessage);
                if (viewModelMessage != null) {
                    viewModelMessageGet = viewModelMessage.get();
                }
        }
        // 0x68 = date (0x8) | viewModel | full invalidation.
        if ((dirtyFlags & 0x68L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.date;
                }
                // Slot 3 is the date field, matching case 3.
                updateRegistration(3, viewModelDate);
                if (viewModelDate != null) {
                    viewModelDateGet = viewModelDate.get();
                }
        }
        // 0x70 = count (0x10) | viewModel | full invalidation.
        if ((dirtyFlags & 0x70L) != 0) {
                androidx.databinding.ObservableInt viewModelCount = null;
                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.count;
                }
                // Slot 4 holds an ObservableInt, the type case 4 casts to.
                updateRegistration(4, viewModelCount);
                if (viewModelCount != null) {
                    // With a null ObservableInt the count stays 0. For example, 3 gives VISIBLE,
                    // while 0 or a negative count gives GONE.
                    viewModelCountGet = viewModelCount.get();
                }
                // read viewModel.count.get() > 0 ? View.VISIBLE : View.GONE
                viewModelCountInt0ViewVISIBLEViewGONE = ((viewModelCountGet > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view is written only when its value was re-read in this pass. A bit from one field
        // never touches another field's view.
        if ((dirtyFlags & 0x61L) != 0) {
            // The image is loaded through BindingUtil.setRoundImageUrl, with null as its third
            // argument.
            com.symebex.app.utils.BindingUtil.setRoundImageUrl(this.ivAvatar, viewModelAvatarUrlGet, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The visibility computed in the count block above is written here.
            this.ivCount.setVisibility(viewModelCountInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text, so repeated passes do not reset an unchanged view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelDateGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.avatarUrl
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.message
        flag 3 (0x8L): viewModel.date
        flag 4 (0x10L): viewModel.count
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
