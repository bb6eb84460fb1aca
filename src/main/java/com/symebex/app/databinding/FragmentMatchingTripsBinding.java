/*
 * Declares the binding for the matching-trips layout: final references to the five views it names
 * and the current MatchingTripsViewModel, with setViewModel left to a subclass that pushes the
 * model into those views. Static inflate and bind methods produce an instance from the
 * fragment_matching_trips resource, either by inflating it or by attaching to an existing view,
 * using the default binding component unless one is passed.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.symebex.app.R;
import com.symebex.app.ui.shipment.matching.MatchingTripsViewModel;

public abstract class FragmentMatchingTripsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewEmpty;

  @NonNull
  public final LinearLayout linearLayoutView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvMessage;

  /**
   * Bindable so a change can be announced by property id; only a subclass assigns it, and
   * getViewModel just returns it.
   */
  @Bindable
  protected MatchingTripsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the views arrive already resolved and stay fixed for the life of the binding.
   */
  protected FragmentMatchingTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewEmpty, LinearLayout linearLayoutView, RecyclerView rv,
      SwipeRefreshLayout swipeContainer, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewEmpty = imageViewEmpty;
    this.linearLayoutView = linearLayoutView;
    this.rv = rv;
    this.swipeContainer = swipeContainer;
    this.tvMessage = tvMessage;
  }

  public abstract void setViewModel(@Nullable MatchingTripsViewModel viewModel);

  @Nullable
  public MatchingTripsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the caller must add
   * the root view itself.
   */
  @NonNull
  public static FragmentMatchingTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchingTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchingTripsBinding>inflateInternal(inflater, R.layout.fragment_matching_trips, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent layout parameters.
   */
  @NonNull
  public static FragmentMatchingTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchingTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchingTripsBinding>inflateInternal(inflater, R.layout.fragment_matching_trips, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentMatchingTripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchingTripsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMatchingTripsBinding)bind(component, view, R.layout.fragment_matching_trips);
  }
}
