/*
 * Base binding for layout_payout_usa, a root LinearLayout holding six FormEditText fields: account
 * number, routing number, first name, last name, address and zip code. Like the other payout
 * bindings it declares a bindable PaymentData and a date string. The concrete binding fills the
 * fields from the payment, and instances come from the inflate and bind factories.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andreabaccega.widget.FormEditText;
import com.symebex.app.R;
import com.symebex.app.data.model.db.PaymentData;

public abstract class LayoutPayoutUsaBinding extends ViewDataBinding {
  @NonNull
  public final FormEditText etAccountNumberUsa;

  @NonNull
  public final FormEditText etAddress;

  @NonNull
  public final FormEditText etFirstName;

  @NonNull
  public final FormEditText etLastName;

  @NonNull
  public final FormEditText etRoutingNumber;

  @NonNull
  public final FormEditText etZipCode;

  /**
   * Root view of the layout; the concrete binding takes it from slot 0.
   */
  @NonNull
  public final LinearLayout wUsa;

  @Bindable
  protected PaymentData mPayment;

  /**
   * Stored by the concrete binding but read by no view in this layout.
   */
  @Bindable
  protected String mDate;

  /**
   * Parameters follow field order, which differs from the slot order the subclass reads them from.
   */
  protected LayoutPayoutUsaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormEditText etAccountNumberUsa, FormEditText etAddress, FormEditText etFirstName,
      FormEditText etLastName, FormEditText etRoutingNumber, FormEditText etZipCode,
      LinearLayout wUsa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccountNumberUsa = etAccountNumberUsa;
    this.etAddress = etAddress;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etRoutingNumber = etRoutingNumber;
    this.etZipCode = etZipCode;
    this.wUsa = wUsa;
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
  public static LayoutPayoutUsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPayoutUsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_payout_usa through DataBindingUtil's mapper with the given component.
    return ViewDataBinding.<LayoutPayoutUsaBinding>inflateInternal(inflater, R.layout.layout_payout_usa, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPayoutUsaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPayoutUsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPayoutUsaBinding>inflateInternal(inflater, R.layout.layout_payout_usa, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_payout_usa, using the default component.
   */
  public static LayoutPayoutUsaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPayoutUsaBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPayoutUsaBinding)bind(component, view, R.layout.layout_payout_usa);
  }
}
