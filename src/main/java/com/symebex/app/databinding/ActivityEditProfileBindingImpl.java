/*
 * Drives the edit-profile views from a User and an EditProfileViewModel, and sends edits to the
 * name and email fields back to the view model. The User's email, names, avatar and default phone
 * fill the form. The view model's isLoading ObservableBoolean, watched through slot 0, sets the
 * swipe container's refreshing state, and its color scheme resources style that container. Setters
 * and the observable callback mark bits in mDirtyFlags and request a rebind, and executeBindings
 * applies only the groups whose bits are set. Three OnTextChanged callbacks, attached on a full
 * pass, funnel into _internalCallbackOnTextChanged, which reads mViewModel at the moment of each
 * change.
 */
package com.symebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;

/**
 * Implementing the Listener lets one method receive all three text callbacks, told apart by their
 * source id.
 */
public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding implements com.symebex.app.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7-16 are found by id; slots 0-6 are not listed and are located by mapBindings from
        // the views' tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.b_back, 7);
        sViewsWithIds.put(R.id.et_location, 8);
        sViewsWithIds.put(R.id.b_verify_phone, 9);
        sViewsWithIds.put(R.id.b_update_profile, 10);
        sViewsWithIds.put(R.id.linearPassport, 11);
        sViewsWithIds.put(R.id.tvPassState, 12);
        sViewsWithIds.put(R.id.iv_passport, 13);
        sViewsWithIds.put(R.id.b_update_passport, 14);
        sViewsWithIds.put(R.id.w_fullContainer, 15);
        sViewsWithIds.put(R.id.w_container, 16);
    }
    /**
     * The root FrameLayout and avatar image are used only here, so they live in this class instead
     * of the superclass.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivAvatar;
    /**
     * Each callback wraps this binding with a source id: mCallback4 carries 3 (email), mCallback2
     * carries 1 (first name) and mCallback3 carries 2 (last name).
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback4;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback2;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback3;

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, covering slots 0-16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by updateRegistration(0, ...) for the view model's isLoading.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (com.andreabaccega.widget.FormEditText) bindings[5]
            , (com.andreabaccega.widget.FormEditText) bindings[3]
            , (com.andreabaccega.widget.FormEditText) bindings[4]
            , (com.symebex.app.ui.persistentsearch.PersistentSearchView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            );
        // Clears the tags that located slots 0-6; setRootTag then marks the root so the binding
        // can be looked up from it.
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivAvatar = (android.widget.ImageView) bindings[2];
        this.ivAvatar.setTag(null);
        this.swipeContainer.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.symebex.app.generated.callback.OnTextChanged(this, 3);
        mCallback2 = new com.symebex.app.generated.callback.OnTextChanged(this, 1);
        mCallback3 = new com.symebex.app.generated.callback.OnTextChanged(this, 2);
        // The callbacks must exist before invalidateAll schedules the full pass that attaches them
        // as text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits inside every mask in executeBindings (0x12, 0x19, 0x18, 0x10), so a
                // full pass refreshes all groups, and it is the only case that attaches the text
                // watchers.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numbers are this program's bindable variable ids; an unknown id returns false, and a
        // value of the wrong type fails its cast with ClassCastException.
        if (14 == variableId) {
            setUser((com.symebex.app.data.model.db.User) variable);
        }
        else if (6 == variableId) {
            setPassport((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.symebex.app.ui.profile.edit.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.symebex.app.data.model.db.User User) {
        this.mUser = User;
        synchronized(this) {
            // 0x2 is tested only by the 0x12 masks, so a new User refreshes the form fields,
            // avatar and phone alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setPassport(@Nullable java.lang.String Passport) {
        this.mPassport = Passport;
    }
    public void setViewModel(@Nullable com.symebex.app.ui.profile.edit.EditProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside 0x19 and 0x18, so a new view model re-registers isLoading and
            // re-reads the color scheme.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableBoolean reports when set; returning
        // true schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that lands during this pass sets a new
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userEmail = null;
        java.lang.String userLastName = null;
        int[] viewModelColorSchemeResources = null;
        java.lang.String userAvatar = null;
        com.symebex.app.ui.profile.edit.EditProfileViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        java.lang.String userFirstName = null;
        com.symebex.app.data.model.db.User user = mUser;
        boolean viewModelIsLoadingGetValue = false;
        java.lang.String userDefaultPhone = null;

        // A null User leaves every value null, so each field and the phone text get null and the
        // avatar call gets a null URL.
        if ((dirtyFlags & 0x12L) != 0) {
                if (user != null) {
                    // read user.getEmail()
                    userEmail = user.getEmail();
                    // read user.getLastName()
                    userLastName = user.getLastName();
                    // read user.getAvatar()
                    userAvatar = user.getAvatar();
                    // read user.getFirstName()
                    userFirstName = user.getFirstName();
                    // read user.getDefaultPhone()
                    userDefaultPhone = user.getDefaultPhone();
                }
        }
        // Example: isLoading.set(true) makes onFieldChange set 0x1; here 0x1 & 0x19 re-reads the
        // flag, the 0x12, 0x10 and 0x18 blocks are skipped, and only setRefreshing(true) runs.
        if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                // Points slot 0 at the current isLoading object, replacing any earlier one; null
                // drops the watch when there is no view model.
                updateRegistration(0, viewModelIsLoading);

                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading().get()
                        viewModelIsLoadingGetValue = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // The color scheme is read only for a new view model or a full pass, never for an
            // isLoading change alone.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getColorSchemeResources()
                        viewModelColorSchemeResources = viewModel.getColorSchemeResources();
                    }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, userEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, userFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, userLastName);
            com.symebex.app.utils.BindingUtil.setRoundImageUrl(this.ivAvatar, userAvatar, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, userDefaultPhone);
        }
        // Watchers are attached only on a full pass; because the callback reads mViewModel when
        // the text changes, a later setViewModel works without reattaching them.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback4, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback2, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback3, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.swipeContainer.setColorSchemeResources(viewModelColorSchemeResources);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // False when there is no view model or observable, which stops the refresh indicator.
            this.swipeContainer.setRefreshing(viewModelIsLoadingGetValue);
        }
    }
    // dispatches text changes: 1 = first name, 2 = last name, 3 = email
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Read when the text changes rather than when the watcher was attached; with no view
        // model, the change is dropped.
        com.symebex.app.ui.profile.edit.EditProfileViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // Only the new text (callbackArg_0) is forwarded, and the other three int arguments are
        // ignored; any other source id does nothing.
        switch (sourceId) {
            case 1 :
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFirstNameChanged(callbackArg_0);
                }
                break;
            case 2 :
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLastNameChanged(callbackArg_0);
                }
                break;
            case 3 :
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEmailChanged(callbackArg_0);
                }
                break;
        }
    }
    // bits 0x1-0x8: isLoading, user, passport, viewModel; 0x10: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
