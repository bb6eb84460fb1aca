/*
 * Exposes the views of the activity_add_trip layout as final fields and holds two bindable
 * variables, a Trip and an AddTripViewModel, for a concrete subclass to bind. Several fields use
 * custom view types such as FormEditText, QuantityTv, RadioButtonCenterDrawable and
 * PersistentSearchView, so the subclass's casts from mapped slots must match those classes. Both
 * setters are abstract, leaving it to the subclass how changes are recorded and when views update.
 * The static inflate and bind methods resolve R.layout.activity_add_trip, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.andreabaccega.widget.FormEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.symebex.app.R;
import com.symebex.app.data.model.db.Trip;
import com.symebex.app.shared.custom.QuantityTv;
import com.symebex.app.shared.custom.RadioButtonCenterDrawable;
import com.symebex.app.ui.add.trip.AddTripViewModel;
import com.symebex.app.ui.persistentsearch.PersistentSearchView;

public abstract class ActivityAddTripBinding extends ViewDataBinding {
  @NonNull
  public final Button bDone;

  @NonNull
  public final FormEditText etDeparture;

  @NonNull
  public final FormEditText etNote;

  @NonNull
  public final FormEditText etWeight;

  @NonNull
  public final RadioButtonCenterDrawable rbCar;

  @NonNull
  public final RadioButton rbLimitedWeight;

  @NonNull
  public final RadioButtonCenterDrawable rbPlane;

  @NonNull
  public final RadioButton rbSellBag;

  @NonNull
  public final RadioButtonCenterDrawable rbTrain;

  @NonNull
  public final RadioGroup rgTripType;

  @NonNull
  public final PersistentSearchView searchFrom;

  @NonNull
  public final PersistentSearchView searchTo;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvExcludeCategory;

  @NonNull
  public final TextView tvLabelTransportationType;

  @NonNull
  public final TextView tvLabelTripDetails;

  @NonNull
  public final TextView tvLessLikelyCategories;

  @NonNull
  public final QuantityTv tvQuantity;

  @NonNull
  public final TextView tvSellBagDescription;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final LinearLayout vgSellBag;

  @NonNull
  public final AppBarLayout wBar;

  @NonNull
  public final LinearLayout wExcludeCategory;

  @NonNull
  public final LinearLayout wSearch;

  @NonNull
  public final RadioGroup wTransportationType;

  /**
   * Bound alongside mViewModel; set only through the subclass's setTrip, so it is null until then.
   */
  @Bindable
  protected Trip mTrip;

  /**
   * Set only through the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected AddTripViewModel mViewModel;

  /**
   * Views are assigned strictly by argument position; several arguments share a type, such as the
   * three FormEditText fields or the many TextView labels, so passing them in a different order
   * would compile and silently attach the wrong view to a field.
   */
  protected ActivityAddTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bDone, FormEditText etDeparture, FormEditText etNote, FormEditText etWeight,
      RadioButtonCenterDrawable rbCar, RadioButton rbLimitedWeight,
      RadioButtonCenterDrawable rbPlane, RadioButton rbSellBag, RadioButtonCenterDrawable rbTrain,
      RadioGroup rgTripType, PersistentSearchView searchFrom, PersistentSearchView searchTo,
      SwipeRefreshLayout swipeContainer, Toolbar toolbar, TextView tvExcludeCategory,
      TextView tvLabelTransportationType, TextView tvLabelTripDetails,
      TextView tvLessLikelyCategories, QuantityTv tvQuantity, TextView tvSellBagDescription,
      TextView tvText, LinearLayout vgSellBag, AppBarLayout wBar, LinearLayout wExcludeCategory,
      LinearLayout wSearch, RadioGroup wTransportationType) {
    // _localFieldCount, chosen by the subclass, tells the base class how many observable fields it
    // may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bDone = bDone;
    this.etDeparture = etDeparture;
    this.etNote = etNote;
    this.etWeight = etWeight;
    this.rbCar = rbCar;
    this.rbLimitedWeight = rbLimitedWeight;
    this.rbPlane = rbPlane;
    this.rbSellBag = rbSellBag;
    this.rbTrain = rbTrain;
    this.rgTripType = rgTripType;
    this.searchFrom = searchFrom;
    this.searchTo = searchTo;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.tvExcludeCategory = tvExcludeCategory;
    this.tvLabelTransportationType = tvLabelTransportationType;
    this.tvLabelTripDetails = tvLabelTripDetails;
    this.tvLessLikelyCategories = tvLessLikelyCategories;
    this.tvQuantity = tvQuantity;
    this.tvSellBagDescription = tvSellBagDescription;
    this.tvText = tvText;
    this.vgSellBag = vgSellBag;
    this.wBar = wBar;
    this.wExcludeCategory = wExcludeCategory;
    this.wSearch = wSearch;
    this.wTransportationType = wTransportationType;
  }

  /**
   * Abstract, so the subclass decides whether setting a trip marks anything dirty or schedules a
   * rebind.
   */
  public abstract void setTrip(@Nullable Trip trip);

  @Nullable
  public Trip getTrip() {
    // Returns the stored trip as is, null until setTrip has run.
    return mTrip;
  }

  public abstract void setViewModel(@Nullable AddTripViewModel viewModel);

  @Nullable
  public AddTripViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout parameters, while attachToRoot
    // true also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant that passes an explicit component, possibly null, straight to
    // inflateInternal.
    return ViewDataBinding.<ActivityAddTripBinding>inflateInternal(inflater, R.layout.activity_add_trip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds getRoot() to the window or a container itself.
    return ViewDataBinding.<ActivityAddTripBinding>inflateInternal(inflater, R.layout.activity_add_trip, null, false, component);
  }

  public static ActivityAddTripBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTripBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_add_trip.
    return (ActivityAddTripBinding)bind(component, view, R.layout.activity_add_trip);
  }
}
