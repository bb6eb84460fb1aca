/*
 * Declares the register form's views as public fields for the activity to read and validate. It
 * also holds the view model that the generated subclass binds. Each inflate overload ends in
 * inflateInternal with R.layout.activity_register. bind attaches to a view already inflated from
 * that layout.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andreabaccega.widget.FormEditText;
import com.symebex.app.R;
import com.symebex.app.ui.account.register.RegisterViewModel;

/**
 * Holds the views of activity_register. The Impl subclass binds the loading state of the view
 * model.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button bRegister;

  @NonNull
  public final FormEditText etEmail;

  @NonNull
  public final FormEditText etFirstName;

  @NonNull
  public final FormEditText etLastName;

  @NonNull
  public final FormEditText etPassword;

  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * The views come in already looked up by the subclass; _localFieldCount sizes the set of
   * observables this binding can watch.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bRegister, FormEditText etEmail, FormEditText etFirstName, FormEditText etLastName,
      FormEditText etPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bRegister = bRegister;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
  }

  /**
   * The subclass stores the view model, marks it dirty and schedules a rebind; getViewModel only
   * returns the stored field.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through to the library; the overloads without it pass
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload with no parent and attachToRoot false, so the caller adds
    // the root to a layout itself.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by R.layout.activity_register, so view should be the
    // root of that layout.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
