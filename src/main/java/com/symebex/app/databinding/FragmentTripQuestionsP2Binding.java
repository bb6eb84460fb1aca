/*
 * Typed view holder for the fragment_trip_questions_p2 layout. It exposes the layout's
 * RecyclerView and keeps the bindable view model and trip, whose setters subclasses must supply.
 * Every static inflate and bind overload ends in ViewDataBinding with this layout's resource id.
 * The shorter overloads add the default DataBindingComponent.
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

import com.symebex.app.R;
import com.symebex.app.data.model.db.Trip;
import com.symebex.app.ui.predefined_questions.TripQuestionsViewModel;

public abstract class FragmentTripQuestionsP2Binding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views found in the layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected so that subclass setters can write it. getViewModel returns the last value set,
   * which can be null.
   */
  @Bindable
  protected TripQuestionsViewModel mViewModel;

  /**
   * getTrip returns whatever setTrip last stored, including null.
   */
  @Bindable
  protected Trip mTrip;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it goes straight
   * to the base class.
   */
  protected FragmentTripQuestionsP2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Subclasses decide whether setting the view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable TripQuestionsViewModel viewModel);

  @Nullable
  public TripQuestionsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTrip(@Nullable Trip trip);

  @Nullable
  public Trip getTrip() {
    return mTrip;
  }

  @NonNull
  public static FragmentTripQuestionsP2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripQuestionsP2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view stays
    // detached.
    return ViewDataBinding.<FragmentTripQuestionsP2Binding>inflateInternal(inflater, R.layout.fragment_trip_questions_p2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTripQuestionsP2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripQuestionsP2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentTripQuestionsP2Binding>inflateInternal(inflater, R.layout.fragment_trip_questions_p2, null, false, component);
  }

  public static FragmentTripQuestionsP2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTripQuestionsP2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_trip_questions_p2.
    return (FragmentTripQuestionsP2Binding)bind(component, view, R.layout.fragment_trip_questions_p2);
  }
}
