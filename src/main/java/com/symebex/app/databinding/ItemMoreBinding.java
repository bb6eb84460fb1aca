/*
 * Declares the typed binding for one More-screen row: the icon and title views, and the
 * MoreItemViewModel that a subclass's setViewModel supplies. The inflate overloads without a
 * component pass DataBindingUtil's default one and delegate to the overloads that call
 * inflateInternal with item_more. bind takes the same two-step path for a view that is already
 * inflated.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.ui.more.MoreItemViewModel;

/**
 * Binding for item_more: one row of the More screen, an icon and a title.
 */
public abstract class ItemMoreBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor from the views the subclass maps, so callers can read
     * ivIcon and title right after inflate without null checks.
     */
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView title;
    @Bindable
    protected MoreItemViewModel mViewModel;
    protected ItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.title = title;
    }
    public abstract void setViewModel(@Nullable MoreItemViewModel viewModel);
    @Nullable
    public MoreItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMoreBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.symebex.app.R.layout.item_more, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the root gets no layout params from a
        // parent and callers add it to one themselves.
        return (ItemMoreBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.symebex.app.R.layout.item_more, null, false, component);
    }
    @NonNull
    public static ItemMoreBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from item_more; the base method returns the binding for that
        // layout id.
        return (ItemMoreBinding)bind(component, view, com.symebex.app.R.layout.item_more);
    }
}
