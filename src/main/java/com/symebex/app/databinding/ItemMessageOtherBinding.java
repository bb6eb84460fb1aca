/*
 * Base binding type for the incoming text message row, layout item_message_other, exposing the
 * avatar image view, the date and message text views and the chat item view model. Its inflate and
 * bind overloads pass the layout id to the data binding library, using the default component when
 * none is given. A subclass fills in setViewModel and the refresh of the three views.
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

import com.symebex.app.ui.deal.chat.ChatItemViewModel;

public abstract class ItemMessageOtherBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvMessage;
    @Bindable
    protected ChatItemViewModel mViewModel;
    /**
     * Receives the views the subclass pulled out of the mapBindings array, plus the number of
     * observable slots it will register; all three views are stored as given.
     */
    protected ItemMessageOtherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAvatar
        , TextView tvDate
        , TextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvDate = tvDate;
        this.tvMessage = tvMessage;
    }
    public abstract void setViewModel(@Nullable ChatItemViewModel viewModel);
    @Nullable
    public ChatItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemMessageOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMessageOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMessageOtherBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.symebex.app.R.layout.item_message_other, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMessageOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMessageOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemMessageOtherBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.symebex.app.R.layout.item_message_other, null, false, component);
    }
    @NonNull
    public static ItemMessageOtherBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMessageOtherBinding bind(@NonNull View view,  @Nullable Object component) {
        return (ItemMessageOtherBinding)bind(component, view, com.symebex.app.R.layout.item_message_other);
    }
}
