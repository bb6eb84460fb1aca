/*
 * Exposes the filter row's check box, icon and name views, plus static factories that inflate
 * viewholder_sheet_filter or wrap a view already inflated from it. Short overloads pass the
 * default DataBindingComponent to deprecated overloads that take an explicit component. Those
 * overloads call inflateInternal or bind with the layout id and cast the result to this type.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for viewholder_sheet_filter, a selectable filter row of the filter sheet. It declares no
 * variables: FilterSheetAdapter sets the icon, name and check state itself.
 */
public abstract class ViewholderSheetFilterBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView ivFilter;
    @NonNull
    public final TextView tvFilter;
    /**
     * The three views are stored as passed; _localFieldCount counts the observable fields the
     * subclass watches.
     */
    protected ViewholderSheetFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox
        , ImageView ivFilter
        , TextView tvFilter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.ivFilter = ivFilter;
        this.tvFilter = tvFilter;
    }
    @NonNull
    public static ViewholderSheetFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewholderSheetFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewholderSheetFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.symebex.app.R.layout.viewholder_sheet_filter, root, attachToRoot, component);
    }
    @NonNull
    public static ViewholderSheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewholderSheetFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, this suits callers that place the view themselves.
        return (ViewholderSheetFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.symebex.app.R.layout.viewholder_sheet_filter, null, false, component);
    }
    @NonNull
    public static ViewholderSheetFilterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewholderSheetFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from viewholder_sheet_filter.
        return (ViewholderSheetFilterBinding)bind(component, view, com.symebex.app.R.layout.viewholder_sheet_filter);
    }
}
