/*
 * Defines the abstract binding type for the inbox tab layout. It exposes the layout's five views
 * as final fields and the InboxTabViewModel through getViewModel, while a subclass supplies
 * setViewModel. Each static inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_inbox_tab. Each bind overload ends in ViewDataBinding.bind with the same
 * layout. The shorter overloads pass DataBindingUtil's default component. Results are cast to this
 * type, so callers can use the views and model without naming the concrete class.
 */
package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;

public abstract class FragmentInboxTabBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageViewEmpty;
    @NonNull
    public final android.widget.LinearLayout linearLayoutView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;
    @NonNull
    public final android.widget.TextView tvMessage;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
     * model is set.
     */
    @Bindable
    protected com.symebex.app.ui.inbox.tab.InboxTabViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
     * are taken from the array the subclass gets from mapBindings.
     */
    protected FragmentInboxTabBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageViewEmpty, android.widget.LinearLayout linearLayoutView, androidx.recyclerview.widget.RecyclerView rv, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer, android.widget.TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewEmpty = imageViewEmpty;
        this.linearLayoutView = linearLayoutView;
        this.rv = rv;
        this.swipeContainer = swipeContainer;
        this.tvMessage = tvMessage;
    }
    public abstract void setViewModel(@Nullable com.symebex.app.ui.inbox.tab.InboxTabViewModel viewModel);
    @Nullable
    public com.symebex.app.ui.inbox.tab.InboxTabViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentInboxTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component in place of an explicit one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInboxTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. The result is cast to
        // this type.
        return (FragmentInboxTabBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_inbox_tab, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentInboxTabBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInboxTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the view is returned unattached.
        return (FragmentInboxTabBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_inbox_tab, null, false, component);
    }
    /**
     * Wraps a view that is already inflated from this layout, in place of inflating a new one.
     */
    public static FragmentInboxTabBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInboxTabBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentInboxTabBinding)bind(component, view, R.layout.fragment_inbox_tab);
    }
}
