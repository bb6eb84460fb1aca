/*
 * Binds the my-shipments screen to a MyShipmentsViewModel and drives an included filter layout as
 * a child binding. A new view model, a change in a tracked observable, or invalidateAll each set a
 * bit in mDirtyFlags under the binding's lock and request a rebind. executeBindings clears those
 * bits and reads only the properties the set bits call for. It feeds the shipment list and status
 * item to the recycler view through BindingUtil.adapter, configures the swipe-to-refresh
 * container, and finally runs the filter binding's own pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to the filter so parent and child stay in
 * step.
 */
package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symebex.app.R;

public class FragmentMyShipmentsBindingImpl extends FragmentMyShipmentsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots for mapBindings; slot 0, the root, includes include_recycler_filter, whose
        // binding is placed at index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_recycler_filter"},
            new int[] {3},
            new int[] {R.layout.include_recycler_filter});
        // The two buttons have ids but no expressions and are placed at slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_addShipment, 4);
        sViewsWithIds.put(R.id.btn_addFakeShipment, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyShipmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyShipmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching local ids 0 to 3 in onFieldChange. The
        // parent takes btnAddFakeShipment first, so slot 5 is passed before slot 4.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (com.symebex.app.databinding.IncludeRecyclerFilterBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Attaches the included filter binding as a child of this one.
        setContainedBinding(this.filter);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvMyShipments.setTag(null);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x20, which every mask in executeBindings includes.
                // The filter is then invalidated as well, since its views are not covered by these
                // flags.
                mDirtyFlags = 0x20L;
        }
        filter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the filter also counts, even when this binding's own flags are clear.
        if (filter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is handled, by setViewModel; other ids return false.
        if (16 == variableId) {
            setViewModel((com.symebex.app.ui.shipment.my.MyShipmentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.symebex.app.ui.shipment.my.MyShipmentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in masks 0x33, 0x30 and 0x38, so a new view model causes every property to
            // be re-read.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the filter binding uses the same lifecycle owner as this one.
        filter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids are the slots passed to updateRegistration: 0 list, 1 status item, 3 loading flag;
        // id 2 is the filter binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShipmentItemList((androidx.databinding.ObservableArrayList<com.symebex.app.data.model.db.Shipment>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusItem((androidx.databinding.ObservableField<com.symebex.app.utils.StatusItem>) object, fieldId);
            case 2 :
                return onChangeFilter((com.symebex.app.databinding.IncludeRecyclerFilterBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShipmentItemList(androidx.databinding.ObservableArrayList<com.symebex.app.data.model.db.Shipment> ViewModelShipmentItemList, int fieldId) {
        // Each handler here accepts only fieldId 0; any other id returns false without marking
        // anything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusItem(androidx.databinding.ObservableField<com.symebex.app.utils.StatusItem> ViewModelStatusItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilter(com.symebex.app.databinding.IncludeRecyclerFilterBinding Filter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is in none of the masks tested by executeBindings, so a filter
                    // change only marks this binding pending; the filter's own views are refreshed
                    // by executeBindingsOn.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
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
        // Flags are copied and cleared together under the lock, so changes that arrive during
        // binding set new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.symebex.app.data.model.db.Shipment> viewModelShipmentItemList = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        com.symebex.app.ui.shipment.my.MyShipmentsViewModel viewModel = mViewModel;
        com.symebex.app.utils.StatusItem viewModelStatusItemGet = null;
        int[] viewModelColorSchemeResources = null;
        androidx.databinding.ObservableField<com.symebex.app.utils.StatusItem> viewModelStatusItem = null;
        boolean viewModelIsLoadingGet = false;

        // 0x3b is every source bit except the filter's 0x4; with none of them set, the locals keep
        // their null and false defaults.
        if ((dirtyFlags & 0x3bL) != 0) {


            // List and status item are read together because one adapter call takes both. Example:
            // a statusItem change sets 0x2, which matches 0x33 but not 0x30 or 0x38, so only the
            // adapter is called again.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shipmentItemList
                        viewModelShipmentItemList = viewModel.getShipmentItemList();
                        // read viewModel.statusItem
                        viewModelStatusItem = viewModel.getStatusItem();
                    }
                    // Both observables are re-registered on each pass through this block, with
                    // null when there is no view model, so later changes return on slots 0 and 1.
                    updateRegistration(0, viewModelShipmentItemList);
                    updateRegistration(1, viewModelStatusItem);


                    if (viewModelStatusItem != null) {
                        // read viewModel.statusItem.get()
                        viewModelStatusItemGet = viewModelStatusItem.get();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.getOnRefreshListener();
                        // read viewModel.colorSchemeResources
                        viewModelColorSchemeResources = viewModel.getColorSchemeResources();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // The loading flag uses slot 3, since slot 2 belongs to the filter.
                    updateRegistration(3, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                // Local bit 0x80 records loading and 0x40 not loading, following the mapping at
                // the end.
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x33L) != 0) {

            // Receives null values when the view model or its status field is null; BindingUtil is
            // given them unchanged.
            com.symebex.app.utils.BindingUtil.adapter(this.rvMyShipments, viewModelShipmentItemList, viewModelStatusItemGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.swipeContainer.setColorSchemeResources(viewModelColorSchemeResources);
            this.swipeContainer.setOnRefreshListener(viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // False whenever the view model or its isLoading field is null, which stops the
            // refresh indicator.
            this.swipeContainer.setRefreshing(viewModelIsLoadingGet);
        }
        // Runs on every pass, even when none of this binding's bits were set, so the filter's
        // pending changes are applied after this binding's views.
        executeBindingsOn(filter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shipmentItemList
        flag 1 (0x2L): viewModel.statusItem
        flag 2 (0x4L): filter
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): !viewModel.isLoading.get()
        flag 7 (0x80L): viewModel.isLoading.get()
    flag mapping end*/
}
