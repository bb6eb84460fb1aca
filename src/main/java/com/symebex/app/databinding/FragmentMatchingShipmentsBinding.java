/*
 * Defines the abstract binding type for the matching-shipments layout. It has the same five views
 * as the inbox tab binding (empty image, empty-state layout, list, swipe container and message)
 * and holds a MatchingShipmentsViewModel in their place of the inbox tab model. Every inflate
 * overload calls inflateInternal, and every bind overload calls ViewDataBinding.bind, each with
 * R.layout.fragment_matching_shipments. Overloads without a component pass DataBindingUtil's
 * default one. A subclass must supply setViewModel and is expected to write mViewModel, which
 * getViewModel returns.
 */
package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;

public abstract class FragmentMatchingShipmentsBinding extends ViewDataBinding {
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
     * Written only by a subclass's setViewModel. It stays null until a model is set.
     */
    @Bindable
    protected com.symebex.app.ui.trip.matching.MatchingShipmentsViewModel mViewModel;

    /**
     * _localFieldCount is the subclass's number of observable slots. The views come from the
     * subclass's mapped array.
     */
    protected FragmentMatchingShipmentsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageViewEmpty, android.widget.LinearLayout linearLayoutView, androidx.recyclerview.widget.RecyclerView rv, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer, android.widget.TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewEmpty = imageViewEmpty;
        this.linearLayoutView = linearLayoutView;
        this.rv = rv;
        this.swipeContainer = swipeContainer;
        this.tvMessage = tvMessage;
    }
    public abstract void setViewModel(@Nullable com.symebex.app.ui.trip.matching.MatchingShipmentsViewModel viewModel);
    @Nullable
    public com.symebex.app.ui.trip.matching.MatchingShipmentsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentMatchingShipmentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchingShipmentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_matching_shipments into root when attachToRoot is true. The result is
        // cast to this type.
        return (FragmentMatchingShipmentsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_matching_shipments, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMatchingShipmentsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchingShipmentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned view is not attached to
        // any parent.
        return (FragmentMatchingShipmentsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_matching_shipments, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static FragmentMatchingShipmentsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMatchingShipmentsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the given view and this layout, then casts it to this type.
        return (FragmentMatchingShipmentsBinding)bind(component, view, R.layout.fragment_matching_shipments);
    }
}
