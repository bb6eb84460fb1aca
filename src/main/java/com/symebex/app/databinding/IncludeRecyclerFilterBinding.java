/*
 * Exposes the four views of the filter strip layout as final fields and provides inflate and bind
 * factories for it. It declares no view model, so callers set listeners and adapters on these
 * views directly. Every factory path hands the layout id include_recycler_filter to
 * ViewDataBinding, which returns the concrete subclass.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.symebex.app.R;

public abstract class IncludeRecyclerFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnShowBottomSheet;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RecyclerView rvSelectedFilters;

  @NonNull
  public final TextView tvFilter;

  /**
   * Only a subclass can call this. The view references are assigned once here and cannot change
   * afterwards because the fields are final.
   */
  protected IncludeRecyclerFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnShowBottomSheet, ImageView ivFilter, RecyclerView rvSelectedFilters,
      TextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowBottomSheet = btnShowBottomSheet;
    this.ivFilter = ivFilter;
    this.rvSelectedFilters = rvSelectedFilters;
    this.tvFilter = tvFilter;
  }

  /**
   * Each deprecated overload takes an explicit binding component. The matching non-deprecated
   * overload passes DataBindingUtil's default component instead.
   */
  @NonNull
  @Deprecated
  public static IncludeRecyclerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<IncludeRecyclerFilterBinding>inflateInternal(inflater, R.layout.include_recycler_filter, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRecyclerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root right away or only measured
    // against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRecyclerFilterBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent and false return the tree unattached, so the caller places it in a container.
    return ViewDataBinding.<IncludeRecyclerFilterBinding>inflateInternal(inflater, R.layout.include_recycler_filter, null, false, component);
  }

  @NonNull
  public static IncludeRecyclerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRecyclerFilterBinding bind(@NonNull View view, Object component) {
    // The cast holds only for a view inflated from include_recycler_filter.
    return (IncludeRecyclerFilterBinding) ViewDataBinding.bind(component, view, R.layout.include_recycler_filter);
  }

  @NonNull
  public static IncludeRecyclerFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
