/*
 * Declares the typed binding for the support-image chat row, and its only state is the
 * ChatItemViewModel it holds. Every inflate and bind overload ends in ViewDataBinding with the
 * item_message_support_image layout id. The overloads without a component pass DataBindingUtil's
 * default component and delegate to the overloads that take one, so both paths give the same
 * binding type.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.ui.deal.chat.ChatItemViewModel;

/**
 * Binding for item_message_support_image. ChatAdapter fills the image row itself, so no view is
 * exposed; the ChatItemViewModel is only held.
 */
public abstract class ItemMessageSupportImageBinding extends ViewDataBinding {
    /**
     * Written only by a subclass's setViewModel, and getViewModel returns it as it stands, so it
     * is null until one is set.
     */
    @Bindable
    protected ChatItemViewModel mViewModel;
    /**
     * _localFieldCount sizes the observable-field slots the base class tracks; the implementation
     * in this document passes 0 because it observes nothing.
     */
    protected ItemMessageSupportImageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable ChatItemViewModel viewModel);
    @Nullable
    public ChatItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemMessageSupportImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMessageSupportImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding made for it; with
        // attachToRoot false, root only supplies layout params.
        return (ItemMessageSupportImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.symebex.app.R.layout.item_message_support_image, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMessageSupportImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMessageSupportImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemMessageSupportImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.symebex.app.R.layout.item_message_support_image, null, false, component);
    }
    @NonNull
    public static ItemMessageSupportImageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMessageSupportImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for a view already inflated from this layout id; the cast holds
        // because that id maps to this type.
        return (ItemMessageSupportImageBinding)bind(component, view, com.symebex.app.R.layout.item_message_support_image);
    }
}
