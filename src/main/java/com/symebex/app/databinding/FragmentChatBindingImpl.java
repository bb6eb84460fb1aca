/*
 * Binds the chat layout to a ChatViewModel. The constructor maps the layout's views into an
 * 11-slot array, hands most of them to the parent binding and schedules a first pass. Setting the
 * model, or a change in one of its three observables (the chat list, the status item and the
 * loading flag), sets a bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings then takes and clears those bits in one step. It reads only the model values
 * those bits call for and pushes them into the list, the swipe container and a status TextView,
 * with each bit named in the flag mapping at the end.
 */
package com.symebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;

public class FragmentChatBindingImpl extends FragmentChatBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 4 to 10 of the bindings array; slots 0 to 3 have no entry here and
     * are the views whose tags the constructor clears after mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tvChatStatus, 5);
        sViewsWithIds.put(R.id.w_writeMessage, 6);
        sViewsWithIds.put(R.id.et_chat, 7);
        sViewsWithIds.put(R.id.w_actions, 8);
        sViewsWithIds.put(R.id.btn_attach, 9);
        sViewsWithIds.put(R.id.b_send, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Maps the root's view tree into an array of 11 slots, one per index used by the private
     * constructor, before that constructor reads them.
     */
    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding listens on, matching cases 0 to 2
        // of onFieldChange; each cast must match the view type in the layout or the constructor
        // throws ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[9]
            , (com.andreabaccega.widget.FormEditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Slots 0 and 3 stay private: the root LinearLayout and the TextView whose visibility
        // follows isFlightInTransit.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvChat.setTag(null);
        this.swipeContainer.setTag(null);
        // Marks the root with this binding so it can be looked up from the view, then schedules
        // the first pass.
        setRootTag(root);
        // The field initializer has already set every bit; invalidateAll narrows that to the
        // single bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in all three masks used by executeBindings (0x1b, 0x18, 0x1c), so the
                // next pass reevaluates every binding.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, meaning a change has been recorded that executeBindings has
        // not yet consumed.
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
        // Only id 16 is handled and must carry a ChatViewModel or null, else the cast throws; any
        // other id returns false to show it was not used.
        if (16 == variableId) {
            setViewModel((com.symebex.app.ui.deal.chat.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.symebex.app.ui.deal.chat.ChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new model, or null, refreshes every bound view
            // on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 the chat
        // list, 1 the status item, 2 the loading flag; any other slot records nothing and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChatItemList((androidx.databinding.ObservableArrayList<com.symebex.app.data.ChatMessage>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusItem((androidx.databinding.ObservableField<com.symebex.app.utils.StatusItem>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChatItemList(androidx.databinding.ObservableArrayList<com.symebex.app.data.ChatMessage> ViewModelChatItemList, int fieldId) {
        // Only fieldId 0 counts as a change; returning true signals that a rebind is needed, and
        // bit 0x1 meets only the 0x1b mask, so the next pass re-runs just the adapter call.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusItem(androidx.databinding.ObservableField<com.symebex.app.utils.StatusItem> ViewModelStatusItem, int fieldId) {
        // Bit 0x2 likewise meets only the 0x1b mask, so a new status item re-runs the adapter call
        // with the current list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Bit 0x4 meets only the 0x1c mask, so a loading change touches nothing but setRefreshing.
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
        // Copies and clears the bits in one locked step, so a change that arrives while views are
        // being updated sets fresh bits for a later pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain whenever the model or a nested value is null.
        androidx.databinding.ObservableArrayList<com.symebex.app.data.ChatMessage> viewModelChatItemList = null;
        boolean viewModelIsLoadingGet = false;
        int viewModelDealTripIsFlightInTransitViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.symebex.app.utils.StatusItem> viewModelStatusItem = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        com.symebex.app.utils.StatusItem viewModelStatusItemGet = null;
        com.symebex.app.ui.deal.chat.ChatViewModel viewModel = mViewModel;
        com.symebex.app.data.model.db.Trip viewModelDealTrip = null;
        com.symebex.app.data.model.db.Deal viewModelDeal = null;
        boolean viewModelDealTripIsFlightInTransit = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        int[] viewModelColorSchemeResources = null;

        // Example: after setViewModel alone the bits are 0x8, and 0x8 & 0x1b, 0x8 & 0x18 and 0x8 &
        // 0x1c are all non-zero, so all three read blocks run; after only an isLoading change
        // (0x4), just the 0x1c block runs.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (viewModel != null) {
                    // read viewModel.chatItemList
                    viewModelChatItemList = viewModel.getChatItemList();
                    // read viewModel.statusItem
                    viewModelStatusItem = viewModel.getStatusItem();
                }
                // Registers the list under slot 0 and the status field under slot 1 so their later
                // changes return through onFieldChange; with no model, null is registered and the
                // slot listens to nothing.
                updateRegistration(0, viewModelChatItemList);
                updateRegistration(1, viewModelStatusItem);


                // The status value is read even when only the list changed, because the adapter
                // call needs both values.
                if (viewModelStatusItem != null) {
                    // read viewModel.statusItem.get()
                    viewModelStatusItemGet = viewModelStatusItem.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.colorSchemeResources
                    viewModelColorSchemeResources = viewModel.getColorSchemeResources();
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.getOnRefreshListener();
                    // read viewModel.deal
                    viewModelDeal = viewModel.getDeal();
                }


                // Each link of the deal-to-trip chain is null-checked, so a missing model, deal or
                // trip leaves isFlightInTransit false and the TextView GONE.
                if (viewModelDeal != null) {
                    // read viewModel.deal.trip
                    viewModelDealTrip = viewModelDeal.getTrip();
                }


                if (viewModelDealTrip != null) {
                    // read viewModel.deal.trip.isFlightInTransit
                    viewModelDealTripIsFlightInTransit = viewModelDealTrip.isFlightInTransit();
                }
            if((dirtyFlags & 0x18L) != 0) {
                // Records in the local copy which branch was taken, using bits 0x40 and 0x20 from
                // the flag mapping.
                if(viewModelDealTripIsFlightInTransit) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.deal.trip.isFlightInTransit ? View.VISIBLE : View.GONE
                viewModelDealTripIsFlightInTransitViewVISIBLEViewGONE = ((viewModelDealTripIsFlightInTransit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registers the loading flag under slot 2, which onFieldChange routes to
                // onChangeViewModelIsLoading.
                updateRegistration(2, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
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
        // The write blocks reuse the read masks, so a view is set only when its values were just
        // read; with no model, the color list and listener passed here are null.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView3.setVisibility(viewModelDealTripIsFlightInTransitViewVISIBLEViewGONE);
            this.swipeContainer.setColorSchemeResources(viewModelColorSchemeResources);
            this.swipeContainer.setOnRefreshListener(viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Hands both the list and the current status item to BindingUtil.adapter; either may
            // be null when there is no model.
            com.symebex.app.utils.BindingUtil.adapter(this.rvChat, viewModelChatItemList, viewModelStatusItemGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The refresh indicator shows only while the loading flag is true; with no model the
            // value is false and the indicator is hidden.
            this.swipeContainer.setRefreshing(viewModelIsLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.chatItemList
        flag 1 (0x2L): viewModel.statusItem
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.deal.trip.isFlightInTransit is false
        flag 6 (0x40L): viewModel.deal.trip.isFlightInTransit is true
        flag 7 (0x80L): viewModel.isLoading.get() is false
        flag 8 (0x100L): viewModel.isLoading.get() is true
    flag mapping end*/
}
