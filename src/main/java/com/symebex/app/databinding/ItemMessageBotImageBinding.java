/*
 * Declares the bot image message layout's single avatar view and view-model slot, plus the static
 * ways to get a binding to it. The inflate overloads inflate R.layout.item_message_bot_image
 * through ViewDataBinding.inflateInternal, and bind attaches to a view that is already inflated.
 * The non-deprecated overloads only add DataBindingUtil's default component, and a subclass
 * supplies setViewModel.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;
import com.symebex.app.ui.deal.chat.ChatItemViewModel;

public abstract class ItemMessageBotImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar2;
    /**
     * Written by the subclass's setViewModel; getViewModel returns it unchanged and may return
     * null.
     */
    @Bindable
    protected ChatItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will track.
     */
    protected ItemMessageBotImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAvatar2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar2 = ivAvatar2;
    }
    public abstract void setViewModel(@Nullable ChatItemViewModel viewModel);
    @Nullable
    public ChatItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemMessageBotImageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageBotImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new layout is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<ItemMessageBotImageBinding>inflateInternal(inflater, R.layout.item_message_bot_image, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMessageBotImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageBotImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the layout gets no parent-supplied layout parameters.
        return ViewDataBinding.<ItemMessageBotImageBinding>inflateInternal(inflater, R.layout.item_message_bot_image, null, false, component);
    }
    public static ItemMessageBotImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMessageBotImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_message_bot_image.
        return (ItemMessageBotImageBinding)bind(component, view, R.layout.item_message_bot_image);
    }
}
