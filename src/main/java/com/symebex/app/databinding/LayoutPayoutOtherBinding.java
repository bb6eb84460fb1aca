/*
 * Base binding for the layout_payout_other form. It holds typed references to five FormEditText
 * fields, a country AppSpinner, the root LinearLayout and a FrameLayout around the date field. It
 * also holds two bindable values, a PaymentData and a date string, that supply the fields' text.
 * Instances come from the static inflate and bind factories, which return the concrete binding for
 * this layout, and setPayment and setDate on that instance queue the text refresh. Each view field
 * is final and is assigned once in the constructor.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andreabaccega.widget.FormEditText;
import com.symebex.app.R;
import com.symebex.app.data.model.db.PaymentData;
import com.symebex.app.shared.custom.spinner.AppSpinner;

/**
 * Subclasses implement setPayment and setDate so that storing a value also marks the views that
 * read it for rebinding.
 */
public abstract class LayoutPayoutOtherBinding extends ViewDataBinding {
  @NonNull
  public final FormEditText etAddressOther;

  @NonNull
  public final FormEditText etBirthDate;

  @NonNull
  public final FormEditText etFirstName;

  @NonNull
  public final FormEditText etIban;

  @NonNull
  public final FormEditText etLastName;

  @NonNull
  public final AppSpinner spinnerCountries;

  @NonNull
  public final LinearLayout wBankOther;

  @NonNull
  public final FrameLayout wDate;

  @Bindable
  protected PaymentData mPayment;

  @Bindable
  protected String mDate;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it; the views arrive already cast to their field types.
   */
  protected LayoutPayoutOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormEditText etAddressOther, FormEditText etBirthDate, FormEditText etFirstName,
      FormEditText etIban, FormEditText etLastName, AppSpinner spinnerCountries,
      LinearLayout wBankOther, FrameLayout wDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddressOther = etAddressOther;
    this.etBirthDate = etBirthDate;
    this.etFirstName = etFirstName;
    this.etIban = etIban;
    this.etLastName = etLastName;
    this.spinnerCountries = spinnerCountries;
    this.wBankOther = wBankOther;
    this.wDate = wDate;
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
  public static LayoutPayoutOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; when attachToRoot is false, root only
    // supplies layout parameters and the caller adds the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPayoutOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPayoutOtherBinding>inflateInternal(inflater, R.layout.layout_payout_other, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPayoutOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPayoutOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPayoutOtherBinding>inflateInternal(inflater, R.layout.layout_payout_other, null, false, component);
  }

  public static LayoutPayoutOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from layout_payout_other, using that layout id to pick the
   * binding class.
   */
  @Deprecated
  public static LayoutPayoutOtherBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPayoutOtherBinding)bind(component, view, R.layout.layout_payout_other);
  }
}
