/*
 * Binds an InboxTabViewModel to the inbox tab layout: a swipe container, a RecyclerView and an
 * empty-state LinearLayout. The view model's empty, statusItem and isLoading observables occupy
 * slots 0 to 2. A change in one of them, or a new view model, ORs a bit into mDirtyFlags and
 * schedules a rebind. executeBindings takes the mask under the lock, reads only the sources whose
 * bits are set and updates the matching views. empty switches the empty view and the list in
 * opposite directions, statusItem drives the list adapter, and isLoading and the colour scheme
 * drive the swipe container.
 */
package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symebex.app.R;

public class FragmentInboxTabBindingImpl extends FragmentInboxTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The empty image and message text are found only by id. They are held as fields but no
        // property of theirs is bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewEmpty, 4);
        sViewsWithIds.put(R.id.tv_message, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentInboxTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six entries, which the private constructor reads as 0 root, 1 swipe
        // container, 2 empty-state layout, 3 list, 4 image and 5 message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInboxTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots tracked, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.linearLayoutView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is set in every mask executeBindings tests (0x1f, 0x19, 0x1a, 0x18 and
                // 0x1c), so a full invalidation reapplies every view property.
                mDirtyFlags = 0x10L;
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
        // 16 is the variable id this binding handles as viewModel. Any other id is ignored, and
        // the method returns false.
        if (16 == variableId) {
            setViewModel((com.symebex.app.ui.inbox.tab.InboxTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.symebex.app.ui.inbox.tab.InboxTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also set in every mask tested, so a new or null model makes every source be
            // read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow updateRegistration: 0 empty, 1 statusItem and 2 isLoading. A true result
        // requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelStatusItem((androidx.databinding.ObservableField<com.symebex.app.utils.StatusItem>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.databinding.ObservableBoolean ViewModelEmpty, int fieldId) {
        // Only field id 0 counts as a change. Any other id returns false and leaves the mask
        // alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelStatusItem(androidx.databinding.ObservableField<com.symebex.app.utils.StatusItem> ViewModelStatusItem, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and zeroed inside the lock, so changes raised while binding mark
            // the next pass.
            mDirtyFlags = 0;
        }
        int viewModelEmptyViewINVISIBLEViewVISIBLE = 0;
        int viewModelEmptyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        int[] viewModelColorSchemeResources = null;
        com.symebex.app.ui.inbox.tab.InboxTabViewModel viewModel = mViewModel;
        com.symebex.app.utils.StatusItem viewModelStatusItemGet = null;
        androidx.databinding.ObservableBoolean viewModelEmpty = null;
        boolean viewModelEmptyBooleanFalse = false;
        boolean viewModelIsLoadingBooleanFalse = false;
        androidx.databinding.ObservableField<com.symebex.app.utils.StatusItem> viewModelStatusItem = null;

        // 0x1f covers every source bit, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, if only empty changed, the mask is 0x1 and only this block and its
            // matching update run. 0x1 & 0x1a, 0x1 & 0x18 and 0x1 & 0x1c are all 0.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmpty = viewModel.getEmpty();
                    }
                    updateRegistration(0, viewModelEmpty);


                    // A null view model or null observable leaves the value false. The list is
                    // then visible and the empty-state layout is gone.
                    if (viewModelEmpty != null) {
                        // read viewModel.empty.get()
                        viewModelEmptyBooleanFalse = viewModelEmpty.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelEmptyBooleanFalse) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.empty.get() ? View.INVISIBLE : View.VISIBLE
                    viewModelEmptyViewINVISIBLEViewVISIBLE = ((viewModelEmptyBooleanFalse) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read viewModel.empty.get() ? View.VISIBLE : View.GONE
                    viewModelEmptyViewVISIBLEViewGONE = ((viewModelEmptyBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs when statusItem changes or the model is replaced. It re-registers slot 1 on the
            // current observable.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusItem
                        viewModelStatusItem = viewModel.getStatusItem();
                    }
                    updateRegistration(1, viewModelStatusItem);


                    if (viewModelStatusItem != null) {
                        // read viewModel.statusItem.get()
                        viewModelStatusItemGet = viewModelStatusItem.get();
                    }
            }
            // The colour scheme depends only on the model itself, so it is read only on a model
            // change or a full invalidation.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.colorSchemeResources
                        viewModelColorSchemeResources = viewModel.getColorSchemeResources();
                    }
            }
            // Runs when isLoading changes or the model is replaced. It re-registers slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(2, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingBooleanFalse = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsLoadingBooleanFalse) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // When empty is true, the empty-state layout is VISIBLE and the list is INVISIBLE,
            // keeping its space. When empty is false, the layout is GONE and the list is VISIBLE.
            this.linearLayoutView.setVisibility(viewModelEmptyViewVISIBLEViewGONE);
            this.rv.setVisibility(viewModelEmptyViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Only the status item is passed to the adapter. The list argument is null here.
            com.symebex.app.utils.BindingUtil.adapter(this.rv, null, viewModelStatusItemGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.swipeContainer.setColorSchemeResources(viewModelColorSchemeResources);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The spinner follows isLoading. It is false when the model or the observable is null.
            this.swipeContainer.setRefreshing(viewModelIsLoadingBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.empty
        flag 1 (0x2L): viewModel.statusItem
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isLoading.get() is false
        flag 6 (0x40L): viewModel.isLoading.get() is true
        flags 7, 9 (0x80L, 0x200L): viewModel.empty.get() is false
        flags 8, 10 (0x100L, 0x400L): viewModel.empty.get() is true
    flag mapping end*/
}
