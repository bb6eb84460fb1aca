/*
 * Holds typed references to the add-trip button, included filter, settings icon, trip list and
 * swipe-to-refresh container of fragment_my_trips. It also holds the MyTripsViewModel slot that a
 * concrete setViewModel must fill. The static inflate and bind factories all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_my_trips, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.symebex.app.R;
import com.symebex.app.ui.trip.my.MyTripsViewModel;

public abstract class FragmentMyTripsBinding extends ViewDataBinding {
  @NonNull public final Button bAddTrip;

  /**
   * This is the binding for the included filter layout rather than a view.
   */
  @NonNull public final IncludeRecyclerFilterBinding filter;

  @NonNull public final ImageView ivSettings;

  @NonNull public final RecyclerView rvTrips;

  @NonNull public final SwipeRefreshLayout swipeContainer;

  /**
   * Only implementations of setViewModel write this; getViewModel returns it and may return null.
   */
  @Bindable protected MyTripsViewModel mViewModel;

  protected FragmentMyTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bAddTrip, IncludeRecyclerFilterBinding filter, ImageView ivSettings,
      RecyclerView rvTrips, SwipeRefreshLayout swipeContainer) {
    // _localFieldCount tells the base class how many observables the concrete binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bAddTrip = bAddTrip;
    this.filter = filter;
    this.ivSettings = ivSettings;
    this.rvTrips = rvTrips;
    this.swipeContainer = swipeContainer;
  }

  public abstract void setViewModel(@Nullable MyTripsViewModel viewModel);

  @Nullable
  public MyTripsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout params.
    return ViewDataBinding.<FragmentMyTripsBinding>inflateInternal(inflater, R.layout.fragment_my_trips, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view gets no parent layout params.
    return ViewDataBinding.<FragmentMyTripsBinding>inflateInternal(inflater, R.layout.fragment_my_trips, null, false, component);
  }

  public static FragmentMyTripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyTripsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view inflated from fragment_my_trips and casts it to this type.
    return (FragmentMyTripsBinding)bind(component, view, R.layout.fragment_my_trips);
  }
}
