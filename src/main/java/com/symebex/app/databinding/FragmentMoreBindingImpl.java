/*
 * Keeps the views of the "more" screen in step with a MoreViewModel. A new view model
 * (setViewModel), a change in one of three observables (onFieldChange) or invalidateAll each OR a
 * bit into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock, reads only the view-model values the set bits call for, and pushes them into the
 * user name text, the avatar image and the swipe-to-refresh container. The profile button's click
 * goes through mCallback39 to _internalCallbackOnClick, which forwards it to whatever view model
 * is current. After construction, each read or write of mDirtyFlags happens while synchronized on
 * the binding.
 */
package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symebex.app.R;

public class FragmentMoreBindingImpl extends FragmentMoreBinding implements com.symebex.app.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two views that have ids but no expressions go to slots 5 (options list) and 6
        // (container); the array size of 7 passed to mapBindings covers slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_options, 5);
        sViewsWithIds.put(R.id.w_container, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1; the same instance is handed to the profile
     * button each time bit 0x10 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of tracked observables, matching local ids 0 to 2 in onFieldChange;
        // the array slots must follow the order of the parent constructor's parameters.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.bViewProfile.setTag(null);
        this.ivUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeContainer.setTag(null);
        this.tvUserName.setTag(null);
        // Records this binding on the root view so that later lookups on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback39 = new com.symebex.app.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x10 alone; every mask tested
        // in executeBindings contains 0x10, so the first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending bits are replaced by the catch-all 0x10, which
                // every block in executeBindings also tests, so no update is skipped.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means some change has not yet reached the views; there are no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted and routed to setViewModel; any other id changes nothing
        // and returns false.
        if (16 == variableId) {
            setViewModel((com.symebex.app.ui.more.MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.symebex.app.ui.more.MoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in each of the masks 0x19, 0x18, 0x1a and 0x1c, so a new view model makes
            // executeBindings re-read every property.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 user name, 1
        // avatar, 2 loading flag. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        // Here and in the two handlers below, only a fieldId of 0 counts as a change; any other id
        // returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelUserAvatar, int fieldId) {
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
        // Copying and clearing the flags in one locked step means a change that arrives while the
        // views are being updated sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserAvatar = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        com.symebex.app.ui.more.MoreViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingGet = false;
        java.lang.String viewModelUserAvatarGet = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        int[] viewModelColorSchemeResources = null;

        // 0x1f covers bits 0 to 4; if none is set, nothing is read and the locals keep their null
        // and false defaults.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a change to userName sets 0x1, which matches 0x19 but not 0x18, 0x1a or
            // 0x1c, so only the name is re-read and only tvUserName is set below. A new view model
            // (0x8) or invalidateAll (0x10) matches all four blocks.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    // Points slot 0 at the current userName observable, or at null when there is
                    // no view model, so its later changes return through onFieldChange with id 0.
                    updateRegistration(0, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    // The refresh listener and colour array are plain getters with no observable
                    // of their own, so they are re-read only for a new view model or a full
                    // invalidate.
                    if (viewModel != null) {
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.getOnRefreshListener();
                        // read viewModel.colorSchemeResources
                        viewModelColorSchemeResources = viewModel.getColorSchemeResources();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userAvatar
                        viewModelUserAvatar = viewModel.getUserAvatar();
                    }
                    updateRegistration(1, viewModelUserAvatar);


                    if (viewModelUserAvatar != null) {
                        // read viewModel.userAvatar.get()
                        viewModelUserAvatarGet = viewModelUserAvatar.get();
                    }
            }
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
                // Records in the local flags which branch of isLoading was taken: 0x40 for true,
                // 0x20 for false, as in the mapping at the end of the class.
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
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // The click listener depends on no view-model value, so it is assigned only when
            // invalidateAll has set 0x10.
            this.bViewProfile.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The placeholder drawable is fetched again on each avatar update and passed with the
            // avatar string, which is null when the view model or its avatar field is null.
            com.symebex.app.utils.BindingUtil.setRoundImageUrl(this.ivUser, viewModelUserAvatarGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivUser.getContext(), R.drawable.bg_person_placeholder));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both values are null when there is no view model and are passed on as they are.
            this.swipeContainer.setColorSchemeResources(viewModelColorSchemeResources);
            this.swipeContainer.setOnRefreshListener(viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // viewModelIsLoadingGet stays false when the view model or its isLoading field is
            // null, which turns the refresh indicator off.
            this.swipeContainer.setRefreshing(viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelUserNameGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so a later setViewModel takes effect; sourceId is
        // not examined.
        com.symebex.app.ui.more.MoreViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != null;
        // With no view model attached, the click does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.gotoProfile();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.userAvatar
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): !viewModel.isLoading.get()
        flag 6 (0x40L): viewModel.isLoading.get()
    flag mapping end*/
}
