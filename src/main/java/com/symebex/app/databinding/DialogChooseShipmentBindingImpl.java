/*
 * Keeps the shipment dialog's views in step with a ChooseShipmentViewModel through a bit mask of
 * pending changes. setViewModel and the listeners on the shipment list, status item and loading
 * flag each set one bit under a lock and ask for a rebind. executeBindings then takes and clears
 * the mask, reads only the model values the set bits need, and pushes them to the RecyclerView
 * adapter and the SwipeRefreshLayout. Its updateRegistration calls attach listeners to whatever
 * observables the current model returns, so their changes come back through onFieldChange.
 */
package com.symebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.BR;
import com.symebex.app.ui.search.choose_shipment.ChooseShipmentViewModel;

public class DialogChooseShipmentBindingImpl extends DialogChooseShipmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogChooseShipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers three views into an array: index 0 the root LinearLayout, 1 the
        // SwipeRefreshLayout, 2 the RecyclerView, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogChooseShipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 is the number of observable slots (0 list, 1 status, 2 loading) shared by
        // updateRegistration and onFieldChange, not the view count.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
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
                // Bit 0x10 alone intersects each mask tested in executeBindings (0x1b, 0x18,
                // 0x1c), so the next pass runs every section; replacing the mask rather than
                // OR-ing loses nothing, since every older bit is covered.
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
        // 16 is the same id setViewModel reports through notifyPropertyChanged; any other id is
        // ignored and false comes back.
        if (16 == variableId) {
            setViewModel((ChooseShipmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChooseShipmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is nonzero against 0x1b, 0x18 and 0x1c alike, so a new model re-reads list,
            // status, refresh listener, colours and loading state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the slot numbers given to updateRegistration in executeBindings,
        // or a change would set the wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShipmentItemList((androidx.databinding.ObservableArrayList<com.symebex.app.data.model.db.Shipment>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusItem((androidx.databinding.ObservableField<com.symebex.app.utils.StatusItem>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShipmentItemList(androidx.databinding.ObservableArrayList<com.symebex.app.data.model.db.Shipment> ViewModelShipmentItemList, int fieldId) {
        // Only a whole-object change (BR._all) marks the list dirty and returns true, telling the
        // base class to rebind; any other field id returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusItem(androidx.databinding.ObservableField<com.symebex.app.utils.StatusItem> ViewModelStatusItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copying and zeroing the mask inside the lock means bits set by listeners while this
            // pass runs survive for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symebex.app.utils.StatusItem viewModelStatusItemGet = null;
        androidx.databinding.ObservableArrayList<com.symebex.app.data.model.db.Shipment> viewModelShipmentItemList = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener androidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        boolean viewModelIsLoadingGet = false;
        androidx.databinding.ObservableField<com.symebex.app.utils.StatusItem> viewModelStatusItem = null;
        int[] androidxSwiperefreshlayoutWidgetSwipeRefreshLayoutColorSchemeResources = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        com.symebex.app.ui.search.choose_shipment.ChooseShipmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x1b covers list, status, model and invalidate; a status change (0x2) enters
            // here yet skips the later sections, since 0x2 & 0x18 and 0x2 & 0x1c are both 0.
            if ((dirtyFlags & 0x1bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.shipmentItemList
                    viewModelShipmentItemList = viewModel.getShipmentItemList();
                    // read viewModel.statusItem
                    viewModelStatusItem = viewModel.getStatusItem();
                }
                // Slots 0 and 1 are pointed at the current model's observables; with a null model
                // both become null.
                updateRegistration(0, viewModelShipmentItemList);
                updateRegistration(1, viewModelStatusItem);


                if (viewModelStatusItem != null) {
                    // read viewModel.statusItem.get()
                    viewModelStatusItemGet = viewModelStatusItem.get();
                }
            }
            // Listener and colours are plain getters with no observable behind them, so they are
            // re-read only on a model change or invalidate.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onRefreshListener
                    androidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = viewModel.getOnRefreshListener();
                    // read viewModel.colorSchemeResources
                    androidxSwiperefreshlayoutWidgetSwipeRefreshLayoutColorSchemeResources = viewModel.getColorSchemeResources();
                }
            }
            // A loading change (0x4) reaches only this section: 0x4 & 0x1c is 4, while 0x4 & 0x1b
            // and 0x4 & 0x18 are 0.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(2, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Receives a null list and null status when no model is set.
            com.symebex.app.utils.BindingUtil.adapter(this.rvMyShipments, viewModelShipmentItemList, viewModelStatusItemGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.swipeContainer.setColorSchemeResources(androidxSwiperefreshlayoutWidgetSwipeRefreshLayoutColorSchemeResources);
            this.swipeContainer.setOnRefreshListener(androidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null model or null loading flag leaves the value false, hiding the spinner.
            this.swipeContainer.setRefreshing(viewModelIsLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shipmentItemList
        flag 1 (0x2L): viewModel.statusItem
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isLoading.get() is false
        flag 6 (0x40L): viewModel.isLoading.get() is true
    flag mapping end*/
}
