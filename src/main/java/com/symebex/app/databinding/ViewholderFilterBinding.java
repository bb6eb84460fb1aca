/*
 * Exposes the chip's icon and name views, plus static factories that inflate viewholder_filter or
 * wrap a view already inflated from it. Short overloads pass the default DataBindingComponent on
 * to deprecated overloads that take an explicit component. Those overloads call inflateInternal or
 * bind with the layout id and cast the result. With no variables, content is written to ivFilter
 * and tvFilter directly.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for viewholder_filter, a chip of a selected filter. It declares no variables:
 * SelectedFiltersAdapter sets the icon and name itself.
 */
public abstract class ViewholderFilterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFilter;
    @NonNull
    public final TextView tvFilter;
    /**
     * Both views are stored as passed; _localFieldCount counts the observable fields the subclass
     * watches.
     */
    protected ViewholderFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivFilter
        , TextView tvFilter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFilter = ivFilter;
        this.tvFilter = tvFilter;
    }
    @NonNull
    public static ViewholderFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewholderFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewholderFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.symebex.app.R.layout.viewholder_filter, root, attachToRoot, component);
    }
    @NonNull
    public static ViewholderFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewholderFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, this suits a caller that adds the view itself.
        return (ViewholderFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.symebex.app.R.layout.viewholder_filter, null, false, component);
    }
    @NonNull
    public static ViewholderFilterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewholderFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from viewholder_filter for the cast to this type to hold.
        return (ViewholderFilterBinding)bind(component, view, com.symebex.app.R.layout.viewholder_filter);
    }
}
