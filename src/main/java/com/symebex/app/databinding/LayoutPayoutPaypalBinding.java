/*
 * Base binding for layout_payout_paypal, a form with a single FormEditText for the email. It
 * declares the same bindable PaymentData and date string as the other payout bindings, so callers
 * use the same setter names, and the concrete binding decides which value reaches the view.
 * Instances come from the inflate and bind factories.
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
import com.symebex.app.data.model.db.PaymentData;

public abstract class LayoutPayoutPaypalBinding extends ViewDataBinding {
  @NonNull
  public final FormEditText etPaypalEmail;

  @Bindable
  protected PaymentData mPayment;

  /**
   * The concrete binding stores this value, but no view in this layout reads it.
   */
  @Bindable
  protected String mDate;

  /**
   * Only the email field is passed in; the root view reaches the subclass through its bindings
   * array instead.
   */
  protected LayoutPayoutPaypalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormEditText etPaypalEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPaypalEmail = etPaypalEmail;
  }

  public abstract void setPayment(@Nullable PaymentData Payment);

  @Nullable
  public PaymentData getPayment() {
    return mPayment;
  }

  public abstract void setDate(@Nullable String Date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  @NonNull
  public static LayoutPayoutPaypalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPayoutPaypalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Looks up layout_payout_paypal through DataBindingUtil's mapper and returns the binding it
    // creates.
    return ViewDataBinding.<LayoutPayoutPaypalBinding>inflateInternal(inflater, R.layout.layout_payout_paypal, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPayoutPaypalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPayoutPaypalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPayoutPaypalBinding>inflateInternal(inflater, R.layout.layout_payout_paypal, null, false, component);
  }

  /**
   * For a view already inflated from layout_payout_paypal, using the default component.
   */
  public static LayoutPayoutPaypalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPayoutPaypalBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPayoutPaypalBinding)bind(component, view, R.layout.layout_payout_paypal);
  }
}
