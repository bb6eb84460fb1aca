/*
 * Holds typed references to the trip list and its pull-to-refresh container from the
 * dialog_choose_trip layout, along with the ChooseTripViewModel behind them. All inflate and bind
 * overloads reach the base ViewDataBinding with that layout id, defaulting to DataBindingUtil's
 * default component. DialogChooseTripBindingImpl extends it and implements setViewModel, which
 * fills mViewModel for getViewModel.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.symebex.app.R;
import com.symebex.app.ui.search.choose_trip.ChooseTripViewModel;

public abstract class DialogChooseTripBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMyTrips;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Set by the subclass's setViewModel; stays null until a model is assigned.
   */
  @Bindable
  protected ChooseTripViewModel mViewModel;

  protected DialogChooseTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMyTrips, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMyTrips = rvMyTrips;
    this.swipeContainer = swipeContainer;
  }

  public abstract void setViewModel(@Nullable ChooseTripViewModel viewModel);

  @Nullable
  public ChooseTripViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot false means root only supplies layout parameters; attaching the view is left to
   * the caller.
   */
  @NonNull
  public static DialogChooseTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseTripBinding>inflateInternal(inflater, R.layout.dialog_choose_trip, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is returned detached and without parent layout parameters.
   */
  @NonNull
  public static DialogChooseTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseTripBinding>inflateInternal(inflater, R.layout.dialog_choose_trip, null, false, component);
  }

  /**
   * Expects a view already inflated from dialog_choose_trip; the cast relies on the base class
   * returning this binding type for that layout.
   */
  public static DialogChooseTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseTripBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChooseTripBinding)bind(component, view, R.layout.dialog_choose_trip);
  }
}
