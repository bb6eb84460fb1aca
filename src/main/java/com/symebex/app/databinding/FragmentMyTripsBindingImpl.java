/*
 * Binds the my-trips layout to a MyTripsViewModel. It feeds the trip list into the RecyclerView,
 * and the refresh listener, colors and loading state into the SwipeRefreshLayout. It also shows or
 * hides an inner LinearLayout depending on whether notifications are enabled. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the object lock and updates only the views whose bits were
 * set. The included filter binding is held as a contained binding that is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.symebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.symebex.app.R;
import com.symebex.app.ui.trip.my.MyTripsViewModel;

public class FragmentMyTripsBindingImpl extends FragmentMyTripsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots in all; slot 0, the root, hosts the include_recycler_filter layout,
        // whose binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"include_recycler_filter"}, new int[]{4}, new int[]{R.layout.include_recycler_filter});
        // Views that carry an id but no expressions get fixed slots 5 and 6, so mapBindings can
        // pass them to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSettings, 5);
        sViewsWithIds.put(R.id.b_add_trip, 6);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Inner container whose visibility executeBindings sets from
     * NotificationUtil.isNotificationEnabled.
     */
    @NonNull
    private final LinearLayout mboundView1;
    // values
    private long mDirtyFlags = -1L;

    public FragmentMyTripsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns an array of seven views indexed by the
        // slot numbers above, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMyTripsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observable slots for the filter binding (0), the trip list (1) and the
        // loading flag (2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[6]
                , (com.symebex.app.databinding.IncludeRecyclerFilterBinding) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        );
        // Ties the include's rebinds to this binding so they run as part of this one.
        setContainedBinding(this.filter);


        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvTrips.setTag(null);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit: executeBindings tests it alone for the visibility, and
            // inside the masks 0x18, 0x1a and 0x1c, so this single bit re-reads every view model
            // property.
            mDirtyFlags = 0x10L;
        }
        // The include keeps its own flags, so it must be invalidated separately.
        filter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included filter also counts, so a caller waiting for settled views
        // waits for the filter too.
        if (filter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id returns false and changes nothing.
        if (16 == variableId) {
            setViewModel((MyTripsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyTripsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 means the view model reference changed; it lies in the masks 0x18, 0x1a and
            // 0x1c, so the listener, colors, trip list and loading flag are all re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Sets the lifecycle owner.
     *
     * @param lifecycleOwner is the LifecycleOwner to be used to observe lifecycle
     * events of this binding
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to the include as well, so the filter observes with the same owner.
        filter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeFilter((com.symebex.app.databinding.IncludeRecyclerFilterBinding) object, fieldId);
            case 1:
                return onChangeViewModelTripItemList((androidx.databinding.ObservableArrayList<com.symebex.app.data.model.db.Trip>) object, fieldId);
            case 2:
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFilter(com.symebex.app.databinding.IncludeRecyclerFilterBinding Filter, int fieldId) {
        // fieldId 0 signals that the whole object changed; notifications for single properties are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTripItemList(androidx.databinding.ObservableArrayList<com.symebex.app.data.model.db.Trip> ViewModelTripItemList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 lies only in mask 0x1a, so a list change rebinds the RecyclerView and
                // nothing else.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 lies only in mask 0x1c, so a loading change only updates setRefreshing.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing together under the lock means a change arriving mid-pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.symebex.app.data.model.db.Trip> viewModelTripItemList = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        com.symebex.app.ui.trip.my.MyTripsViewModel viewModel = mViewModel;
        int notificationEnabledViewGONEViewVISIBLE = 0;
        int[] viewModelColorSchemeResources = null;
        boolean viewModelIsLoadingGet = false;

        if ((dirtyFlags & 0x10L) != 0) {
            // mboundView1 is hidden while notifications are enabled
            boolean notificationEnabled = com.symebex.app.utils.NotificationUtil.isNotificationEnabled();
            if (notificationEnabled) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }

            notificationEnabledViewGONEViewVISIBLE = notificationEnabled ? View.GONE : View.VISIBLE;
        }
        // 0x1e covers bits 0x2 to 0x10. For example, setViewModel leaves 0x8, which passes this
        // test and all three inner masks, while a lone list change, 0x2, passes only 0x1a.
        if ((dirtyFlags & 0x1eL) != 0) {


            // With a null view model the listener and colors stay null and are still passed to the
            // SwipeRefreshLayout below.
            if (((dirtyFlags & 0x18L) != 0) && (viewModel != null)) {


                viewModelOnRefreshListener = viewModel.getOnRefreshListener();

                viewModelColorSchemeResources = viewModel.getColorSchemeResources();
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.tripItemList
                    viewModelTripItemList = viewModel.getTripItemList();
                }
                // updateRegistration moves the slot-1 listener to the new list, or drops it when
                // null, so later changes to an old list no longer reach onFieldChange.
                updateRegistration(1, viewModelTripItemList);
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Same re-registration for the loading flag in slot 2.
                updateRegistration(2, viewModelIsLoading);

                // A null view model or null ObservableBoolean leaves viewModelIsLoadingGet false,
                // which stops the refresh spinner.
                if (viewModelIsLoading != null) {


                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelIsLoadingGet) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }

        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setVisibility(notificationEnabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The RecyclerView is handed the current list through BindingUtil.adapter, or null
            // when there is no view model.
            com.symebex.app.utils.BindingUtil.adapter(this.rvTrips, viewModelTripItemList, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.swipeContainer.setColorSchemeResources(viewModelColorSchemeResources);
            this.swipeContainer.setOnRefreshListener(viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.swipeContainer.setRefreshing(viewModelIsLoadingGet);
        }
        // Runs the included filter's pending bindings right after this layout's own.
        executeBindingsOn(filter);
    }
}
