/*
 * Gives code typed access to the two `FormEditText` date fields of the
 * `R.layout.fragment_trip_questions_p1` layout, and holds a bindable `TripQuestionsViewModel` and
 * `Trip`. A concrete subclass must implement the abstract setters. The static `inflate` overloads
 * build the layout through `ViewDataBinding.inflateInternal`, and `bind` attaches to a view that
 * is already inflated. The overloads that take no component pass
 * `DataBindingUtil.getDefaultComponent()` to the component variants.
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

import com.andreabaccega.widget.FormEditText;
import com.symebex.app.R;
import com.symebex.app.data.model.db.Trip;
import com.symebex.app.ui.predefined_questions.TripQuestionsViewModel;

/**
 * Only the two date fields are exposed, and both are set once in the constructor.
 */
public abstract class FragmentTripQuestionsP1Binding extends ViewDataBinding {
  @NonNull
  public final FormEditText etFromDate;

  @NonNull
  public final FormEditText etToDate;

  /**
   * Written only by the subclass's setter and may be null until a view model is supplied.
   */
  @Bindable
  protected TripQuestionsViewModel mViewModel;

  @Bindable
  protected Trip mTrip;

  /**
   * `_localFieldCount` is passed straight to the base class; this class watches no observables
   * itself.
   */
  protected FragmentTripQuestionsP1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FormEditText etFromDate, FormEditText etToDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
  }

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
  public static FragmentTripQuestionsP1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTripQuestionsP1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding object; when `root` is non-null and
    // `attachToRoot` is true, the tree is added to `root`.
    return ViewDataBinding.<FragmentTripQuestionsP1Binding>inflateInternal(inflater, R.layout.fragment_trip_questions_p1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTripQuestionsP1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTripQuestionsP1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching leaves the caller to add `getRoot()` to a parent.
    return ViewDataBinding.<FragmentTripQuestionsP1Binding>inflateInternal(inflater, R.layout.fragment_trip_questions_p1, null, false, component);
  }

  public static FragmentTripQuestionsP1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTripQuestionsP1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if `view` is the root of `fragment_trip_questions_p1`.
    return (FragmentTripQuestionsP1Binding)bind(component, view, R.layout.fragment_trip_questions_p1);
  }
}
