/*
 * Declares the views and view-model slot of the bot message item layout and the static entry
 * points for getting a binding to it. The inflate overloads inflate R.layout.item_message_bot
 * through ViewDataBinding.inflateInternal. bind attaches to a view that is already inflated. The
 * non-deprecated overloads only add DataBindingUtil's default component, and the subclass supplies
 * setViewModel and the view refresh.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;
import com.symebex.app.ui.deal.chat.ChatItemViewModel;

public abstract class ItemMessageBotBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar2;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvMessage;
    /**
     * Subclasses write this field in setViewModel; getViewModel returns it as stored, possibly
     * null.
     */
    @Bindable
    protected ChatItemViewModel mViewModel;

    /**
     * _localFieldCount sets how many observable slots the binding tracks; the subclass passes one
     * per observed view-model field.
     */
    protected ItemMessageBotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAvatar2, TextView tvDate, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar2 = ivAvatar2;
        this.tvDate = tvDate;
        this.tvMessage = tvMessage;
    }
    public abstract void setViewModel(@Nullable ChatItemViewModel viewModel);
    @Nullable
    public ChatItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemMessageBotBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageBotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemMessageBotBinding>inflateInternal(inflater, R.layout.item_message_bot, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMessageBotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageBotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned view has no parent and no
        // parent-supplied layout parameters.
        return ViewDataBinding.<ItemMessageBotBinding>inflateInternal(inflater, R.layout.item_message_bot, null, false, component);
    }
    public static ItemMessageBotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMessageBotBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_message_bot.
        return (ItemMessageBotBinding)bind(component, view, R.layout.item_message_bot);
    }
}
