/*
 * Declares the binding type for the change-reward layout. It holds final references to ten views
 * taken from the layout, plus three bindable inputs: a ChangePriceViewModel, a fees string and a
 * Shipment. Subclasses supply the setters, and the getters return whatever those setters last
 * stored. All static inflate and bind methods end in ViewDataBinding's inflateInternal or bind
 * with R.layout.activity_change_reward and cast the result to this type.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.symebex.app.R;
import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.ui.deal.change_price.ChangePriceViewModel;

public abstract class ActivityChangeRewardBinding extends ViewDataBinding {
  @NonNull
  public final Button bSend;

  @NonNull
  public final Button btnRecommendation;

  @NonNull
  public final FormEditText etPrice;

  @NonNull
  public final ContentLoadingProgressBar pbLoading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFare;

  @NonNull
  public final TextView tvLabelFare;

  @NonNull
  public final TextView tvLabelPriceInput;

  @NonNull
  public final AppBarLayout wBar;

  @NonNull
  public final FrameLayout wFullContainer;

  /**
   * Protected so that the subclass setter can store the value the getter returns; it is null until
   * setViewModel is called.
   */
  @Bindable
  protected ChangePriceViewModel mViewModel;

  /**
   * Fee text supplied by the caller, kept separately from the view model and shipment.
   */
  @Bindable
  protected String mFees;

  @Bindable
  protected Shipment mShipment;

  /**
   * _localFieldCount is the number of observable slots the concrete binding tracks. The view
   * arguments are stored in declaration order and never reassigned.
   */
  protected ActivityChangeRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bSend, Button btnRecommendation, FormEditText etPrice,
      ContentLoadingProgressBar pbLoading, Toolbar toolbar, TextView tvFare, TextView tvLabelFare,
      TextView tvLabelPriceInput, AppBarLayout wBar, FrameLayout wFullContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bSend = bSend;
    this.btnRecommendation = btnRecommendation;
    this.etPrice = etPrice;
    this.pbLoading = pbLoading;
    this.toolbar = toolbar;
    this.tvFare = tvFare;
    this.tvLabelFare = tvLabelFare;
    this.tvLabelPriceInput = tvLabelPriceInput;
    this.wBar = wBar;
    this.wFullContainer = wFullContainer;
  }

  public abstract void setViewModel(@Nullable ChangePriceViewModel viewModel);

  @Nullable
  public ChangePriceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFees(@Nullable String fees);

  @Nullable
  public String getFees() {
    return mFees;
  }

  public abstract void setShipment(@Nullable Shipment shipment);

  @Nullable
  public Shipment getShipment() {
    return mShipment;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot is passed through unchanged to
   * inflateInternal.
   */
  @NonNull
  public static ActivityChangeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} to automatically get
   *    the default {@link androidx.databinding.DataBindingComponent}. If you want a custom
   *    component, you can call
   *    <code>DataBindingUtil.inflate(inflater, R.layout.activity_change_reward, root, attachToRoot, component)</code>
   */
  @NonNull
  @Deprecated
  public static ActivityChangeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast works only because the layout id passed is the one bound to this class; any other
    // layout would throw ClassCastException.
    return (ActivityChangeRewardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} to automatically get the default {@link androidx.databinding.DataBindingComponent}. If you want a custom component, you can call
   *    <code>DataBindingUtil.inflate(inflater, R.layout.activity_change_reward, null, false, component)</code>
   */
  @NonNull
  @Deprecated
  public static ActivityChangeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityChangeRewardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_reward, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityChangeRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} to automatically get the default {@link androidx.databinding.DataBindingComponent}. If you want a custom component, you can call
   *    <code>DataBindingUtil.bind(view, component)</code>
   */
  @Deprecated
  public static ActivityChangeRewardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's protected static bind with this layout id; the cast fails if
    // the view came from another layout.
    return (ActivityChangeRewardBinding)bind(component, view, R.layout.activity_change_reward);
  }
}
