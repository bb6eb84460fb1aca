/*
 * Exposes the three text views of the item_message_support layout and the ChatItemViewModel they
 * display. It also offers inflate and bind entry points that load or wrap that layout through
 * ViewDataBinding. The protected constructor takes the views in tvDate, tvMessage, tvName order
 * and only stores them. Which layout slot fills which argument is decided by the subclass.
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

/**
 * Binding for item_message_support: a text message from customer support, with the sender name,
 * the message and its date.
 */
public abstract class ItemMessageSupportBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvName;
    /**
     * Set by the subclass's setViewModel and read back by getViewModel. It is null until a view
     * model is supplied.
     */
    @Bindable
    protected ChatItemViewModel mViewModel;
    /**
     * All three arguments are TextViews, so a swapped pair still compiles but puts the date,
     * message or name in the wrong view.
     */
    protected ItemMessageSupportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvDate
        , TextView tvMessage
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
    }
    /**
     * Only declared here. The subclass stores the value, flags it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ChatItemViewModel viewModel);
    @Nullable
    public ChatItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemMessageSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMessageSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Cast from the ViewDataBinding that inflateInternal returns. It holds because the layout
        // id is item_message_support.
        return (ItemMessageSupportBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.symebex.app.R.layout.item_message_support, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMessageSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMessageSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached row with no parent layout
        // parameters.
        return (ItemMessageSupportBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.symebex.app.R.layout.item_message_support, null, false, component);
    }
    @NonNull
    public static ItemMessageSupportBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMessageSupportBinding bind(@NonNull View view, @Nullable Object component) {
        // Meant for a view already inflated from item_message_support. The cast assumes the layout
        // id matches this binding.
        return (ItemMessageSupportBinding)bind(component, view, com.symebex.app.R.layout.item_message_support);
    }
}
