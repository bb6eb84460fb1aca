/*
 * Exposes the pay screen's thirteen views as final fields and holds five bindable variables: four
 * String values and the PayDealViewModel. Each variable has a getter here and an abstract setter
 * that the subclass implements. Static factories inflate activity_pay or bind an existing root.
 * The forms without a component argument forward DataBindingUtil's default component to the
 * deprecated forms.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andreabaccega.widget.FormEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.stripe.android.view.CardMultilineWidget;
import com.symebex.app.R;
import com.symebex.app.ui.deal.pay.PayDealViewModel;

/**
 * Holds the views of activity_pay. The four amounts arrive as plain String variables and are shown
 * as given; the view model drives the loading state. The Impl subclass does the binding.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final Button bPay;

  @NonNull
  public final Button btnRedeem;

  @NonNull
  public final CardMultilineWidget cardWidget;

  @NonNull
  public final FormEditText etPromoCode;

  @NonNull
  public final ContentLoadingProgressBar pbLoading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvHitchhikerFees;

  @NonNull
  public final TextView tvShippingFees;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final AppBarLayout wBar;

  @NonNull
  public final LinearLayout wInfo;

  /**
   * Written only through the abstract setters; each getter returns the last value set, or null.
   */
  @Bindable
  protected String mTotal;

  /**
   * Like mTotal, this is returned unchanged by its getter, getFees.
   */
  @Bindable
  protected String mFees;

  /**
   * Returned by getDiscount; null until something assigns it.
   */
  @Bindable
  protected String mDiscount;

  /**
   * Returned by getCost; null until something assigns it.
   */
  @Bindable
  protected String mCost;

  /**
   * Returned by getViewModel; null until something assigns it.
   */
  @Bindable
  protected PayDealViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; each view argument is
   * stored unchanged in the field of the same name.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bPay, Button btnRedeem, CardMultilineWidget cardWidget, FormEditText etPromoCode,
      ContentLoadingProgressBar pbLoading, Toolbar toolbar, TextView tvDiscount, TextView tvFaq,
      TextView tvHitchhikerFees, TextView tvShippingFees, TextView tvTotal, AppBarLayout wBar,
      LinearLayout wInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bPay = bPay;
    this.btnRedeem = btnRedeem;
    this.cardWidget = cardWidget;
    this.etPromoCode = etPromoCode;
    this.pbLoading = pbLoading;
    this.toolbar = toolbar;
    this.tvDiscount = tvDiscount;
    this.tvFaq = tvFaq;
    this.tvHitchhikerFees = tvHitchhikerFees;
    this.tvShippingFees = tvShippingFees;
    this.tvTotal = tvTotal;
    this.wBar = wBar;
    this.wInfo = wInfo;
  }

  /**
   * Subclasses implement each setter; the getter beside it only returns the protected field.
   */
  public abstract void setTotal(@Nullable String total);

  @Nullable
  public String getTotal() {
    return mTotal;
  }

  public abstract void setFees(@Nullable String fees);

  @Nullable
  public String getFees() {
    return mFees;
  }

  public abstract void setDiscount(@Nullable String discount);

  @Nullable
  public String getDiscount() {
    return mDiscount;
  }

  public abstract void setCost(@Nullable String cost);

  @Nullable
  public String getCost() {
    return mCost;
  }

  public abstract void setViewModel(@Nullable PayDealViewModel viewModel);

  @Nullable
  public PayDealViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; root may be null.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the tree is left unattached.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  public static ActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_pay tree.
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
