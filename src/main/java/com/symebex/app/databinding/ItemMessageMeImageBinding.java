/*
 * Base binding type for the outgoing image message row, layout item_message_me_image; it names no
 * child views, only the root and the chat item view model. Its static inflate and bind overloads
 * pass that layout id to the data binding library, and the shorter forms use the default
 * component. A subclass implements setViewModel.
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

public abstract class ItemMessageMeImageBinding extends ViewDataBinding {
    @Bindable
    protected ChatItemViewModel mViewModel;
    protected ItemMessageMeImageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The local field count is passed through unchanged; the concrete binding passes 0 because
        // it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable ChatItemViewModel viewModel);
    @Nullable
    public ChatItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemMessageMeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMessageMeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMessageMeImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.symebex.app.R.layout.item_message_me_image, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMessageMeImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMessageMeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemMessageMeImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.symebex.app.R.layout.item_message_me_image, null, false, component);
    }
    @NonNull
    public static ItemMessageMeImageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMessageMeImageBinding bind(@NonNull View view,  @Nullable Object component) {
        return (ItemMessageMeImageBinding)bind(component, view, com.symebex.app.R.layout.item_message_me_image);
    }
}
