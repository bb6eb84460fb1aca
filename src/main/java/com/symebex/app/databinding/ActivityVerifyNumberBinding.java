/*
 * Gives the verify-number screen typed access to eight views and a view model slot, and creates
 * itself from the activity_verify_number layout. Each inflate and bind overload ends in a
 * ViewDataBinding helper keyed by that layout id, and the shorter overloads fill in
 * DataBindingUtil's default component. The view fields are fixed in the constructor, while
 * mViewModel is written only through the subclass's setViewModel and read back by getViewModel.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;
import com.symebex.app.shared.custom.VerificationCodeView;
import com.symebex.app.ui.phone.verify.VerifyPhoneViewModel;

/**
 * Holds the views of activity_verify_number. The Impl subclass binds the loading state of the
 * view model.
 */
public abstract class ActivityVerifyNumberBinding extends ViewDataBinding {
  @NonNull
  public final Button bEditNumber;

  @NonNull
  public final Button bResend;

  @NonNull
  public final Button bVerify;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvResendTimer;

  @NonNull
  public final VerificationCodeView verificationView;

  @Bindable
  protected VerifyPhoneViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass can register; the Impl passes 1 for its
   * isLoading registration.
   */
  protected ActivityVerifyNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bEditNumber, Button bResend, Button bVerify, Button btnSkip, Toolbar toolbar,
      TextView tvMessage, TextView tvResendTimer, VerificationCodeView verificationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bEditNumber = bEditNumber;
    this.bResend = bResend;
    this.bVerify = bVerify;
    this.btnSkip = btnSkip;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
    this.tvResendTimer = tvResendTimer;
    this.verificationView = verificationView;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, rather than only
   * assigning the field.
   */
  public abstract void setViewModel(@Nullable VerifyPhoneViewModel viewModel);

  @Nullable
  public VerifyPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVerifyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyNumberBinding>inflateInternal(inflater, R.layout.activity_verify_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view gets no parent layout params and stays detached, as
    // setContentView expects.
    return ViewDataBinding.<ActivityVerifyNumberBinding>inflateInternal(inflater, R.layout.activity_verify_number, null, false, component);
  }

  public static ActivityVerifyNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a hierarchy that is already inflated; view must be the root of activity_verify_number
    // for the cast to hold.
    return (ActivityVerifyNumberBinding)bind(component, view, R.layout.activity_verify_number);
  }
}
