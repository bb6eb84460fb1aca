/*
 * Binding for a separator row that has no named views and no variables; it only gives callers a
 * typed handle on the inflated layout. Each inflate and bind overload goes to
 * ViewDataBinding.inflateInternal or bind with R.layout.item_trip_matches_separator. When no
 * component is passed, DataBindingUtil.getDefaultComponent() is used.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;

public abstract class ItemTripMatchesSeparatorBinding extends ViewDataBinding {
  /**
   * No view references are passed down, so the binding component, root and field count are all the
   * base receives.
   */
  protected ItemTripMatchesSeparatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the separator is added to root at once; otherwise root only lends
   * layout parameters.
   */
  @NonNull
  public static ItemTripMatchesSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTripMatchesSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTripMatchesSeparatorBinding>inflateInternal(inflater, R.layout.item_trip_matches_separator, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ItemTripMatchesSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTripMatchesSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTripMatchesSeparatorBinding>inflateInternal(inflater, R.layout.item_trip_matches_separator, null, false, component);
  }

  /**
   * Expects a view inflated from item_trip_matches_separator rather than creating one.
   */
  public static ItemTripMatchesSeparatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTripMatchesSeparatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTripMatchesSeparatorBinding)bind(component, view, R.layout.item_trip_matches_separator);
  }
}
