/*
 * Binds a DealsViewModel to a layout made of a swipe-to-refresh container around a RecyclerView,
 * with an included filter layout held as a nested binding. Setting the view model, or a change in
 * its statusItem, isLoading or dealItemList observables or in the filter, ORs a bit into
 * mDirtyFlags and schedules a rebind. executeBindings then takes that mask and resets it under the
 * lock. It re-reads only the sources whose bits are set and updates only the views that depend on
 * them. The filter binding is invalidated, checked for pending work, given the lifecycle owner and
 * executed along with this one, so both stay in step.
 */
package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symebex.app.R;

public class FragmentDealsListBindingImpl extends FragmentDealsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 4 matches the four slots mapBindings fills. The filter layout is registered
        // as slot 3, included under the view in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_recycler_filter"},
            new int[] {3},
            new int[] {R.layout.include_recycler_filter});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDealsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a four-entry array, which the private constructor reads as 0 root
        // layout, 1 swipe container, 2 list and 3 filter binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDealsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding tracks, the same slots as cases 0
        // to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.symebex.app.databinding.IncludeRecyclerFilterBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Registers the filter as a contained binding, so a change in it comes back through
        // onFieldChange as slot 1.
        setContainedBinding(this.filter);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDeals.setTag(null);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views reflect the view model before anything
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is set in every mask executeBindings tests (0x3d, 0x30, 0x39 and 0x34), so
                // a full invalidation re-reads every source and refreshes every view.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the included filter too, so its bindings are reapplied when it is executed
        // at the end of executeBindings.
        filter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or if the nested filter binding still has
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (filter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id this binding handles as viewModel. For any other id nothing is
        // stored, and the method returns false.
        if (16 == variableId) {
            setViewModel((com.symebex.app.ui.deal.list.DealsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.symebex.app.ui.deal.list.DealsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is set in every mask executeBindings tests, so a new view model, including
            // null, causes every source to be read again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        filter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under: 0 statusItem, 1 filter, 2
        // isLoading and 3 dealItemList. A true result marks the binding as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusItem((androidx.databinding.ObservableField<com.symebex.app.utils.StatusItem>) object, fieldId);
            case 1 :
                return onChangeFilter((com.symebex.app.databinding.IncludeRecyclerFilterBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDealItemList((androidx.databinding.ObservableArrayList<com.symebex.app.data.model.db.Deal>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusItem(androidx.databinding.ObservableField<com.symebex.app.utils.StatusItem> ViewModelStatusItem, int fieldId) {
        // Only a change reported with field id 0 sets the bit. Any other id returns false and
        // causes no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeFilter(com.symebex.app.databinding.IncludeRecyclerFilterBinding Filter, int fieldId) {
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
    private boolean onChangeViewModelDealItemList(androidx.databinding.ObservableArrayList<com.symebex.app.data.model.db.Deal> ViewModelDealItemList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock, so a change that arrives during binding
        // sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingBooleanFalse = false;
        androidx.databinding.ObservableArrayList<com.symebex.app.data.model.db.Deal> viewModelDealItemList = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        int[] viewModelColorSchemeResources = null;
        com.symebex.app.ui.deal.list.DealsViewModel viewModel = mViewModel;
        com.symebex.app.utils.StatusItem viewModelStatusItemGet = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        androidx.databinding.ObservableField<com.symebex.app.utils.StatusItem> viewModelStatusItem = null;

        // 0x3d covers every source bit except the filter's 0x2. A change only in the filter skips
        // all reads here and is handled by executeBindingsOn(filter).
        if ((dirtyFlags & 0x3dL) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.getOnRefreshListener();
                    // read viewModel.colorSchemeResources
                    viewModelColorSchemeResources = viewModel.getColorSchemeResources();
                }
            }
            // For example, if only isLoading changed, the mask is 0x4 and 0x4 & 0x39 is 0, so the
            // list adapter is not rerun and only the 0x34 block runs.
            if ((dirtyFlags & 0x39L) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusItem
                    viewModelStatusItem = viewModel.getStatusItem();
                    // read viewModel.dealItemList
                    viewModelDealItemList = viewModel.getDealItemList();
                }
                // Points slots 0 and 3 at the observables just read, so later changes to them come
                // back through onFieldChange.
                updateRegistration(0, viewModelStatusItem);
                updateRegistration(3, viewModelDealItemList);


                if (viewModelStatusItem != null) {
                    // read viewModel.statusItem.get()
                    viewModelStatusItemGet = viewModelStatusItem.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(2, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingBooleanFalse = viewModelIsLoading.get();
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsLoadingBooleanFalse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // The list and the current status item go to BindingUtil.adapter together. With a null
            // view model, both arguments are null.
            com.symebex.app.utils.BindingUtil.adapter(this.rvDeals, viewModelDealItemList, viewModelStatusItemGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The colour scheme and refresh listener are reset only when the view model is
            // replaced or everything is invalidated (0x30).
            this.swipeContainer.setColorSchemeResources(viewModelColorSchemeResources);
            this.swipeContainer.setOnRefreshListener(viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The spinner follows isLoading. It is false when the view model or its isLoading
            // observable is null.
            this.swipeContainer.setRefreshing(viewModelIsLoadingBooleanFalse);
        }
        // Runs the filter's own pending bindings after this layout's views have been updated.
        executeBindingsOn(filter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusItem
        flag 1 (0x2L): filter
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel.dealItemList
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isLoading.get() is false
        flag 7 (0x80L): viewModel.isLoading.get() is true
    flag mapping end*/
}
