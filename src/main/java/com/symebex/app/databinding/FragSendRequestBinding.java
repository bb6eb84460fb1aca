/*
 * Holds typed references to the views of the frag_send_request layout: toolbar and back arrow,
 * send and recommendation buttons, the price input, route, date and weight texts, avatar, rating,
 * flow layout and a loading bar. It also declares three bindable variables, a
 * SendRequestViewModel, a Shipment and a Trip, whose setters are abstract for a subclass while the
 * getters just return the stored fields. Every inflate and bind overload ends in the base
 * ViewDataBinding with the frag_send_request layout id.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andreabaccega.widget.FormEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.symebex.app.R;
import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.data.model.db.Trip;
import com.symebex.app.ui.deal.create.SendRequestViewModel;
import com.nex3z.flowlayout.FlowLayout;

public abstract class FragSendRequestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bBack;

  @NonNull
  public final Button bSend;

  @NonNull
  public final Button btnRecommendation;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final FormEditText etPrice;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivAirplaneIcon;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivShipment;

  @NonNull
  public final ImageView ivWeight;

  /**
   * ContentLoadingProgressBar delays showing and keeps itself visible a minimum time, so brief
   * loads do not flash it.
   */
  @NonNull
  public final ContentLoadingProgressBar pbLoading;

  @NonNull
  public final AppCompatRatingBar rating;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDates;

  @NonNull
  public final TextView tvFare;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvLabelFare;

  @NonNull
  public final TextView tvLabelPrice;

  @NonNull
  public final TextView tvLabelPriceInput;

  @NonNull
  public final TextView tvMeetIn;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final AppBarLayout wBar;

  /**
   * The model and the two entities the layout reads; each is null until its setter runs, and each
   * getter returns the value as last set.
   */
  @Bindable
  protected SendRequestViewModel mViewModel;

  @Bindable
  protected Shipment mShipment;

  @Bindable
  protected Trip mTrip;

  /**
   * Parameter order must match the order the subclass passes views in; swapping two same-typed
   * views, such as two TextViews, would still compile but bind the wrong widgets.
   */
  protected FragSendRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bBack,
      Button bSend, Button btnRecommendation, View divider, View divider2, FormEditText etPrice,
      FlowLayout flowLayout, ImageView ivAirplaneIcon, ImageView ivAvatar, ImageView ivShipment, ImageView ivWeight,
      ContentLoadingProgressBar pbLoading, AppCompatRatingBar rating, TextView title, Toolbar toolbar, TextView tvDate,
      TextView tvDates, TextView tvFare, TextView tvFrom, TextView tvLabelFare, TextView tvLabelPrice,
      TextView tvLabelPriceInput, TextView tvMeetIn, TextView tvMessage, TextView tvPrice, TextView tvTo,
      TextView tvUserName, TextView tvWeight, AppBarLayout wBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bBack = bBack;
    this.bSend = bSend;
    this.btnRecommendation = btnRecommendation;
    this.divider = divider;
    this.divider2 = divider2;
    this.etPrice = etPrice;
    this.flowLayout = flowLayout;
    this.ivAirplaneIcon = ivAirplaneIcon;
    this.ivAvatar = ivAvatar;
    this.ivShipment = ivShipment;
    this.ivWeight = ivWeight;
    this.pbLoading = pbLoading;
    this.rating = rating;
    this.title = title;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvDates = tvDates;
    this.tvFare = tvFare;
    this.tvFrom = tvFrom;
    this.tvLabelFare = tvLabelFare;
    this.tvLabelPrice = tvLabelPrice;
    this.tvLabelPriceInput = tvLabelPriceInput;
    this.tvMeetIn = tvMeetIn;
    this.tvMessage = tvMessage;
    this.tvPrice = tvPrice;
    this.tvTo = tvTo;
    this.tvUserName = tvUserName;
    this.tvWeight = tvWeight;
    this.wBar = wBar;
  }

  /**
   * Abstract, so how a new model reaches the views is up to the subclass; getViewModel only reads
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable SendRequestViewModel viewModel);

  @Nullable
  public SendRequestViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same pattern for the shipment and trip the request concerns; either may be null.
   */
  public abstract void setShipment(@Nullable Shipment shipment);

  @Nullable
  public Shipment getShipment() {
    return mShipment;
  }

  public abstract void setTrip(@Nullable Trip trip);

  @Nullable
  public Trip getTrip() {
    return mTrip;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the view.
   */
  @NonNull
  public static FragSendRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component overloads are deprecated; the others forward to them with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static FragSendRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragSendRequestBinding>inflateInternal(inflater, R.layout.frag_send_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragSendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSendRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<FragSendRequestBinding>inflateInternal(inflater, R.layout.frag_send_request, null, false, component);
  }

  public static FragSendRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSendRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from frag_send_request; the cast assumes the base class
    // returns this type for that layout.
    return (FragSendRequestBinding)bind(component, view, R.layout.frag_send_request);
  }
}
