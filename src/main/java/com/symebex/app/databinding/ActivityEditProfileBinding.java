/*
 * Declares the edit-profile binding: public final references to its buttons, edit texts, location
 * search view, passport views and containers, plus the bindable variables mViewModel, mUser and
 * mPassport. Concrete subclasses must implement the three setters; the getters here only return
 * what was last stored. The static inflate and bind methods build an instance for
 * R.layout.activity_edit_profile through ViewDataBinding, using the default binding component
 * unless a component is passed in.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.andreabaccega.widget.FormEditText;
import com.symebex.app.R;
import com.symebex.app.data.model.db.User;
import com.symebex.app.ui.persistentsearch.PersistentSearchView;
import com.symebex.app.ui.profile.edit.EditProfileViewModel;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton bBack;
    @NonNull
    public final Button bUpdatePassport;
    @NonNull
    public final Button bUpdateProfile;
    @NonNull
    public final Button bVerifyPhone;
    @NonNull
    public final FormEditText etEmail;
    @NonNull
    public final FormEditText etFirstName;
    @NonNull
    public final FormEditText etLastName;
    @NonNull
    public final PersistentSearchView etLocation;
    @NonNull
    public final ImageView ivPassport;
    @NonNull
    public final FrameLayout linearPassport;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    @NonNull
    public final TextView tvPassState;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final FrameLayout wContainer;
    @NonNull
    public final FrameLayout wFullContainer;
    @Bindable
    protected EditProfileViewModel mViewModel;
    @Bindable
    protected User mUser;
    @Bindable
    protected String mPassport;

    /**
     * _localFieldCount is how many observable objects the subclass can watch, and it goes to
     * ViewDataBinding together with the component and root; the views are stored as given, so
     * callers must pass them in exactly this order.
     */
    protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton bBack, Button bUpdatePassport, Button bUpdateProfile, Button bVerifyPhone,
        FormEditText etEmail, FormEditText etFirstName, FormEditText etLastName,
        PersistentSearchView etLocation, ImageView ivPassport, FrameLayout linearPassport,
        SwipeRefreshLayout swipeContainer, TextView tvPassState, TextView tvPhone,
        FrameLayout wContainer, FrameLayout wFullContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bBack = bBack;
        this.bUpdatePassport = bUpdatePassport;
        this.bUpdateProfile = bUpdateProfile;
        this.bVerifyPhone = bVerifyPhone;
        this.etEmail = etEmail;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etLocation = etLocation;
        this.ivPassport = ivPassport;
        this.linearPassport = linearPassport;
        this.swipeContainer = swipeContainer;
        this.tvPassState = tvPassState;
        this.tvPhone = tvPhone;
        this.wContainer = wContainer;
        this.wFullContainer = wFullContainer;
    }

    @Nullable
    public EditProfileViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Left abstract so the concrete subclass decides which dirty bits a new value sets and whether
     * a rebind follows.
     */
    public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

    @Nullable
    public User getUser() {
        return mUser;
    }

    public abstract void setUser(@Nullable User user);

    @Nullable
    public String getPassport() {
        return mPassport;
    }

    public abstract void setPassport(@Nullable String passport);

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot follows the usual LayoutInflater rule of
        // whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the parentless variant, always with the same
        // layout id, so they differ only in parent, attachment and component.
        return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is left detached and its layout params from the layout
        // file are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
    }

    /**
     * For a view that is already inflated; it is expected to be the root of activity_edit_profile,
     * because the lookup is keyed by that layout id.
     */
    public static ActivityEditProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
    }
}
