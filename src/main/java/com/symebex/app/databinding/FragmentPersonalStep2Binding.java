/*
 * Exposes the views of the fragment_personal_step2 layout as public fields and holds two bindable
 * variables, a Shipment and a PersonalStep2ViewModel, whose setters a subclass supplies. Static
 * inflate methods build a binding by inflating that layout, and bind methods attach one to a view
 * that is already inflated. Each overload without a component argument passes DataBindingUtil's
 * default component on to the overload that takes one. The constructor receives views that were
 * already found and only stores them.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andreabaccega.widget.FormEditText;
import com.symebex.app.R;
import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.shared.custom.spinner.AppSpinner;
import com.symebex.app.ui.add.shipment.personal.personal2.PersonalStep2ViewModel;

public abstract class FragmentPersonalStep2Binding extends ViewDataBinding {
  @NonNull
  public final FormEditText etWeight;

  @NonNull
  public final AppSpinner spinnerCategory;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvLabelTripDetails;

  @NonNull
  public final LinearLayout wWeight;

  /**
   * Current shipment. The subclass's setShipment assigns it and schedules a rebind, and
   * getShipment returns it unchanged, null included.
   */
  @Bindable
  protected Shipment mShipment;

  @Bindable
  protected PersonalStep2ViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; it is passed to the
   * base class unchanged.
   */
  protected FragmentPersonalStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FormEditText etWeight, AppSpinner spinnerCategory, TextView tvCategory,
      TextView tvLabelTripDetails, LinearLayout wWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWeight = etWeight;
    this.spinnerCategory = spinnerCategory;
    this.tvCategory = tvCategory;
    this.tvLabelTripDetails = tvLabelTripDetails;
    this.wWeight = wWeight;
  }

  /**
   * The concrete binding implements this; it stores the value and decides whether any view update
   * is scheduled.
   */
  public abstract void setShipment(@Nullable Shipment shipment);

  @Nullable
  public Shipment getShipment() {
    return mShipment;
  }

  public abstract void setViewModel(@Nullable PersonalStep2ViewModel viewModel);

  @Nullable
  public PersonalStep2ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the new view is not added to root, and root serves only to supply
   * layout parameters.
   */
  @NonNull
  public static FragmentPersonalStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base class both which layout to inflate and which binding class to
    // create for it.
    return ViewDataBinding.<FragmentPersonalStep2Binding>inflateInternal(inflater, R.layout.fragment_personal_step2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalStep2Binding>inflateInternal(inflater, R.layout.fragment_personal_step2, null, false, component);
  }

  @NonNull
  public static FragmentPersonalStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_personal_step2, the layout id
    // passed here.
    return (FragmentPersonalStep2Binding)bind(component, view, R.layout.fragment_personal_step2);
  }
}
