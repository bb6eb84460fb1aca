/*
 * Drives the trip dialog's RecyclerView and SwipeRefreshLayout from a ChooseTripViewModel using a
 * bit mask of pending work. A new model, and changes to the status item, trip list and loading
 * flag, each OR one bit into the mask under a lock and request a rebind. executeBindings takes and
 * clears the mask, fetches only the model values those bits need and applies them to the adapter
 * and the refresh container. The updateRegistration calls it makes decide which observables are
 * watched, and their changes come back through onFieldChange.
 */
package com.symebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.BR;
import com.symebex.app.ui.search.choose_trip.ChooseTripViewModel;

public class DialogChooseTripBindingImpl extends DialogChooseTripBinding {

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

    public DialogChooseTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the root LinearLayout at index 0, the SwipeRefreshLayout at 1 and
        // the RecyclerView at 2, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogChooseTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 3 counts observable slots, and their order differs from the shipment binding: 0
        // status, 1 trip list, 2 loading.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvMyTrips.setTag(null);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 overlaps 0x18, 0x1b and 0x1c, so one bit makes the next executeBindings run
                // every section; any older bits are overwritten because this covers them.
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
        // 16 matches the id setViewModel passes to notifyPropertyChanged; other ids return false
        // without touching anything.
        if (16 == variableId) {
            setViewModel((ChooseTripViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChooseTripViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Because 0x8 overlaps all three masks, a new model refreshes the listener, colours,
            // list, status and loading state together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the status item and slot 1 the trip list here; these cases must stay aligned
        // with the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusItem((androidx.databinding.ObservableField<com.symebex.app.utils.StatusItem>) object, fieldId);
            case 1 :
                return onChangeViewModelTripItemList((androidx.databinding.ObservableArrayList<com.symebex.app.data.model.db.Trip>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusItem(androidx.databinding.ObservableField<com.symebex.app.utils.StatusItem> ViewModelStatusItem, int fieldId) {
        // Reacts only to BR._all; returning true makes the base class schedule a rebind, while any
        // other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTripItemList(androidx.databinding.ObservableArrayList<com.symebex.app.data.model.db.Trip> ViewModelTripItemList, int fieldId) {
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
            // The lock-protected copy and reset keep bits from listeners that fire during this
            // pass for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener androidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        int[] androidxSwiperefreshlayoutWidgetSwipeRefreshLayoutColorSchemeResources = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        com.symebex.app.utils.StatusItem viewModelStatusItemGet = null;
        boolean viewModelIsLoadingGet = false;
        androidx.databinding.ObservableField<com.symebex.app.utils.StatusItem> viewModelStatusItem = null;
        androidx.databinding.ObservableArrayList<com.symebex.app.data.model.db.Trip> viewModelTripItemList = null;
        com.symebex.app.ui.search.choose_trip.ChooseTripViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Listener and colour scheme have no observable, so only a model change (0x8) or
            // invalidate (0x10) re-reads them.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onRefreshListener
                    androidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = viewModel.getOnRefreshListener();
                    // read viewModel.colorSchemeResources
                    androidxSwiperefreshlayoutWidgetSwipeRefreshLayoutColorSchemeResources = viewModel.getColorSchemeResources();
                }
            }
            // A trip-list change sets 0x2, which passes this 0x1b test but fails 0x18 and 0x1c, so
            // only the adapter is updated.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusItem
                    viewModelStatusItem = viewModel.getStatusItem();
                    // read viewModel.tripItemList
                    viewModelTripItemList = viewModel.getTripItemList();
                }
                // Watches the current model's status and trip list in slots 0 and 1; both are null
                // when no model is set.
                updateRegistration(0, viewModelStatusItem);
                updateRegistration(1, viewModelTripItemList);


                if (viewModelStatusItem != null) {
                    // read viewModel.statusItem.get()
                    viewModelStatusItemGet = viewModelStatusItem.get();
                }
            }
            // Only 0x4, 0x8 and 0x10 reach here; a loading change (0x4) alone skips both earlier
            // sections.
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

            // Gets a null list and a null status when the model is null.
            com.symebex.app.utils.BindingUtil.adapter(this.rvMyTrips, viewModelTripItemList, viewModelStatusItemGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.swipeContainer.setColorSchemeResources(androidxSwiperefreshlayoutWidgetSwipeRefreshLayoutColorSchemeResources);
            this.swipeContainer.setOnRefreshListener(androidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The refresh spinner follows the loading flag, defaulting to false when the model or
            // flag is null.
            this.swipeContainer.setRefreshing(viewModelIsLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusItem
        flag 1 (0x2L): viewModel.tripItemList
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isLoading.get() is false
        flag 6 (0x40L): viewModel.isLoading.get() is true
    flag mapping end*/
}
