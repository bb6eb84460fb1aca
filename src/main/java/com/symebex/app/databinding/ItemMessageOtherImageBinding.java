/*
 * Base binding type for the incoming image message row, layout item_message_other_image, exposing
 * the avatar image view and the chat item view model. Each inflate and bind overload ends in the
 * data binding library with that layout id, and the shorter forms fill in the default component. A
 * subclass must supply the avatar view through the constructor and implement setViewModel.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.ui.deal.chat.ChatItemViewModel;

public abstract class ItemMessageOtherImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;
    @Bindable
    protected ChatItemViewModel mViewModel;
    /**
     * ivAvatar is stored as given and marked non-null, so the subclass must pass the image view it
     * located in the layout.
     */
    protected ItemMessageOtherImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAvatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
    }
    public abstract void setViewModel(@Nullable ChatItemViewModel viewModel);
    @Nullable
    public ChatItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemMessageOtherImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMessageOtherImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMessageOtherImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.symebex.app.R.layout.item_message_other_image, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMessageOtherImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMessageOtherImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching; this deprecated form lets the caller
        // pass its own binding component.
        return (ItemMessageOtherImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.symebex.app.R.layout.item_message_other_image, null, false, component);
    }
    @NonNull
    public static ItemMessageOtherImageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMessageOtherImageBinding bind(@NonNull View view,  @Nullable Object component) {
        // Casts the library result to this type, which holds only when the view was inflated from
        // item_message_other_image.
        return (ItemMessageOtherImageBinding)bind(component, view, com.symebex.app.R.layout.item_message_other_image);
    }
}
