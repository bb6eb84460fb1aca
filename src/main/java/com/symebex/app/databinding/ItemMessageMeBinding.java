/*
 * Base binding type for the outgoing text message row, layout item_message_me, exposing its date
 * and message text views and the chat item view model. Each static inflate and bind overload ends
 * in the data binding library with that layout id, and the shorter forms fill in the default
 * component. A subclass implements setViewModel and the actual view updates.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.ui.deal.chat.ChatItemViewModel;

public abstract class ItemMessageMeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvMessage;
    /**
     * Holds whatever the subclass's setViewModel stored; getViewModel returns it as is, so it is
     * null until a view model is set.
     */
    @Bindable
    protected ChatItemViewModel mViewModel;
    protected ItemMessageMeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvDate
        , TextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvMessage = tvMessage;
    }
    public abstract void setViewModel(@Nullable ChatItemViewModel viewModel);
    @Nullable
    public ChatItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemMessageMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMessageMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMessageMeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.symebex.app.R.layout.item_message_me, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMessageMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMessageMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemMessageMeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.symebex.app.R.layout.item_message_me, null, false, component);
    }
    @NonNull
    public static ItemMessageMeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMessageMeBinding bind(@NonNull View view,  @Nullable Object component) {
        return (ItemMessageMeBinding)bind(component, view, com.symebex.app.R.layout.item_message_me);
    }
}
