/*
 * Holds typed references to the views of the filter sheet layout and creates them from that
 * layout. Every inflate overload ends in inflateInternal with R.layout.fragment_sheet_filter. The
 * overloads without a component argument first fetch the default data binding component. bind
 * wraps a view tree that already exists instead of inflating a new one. The five view fields are
 * set once in the constructor and are final after that.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.symebex.app.R;

/**
 * Abstract: callers receive a concrete instance typed as this class from inflateInternal or bind,
 * and they use only the view fields.
 */
public abstract class FragmentSheetFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAllFilters;

  @NonNull
  public final ConstraintLayout views;

  /**
   * _localFieldCount goes straight to the parent. The view arguments must already be found in the
   * inflated tree and passed in this order.
   */
  protected FragmentSheetFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, ImageView ivDismiss, RecyclerView rv, TextView tvAllFilters,
      ConstraintLayout views) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.ivDismiss = ivDismiss;
    this.rv = rv;
    this.tvAllFilters = tvAllFilters;
    this.views = views;
  }

  @NonNull
  public static FragmentSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters and the caller adds the view.
    return ViewDataBinding.<FragmentSheetFilterBinding>inflateInternal(inflater, R.layout.fragment_sheet_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the layout on its own. Layout parameters on its top element
    // are not applied until the caller adds it to a parent.
    return ViewDataBinding.<FragmentSheetFilterBinding>inflateInternal(inflater, R.layout.fragment_sheet_filter, null, false, component);
  }

  @NonNull
  public static FragmentSheetFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSheetFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the top of a fragment_sheet_filter tree, because the result is cast to
    // this type.
    return (FragmentSheetFilterBinding)bind(component, view, R.layout.fragment_sheet_filter);
  }
}
