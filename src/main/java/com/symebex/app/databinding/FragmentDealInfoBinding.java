/*
 * Declares the view fields and bindable variables of the fragment_deal_info layout, plus static
 * factories that inflate that layout or bind a view already inflated from it. The protected
 * constructor takes every view and stores it in a public final field. Callers supply a
 * DealInfoViewModel, a Deal, a Shipment and a Trip through four abstract setters and read them
 * back through the getters. Every factory routes through ViewDataBinding with
 * R.layout.fragment_deal_info, the no-component forms using the default component from
 * DataBindingUtil.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.symebex.app.R;
import com.symebex.app.data.model.db.Deal;
import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.data.model.db.Trip;
import com.symebex.app.ui.deal.info.DealInfoViewModel;

public abstract class FragmentDealInfoBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once by the constructor, which stores each argument as given
   * without checks.
   */
  @NonNull
  public final Button bChange;

  @NonNull
  public final Button bDealAction;

  @NonNull
  public final Button bReject;

  @NonNull
  public final Button bViewShopper;

  @NonNull
  public final Button bViewTraveller;

  /**
   * divider and dividerShipment are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerShipment;

  @NonNull
  public final FloatingActionButton fabOpenChat;

  @NonNull
  public final ImageView ivAirplaneIcon;

  @NonNull
  public final ImageView ivAirplaneTripIcon;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDeals;

  @NonNull
  public final ImageView ivShipment;

  @NonNull
  public final ImageView ivShopperAvatar;

  @NonNull
  public final ImageView ivWeight;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final AppCompatRatingBar ratingShipper;

  @NonNull
  public final AppCompatRatingBar ratingTraveller;

  @NonNull
  public final RecyclerView rvTimeline;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChatStatus;

  @NonNull
  public final TextView tvConsumedWeight;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDealStatus;

  @NonNull
  public final TextView tvExpiry;

  @NonNull
  public final TextView tvFare;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvLabelOfferedPrice;

  @NonNull
  public final TextView tvShipmentDate;

  @NonNull
  public final TextView tvShipmentFrom;

  @NonNull
  public final TextView tvShipmentTo;

  @NonNull
  public final TextView tvShipperName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvTravellerName;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final LinearLayout wAction;

  @NonNull
  public final NestedScrollView wDeal;

  @NonNull
  public final ConstraintLayout wProfile;

  @NonNull
  public final CardView wShipment;

  @NonNull
  public final FrameLayout wShipmentImage;

  @NonNull
  public final ConstraintLayout wShopperProfile;

  @NonNull
  public final CardView wTrip;

  @Bindable
  protected DealInfoViewModel mViewModel;

  @Bindable
  protected Deal mDeal;

  @Bindable
  protected Shipment mShipment;

  @Bindable
  protected Trip mTrip;

  /**
   * The view parameters follow the alphabetical order of the field names, and callers must match
   * that order by position, since many share a type and a swapped pair would still compile.
   */
  protected FragmentDealInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bChange, Button bDealAction, Button bReject, Button bViewShopper,
      Button bViewTraveller, View divider, View dividerShipment, FloatingActionButton fabOpenChat,
      ImageView ivAirplaneIcon, ImageView ivAirplaneTripIcon, ImageView ivAvatar,
      ImageView ivDeals, ImageView ivShipment, ImageView ivShopperAvatar, ImageView ivWeight,
      LinearLayout linearLayout3, AppCompatRatingBar ratingShipper,
      AppCompatRatingBar ratingTraveller, RecyclerView rvTimeline,
      SwipeRefreshLayout swipeContainer, Toolbar toolbar, TextView tvChatStatus,
      TextView tvConsumedWeight, TextView tvDate, TextView tvDealStatus, TextView tvExpiry,
      TextView tvFare, TextView tvFrom, TextView tvLabelOfferedPrice, TextView tvShipmentDate,
      TextView tvShipmentFrom, TextView tvShipmentTo, TextView tvShipperName, TextView tvTitle,
      TextView tvTo, TextView tvTravellerName, TextView tvWeight, LinearLayout wAction,
      NestedScrollView wDeal, ConstraintLayout wProfile, CardView wShipment,
      FrameLayout wShipmentImage, ConstraintLayout wShopperProfile, CardView wTrip) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bChange = bChange;
    this.bDealAction = bDealAction;
    this.bReject = bReject;
    this.bViewShopper = bViewShopper;
    this.bViewTraveller = bViewTraveller;
    this.divider = divider;
    this.dividerShipment = dividerShipment;
    this.fabOpenChat = fabOpenChat;
    this.ivAirplaneIcon = ivAirplaneIcon;
    this.ivAirplaneTripIcon = ivAirplaneTripIcon;
    this.ivAvatar = ivAvatar;
    this.ivDeals = ivDeals;
    this.ivShipment = ivShipment;
    this.ivShopperAvatar = ivShopperAvatar;
    this.ivWeight = ivWeight;
    this.linearLayout3 = linearLayout3;
    this.ratingShipper = ratingShipper;
    this.ratingTraveller = ratingTraveller;
    this.rvTimeline = rvTimeline;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.tvChatStatus = tvChatStatus;
    this.tvConsumedWeight = tvConsumedWeight;
    this.tvDate = tvDate;
    this.tvDealStatus = tvDealStatus;
    this.tvExpiry = tvExpiry;
    this.tvFare = tvFare;
    this.tvFrom = tvFrom;
    this.tvLabelOfferedPrice = tvLabelOfferedPrice;
    this.tvShipmentDate = tvShipmentDate;
    this.tvShipmentFrom = tvShipmentFrom;
    this.tvShipmentTo = tvShipmentTo;
    this.tvShipperName = tvShipperName;
    this.tvTitle = tvTitle;
    this.tvTo = tvTo;
    this.tvTravellerName = tvTravellerName;
    this.tvWeight = tvWeight;
    this.wAction = wAction;
    this.wDeal = wDeal;
    this.wProfile = wProfile;
    this.wShipment = wShipment;
    this.wShipmentImage = wShipmentImage;
    this.wShopperProfile = wShopperProfile;
    this.wTrip = wTrip;
  }

  /**
   * Abstract, so how storing the model affects the views is left to the implementing class.
   */
  public abstract void setViewModel(@Nullable DealInfoViewModel viewModel);

  @Nullable
  public DealInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel; the value ends up readable through getDeal.
   */
  public abstract void setDeal(@Nullable Deal deal);

  @Nullable
  public Deal getDeal() {
    return mDeal;
  }

  /**
   * Abstract; getShipment returns the value held in mShipment.
   */
  public abstract void setShipment(@Nullable Shipment shipment);

  @Nullable
  public Shipment getShipment() {
    return mShipment;
  }

  /**
   * Abstract; getTrip returns the value held in mTrip, null before any call.
   */
  public abstract void setTrip(@Nullable Trip trip);

  @Nullable
  public Trip getTrip() {
    return mTrip;
  }

  @NonNull
  public static FragmentDealInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDealInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true; otherwise root, if
    // given, only supplies layout parameters.
    return ViewDataBinding.<FragmentDealInfoBinding>inflateInternal(inflater, R.layout.fragment_deal_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDealInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDealInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned binding's root view is added
    // nowhere.
    return ViewDataBinding.<FragmentDealInfoBinding>inflateInternal(inflater, R.layout.fragment_deal_info, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_deal_info, using the default component.
   */
  public static FragmentDealInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDealInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_deal_info.
    return (FragmentDealInfoBinding)bind(component, view, R.layout.fragment_deal_info);
  }
}
