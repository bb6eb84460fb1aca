/*
 * Exposes the StepperLayout of the activity_add_personal layout and holds an AddPersonalViewModel
 * variable for a concrete subclass. The static inflate methods build
 * R.layout.activity_add_personal through ViewDataBinding.inflateInternal, and bind wraps a view
 * already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.symebex.app.R;
import com.symebex.app.ui.add.shipment.personal.AddPersonalViewModel;
import com.stepstone.stepper.StepperLayout;

public abstract class ActivityAddPersonalBinding extends ViewDataBinding {
  @NonNull
  public final StepperLayout stepperLayout;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected AddPersonalViewModel mViewModel;

  /**
   * _localFieldCount comes from the subclass, which observes no fields for this layout, and
   * stepperLayout is taken from mapped slot 1.
   */
  protected ActivityAddPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StepperLayout stepperLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stepperLayout = stepperLayout;
  }

  public abstract void setViewModel(@Nullable AddPersonalViewModel viewModel);

  @Nullable
  public AddPersonalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters; with
    // attachToRoot true the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPersonalBinding>inflateInternal(inflater, R.layout.activity_add_personal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPersonalBinding>inflateInternal(inflater, R.layout.activity_add_personal, null, false, component);
  }

  public static ActivityAddPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_add_personal.
    return (ActivityAddPersonalBinding)bind(component, view, R.layout.activity_add_personal);
  }
}
