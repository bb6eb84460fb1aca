/*
 * Holds the views and the two bindable variables, a ReviewDealViewModel and a user name, for the
 * activity_rate_shopper layout, and offers static methods that inflate the layout or bind an
 * existing view to it. A subclass supplies setViewModel and setUserName, and the getters return
 * whatever those setters stored.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andreabaccega.widget.FormEditText;
import com.symebex.app.R;
import com.symebex.app.ui.deal.review.ReviewDealViewModel;

public abstract class ActivityRateShopperBinding extends ViewDataBinding {

  @NonNull
  public final Button bShare;

  @NonNull
  public final FormEditText etComment;

  @NonNull
  public final ContentLoadingProgressBar pbLoading;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView tvShipperName;

  @Bindable
  protected ReviewDealViewModel mViewModel;

  @Bindable
  protected String mUserName;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ActivityRateShopperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bShare, FormEditText etComment, ContentLoadingProgressBar pbLoading,
      RatingBar rating, TextView tvShipperName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bShare = bShare;
    this.etComment = etComment;
    this.pbLoading = pbLoading;
    this.rating = rating;
    this.tvShipperName = tvShipperName;
  }

  public abstract void setViewModel(@Nullable ReviewDealViewModel viewModel);

  @Nullable
  public ReviewDealViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  @NonNull
  public static ActivityRateShopperBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingUtil component and a null parent, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRateShopperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRateShopperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The layout id selects which binding class inflateInternal returns; the cast holds only for
    // activity_rate_shopper.
    return (ActivityRateShopperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rate_shopper, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityRateShopperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityRateShopperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rate_shopper, root, attachToRoot, _bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityRateShopperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRateShopperBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id passed here must match the view's layout for the cast to succeed.
    return (ActivityRateShopperBinding)bind(_bindingComponent, view, R.layout.activity_rate_shopper);
  }
}
