/*
 * Declares public handles for the trip row's button, icons, text views and containers from
 * item_my_trip, plus a TripItemViewModel slot, and offers static inflate and bind factories. The
 * concrete subclass passes the located views into the constructor and implements setViewModel.
 * getViewModel returns mViewModel, which starts as null.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;
import com.symebex.app.ui.trip.my.TripItemViewModel;

public abstract class ItemMyTripBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button btnVerify;

  @NonNull
  public final ImageView ivAirplaneIcon;

  @NonNull
  public final ImageView ivDeals;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivWeight;

  @NonNull
  public final TextView tvConsumedWeight;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEarnings;

  @NonNull
  public final TextView tvEarningsTitle;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvVerifyMessage;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final LinearLayout wDestinations;

  @NonNull
  public final LinearLayout wVerify;

  // variables
  @Bindable
   protected TripItemViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observable registrations; the views are
   * stored exactly in the order they are passed.
   */
  protected ItemMyTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnVerify, ImageView ivAirplaneIcon, ImageView ivDeals, ImageView ivMenu,
      ImageView ivWeight, TextView tvConsumedWeight, TextView tvDate, TextView tvEarnings,
      TextView tvEarningsTitle, TextView tvFrom, TextView tvTo, TextView tvVerifyMessage,
      TextView tvWeight, LinearLayout wDestinations, LinearLayout wVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.ivAirplaneIcon = ivAirplaneIcon;
    this.ivDeals = ivDeals;
    this.ivMenu = ivMenu;
    this.ivWeight = ivWeight;
    this.tvConsumedWeight = tvConsumedWeight;
    this.tvDate = tvDate;
    this.tvEarnings = tvEarnings;
    this.tvEarningsTitle = tvEarningsTitle;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
    this.tvVerifyMessage = tvVerifyMessage;
    this.tvWeight = tvWeight;
    this.wDestinations = wDestinations;
    this.wVerify = wVerify;
  }

  /**
   * The concrete binding supplies the body; the parameter is nullable, so a caller may pass null
   * to clear the model.
   */
  public abstract void setViewModel(@Nullable TripItemViewModel ViewModel);

  @Nullable
  public TripItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. root may be null, and attachToRoot has its
   * usual LayoutInflater meaning.
   */
  @NonNull
  public static ItemMyTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The base class picks the binding class registered for R.layout.item_my_trip, so the result
    // is the concrete subclass.
    return ViewDataBinding.<ItemMyTripBinding>inflateInternal(inflater, R.layout.item_my_trip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a container.
    return ViewDataBinding.<ItemMyTripBinding>inflateInternal(inflater, R.layout.item_my_trip, null, false, component);
  }

  @NonNull
  public static ItemMyTripBinding bind(@NonNull View view) {
    // For a view that was already inflated from item_my_trip, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyTripBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up by this same layout id.
    return (ItemMyTripBinding)bind(component, view, R.layout.item_my_trip);
  }
}
