/*
 * Binds a matching-trips view model to a swipe-to-refresh list screen, choosing between the list
 * and an empty-state block, handing a status item to the list, and driving the refresh spinner and
 * listener. setViewModel and onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings then swaps those bits out under the lock, re-reads just the inputs whose bits
 * are set, re-registers the three observables (empty, statusItem, isLoading) and writes the views.
 * Every read and write of the flags is synchronized on the binding, so bits set during a pass wait
 * for the next one.
 */
package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symebex.app.R;

public class FragmentMatchingTripsBindingImpl extends FragmentMatchingTripsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 are the id-only views; slots 0 to 2 are the views with expressions,
        // cleared of their tags below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewEmpty, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
    }

    public FragmentMatchingTripsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: three bound views and the two id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMatchingTripsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, ids 0 to 2, as dispatched in onFieldChange; the array indices here
        // must match how mapBindings filled them.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.linearLayoutView.setTag(null);
        this.rv.setTag(null);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        // 0x10 appears in every mask in executeBindings, so this guarantees a complete first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, because 0x10 on its own already reaches every
                // block.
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

    /**
     * Any id but the view model's leaves the binding unchanged and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (16 == variableId) {
            setViewModel((com.symebex.app.ui.shipment.matching.MatchingTripsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.symebex.app.ui.shipment.matching.MatchingTripsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x8, which every mask includes, so the next pass re-reads
            // everything from it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 are empty, statusItem and isLoading as registered in executeBindings;
        // true means the base class should schedule a rebind.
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
        // Only field id 0, the whole-object change an ObservableBoolean reports on set, marks the
        // flag.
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
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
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
        // Clearing inside the same lock as the read means a change arriving mid-pass is kept for
        // the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelEmpty = null;
        boolean viewModelEmptyGet = false;
        int rvVisibility = 0;
        int linearLayoutViewVisibility = 0;
        int[] viewModelGetColorSchemeResources = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelGetOnRefreshListener = null;
        androidx.databinding.ObservableField<com.symebex.app.utils.StatusItem> viewModelStatusItem = null;
        com.symebex.app.utils.StatusItem viewModelStatusItemGet = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        com.symebex.app.ui.shipment.matching.MatchingTripsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 selects this block for an empty change, a new view model or a full invalidate;
            // an isLoading change alone (0x4) skips it.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.empty
                    viewModelEmpty = (viewModel != null) ? viewModel.getEmpty() : null;
                    // Re-registering moves the listener to the current observable; null drops the
                    // previous one.
                    updateRegistration(0, viewModelEmpty);

                    if (viewModelEmpty != null) {
                        // read viewModel.empty.get()
                        viewModelEmptyGet = viewModelEmpty.get();
                    }

                    // Empty true gives the list 4 (INVISIBLE) and the empty block 0 (VISIBLE);
                    // false, including when there is no view model, gives 0 and 8 (GONE).
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelEmptyGet) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // read viewModel.empty.get() ? 4 : 0
                    rvVisibility = viewModelEmptyGet ? 4 : 0;
                    // read viewModel.empty.get() ? 0 : 8
                    linearLayoutViewVisibility = viewModelEmptyGet ? 0 : 8;
            }


            // Colours and the refresh listener are plain getters with no observable, so only 0x8
            // or 0x10 cause them to be read again.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getColorSchemeResources()
                        viewModelGetColorSchemeResources = viewModel.getColorSchemeResources();
                        // read viewModel.getOnRefreshListener()
                        viewModelGetOnRefreshListener = viewModel.getOnRefreshListener();
                    }
            }
            // 0x1a: statusItem change, new view model or full invalidate; slot 1 is re-registered
            // even with null to drop an old listener.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getStatusItem()
                        viewModelStatusItem = viewModel.getStatusItem();
                    }
                    updateRegistration(1, viewModelStatusItem);


                    if (viewModelStatusItem != null) {
                        // read viewModel.getStatusItem().get()
                        viewModelStatusItemGet = viewModelStatusItem.get();
                    }
            }
            // Without a view model or isLoading observable the spinner value stays false.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.isLoading()
                    viewModelIsLoading = (viewModel != null) ? viewModel.isLoading() : null;
                    updateRegistration(2, viewModelIsLoading);

                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading().get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelIsLoadingGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

            }
        }
        // Writes use the same masks as the reads, so only views whose inputs changed are touched.
        if ((dirtyFlags & 0x19L) != 0) {
            this.linearLayoutView.setVisibility(linearLayoutViewVisibility);
            this.rv.setVisibility(rvVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // Called with a null second argument; the item can be null when the view model or
                // its field is missing.
                com.symebex.app.utils.BindingUtil.adapter(this.rv, null, viewModelStatusItemGet);
        }

        if ((dirtyFlags & 0x18L) != 0) {
                this.swipeContainer.setColorSchemeResources(viewModelGetColorSchemeResources);
                this.swipeContainer.setOnRefreshListener(viewModelGetOnRefreshListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                this.swipeContainer.setRefreshing(viewModelIsLoadingGet);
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
        flags 5 to 10 (0x20L to 0x400L): branches of viewModel.empty.get() and viewModel.isLoading.get()
    flag mapping end*/
}
