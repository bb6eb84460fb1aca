/*
 * Holds typed references to the views of the shipment info layout, plus the two variables its
 * expressions read: a ShipmentInfoViewModel and a Shipment. The static inflate and bind methods
 * build an instance for R.layout.fragment_shipment_info through ViewDataBinding, and the subclass
 * supplies the setters that store each variable and schedule a rebind. Callers inflate or bind
 * first, then set the variables. The view fields are fixed at construction, while either variable
 * can be replaced at any time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.symebex.app.R;
import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.ui.shipment.info.ShipmentInfoViewModel;

public abstract class FragmentShipmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button bRequest;

  @NonNull
  public final Button btnAddAnswers;

  @NonNull
  public final Button btnEditAnswers;

  @NonNull
  public final FrameLayout frameQuestions;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivAirplaneIcon;

  @NonNull
  public final ImageView ivDateIcon;

  @NonNull
  public final LinearLayout linearCreateAnswers;

  @NonNull
  public final LinearLayout linearShipment;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFare;

  @NonNull
  public final TextView tvFromCity;

  @NonNull
  public final TextView tvFromCountry;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelDate;

  @NonNull
  public final TextView tvLabelPrice;

  @NonNull
  public final TextView tvMeetIn;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvToCity;

  @NonNull
  public final TextView tvToCountry;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ConstraintLayout vgRequest;

  @NonNull
  public final LinearLayout wRequest;

  /**
   * Last view model passed to setViewModel. It is null until one is set, and getViewModel returns
   * it unchanged.
   */
  @Bindable
  protected ShipmentInfoViewModel mViewModel;

  /**
   * Last shipment passed to setShipment. It is null until set, and getShipment returns it
   * unchanged.
   */
  @Bindable
  protected Shipment mShipment;

  /**
   * Receives the views the subclass already located in the inflated hierarchy and stores each one.
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch.
   */
  protected FragmentShipmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bRequest, Button btnAddAnswers, Button btnEditAnswers, FrameLayout frameQuestions,
      ImageView imageView3, ImageView ivAirplaneIcon, ImageView ivDateIcon,
      LinearLayout linearCreateAnswers, LinearLayout linearShipment, RecyclerView rvItems,
      SwipeRefreshLayout swipeContainer, TextView tvCount, TextView tvDate, TextView tvFare,
      TextView tvFromCity, TextView tvFromCountry, TextView tvLabel, TextView tvLabelDate,
      TextView tvLabelPrice, TextView tvMeetIn, TextView tvNote, TextView tvToCity,
      TextView tvToCountry, TextView tvUserName, ConstraintLayout vgRequest,
      LinearLayout wRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bRequest = bRequest;
    this.btnAddAnswers = btnAddAnswers;
    this.btnEditAnswers = btnEditAnswers;
    this.frameQuestions = frameQuestions;
    this.imageView3 = imageView3;
    this.ivAirplaneIcon = ivAirplaneIcon;
    this.ivDateIcon = ivDateIcon;
    this.linearCreateAnswers = linearCreateAnswers;
    this.linearShipment = linearShipment;
    this.rvItems = rvItems;
    this.swipeContainer = swipeContainer;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvFare = tvFare;
    this.tvFromCity = tvFromCity;
    this.tvFromCountry = tvFromCountry;
    this.tvLabel = tvLabel;
    this.tvLabelDate = tvLabelDate;
    this.tvLabelPrice = tvLabelPrice;
    this.tvMeetIn = tvMeetIn;
    this.tvNote = tvNote;
    this.tvToCity = tvToCity;
    this.tvToCountry = tvToCountry;
    this.tvUserName = tvUserName;
    this.vgRequest = vgRequest;
    this.wRequest = wRequest;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the views change on
   * the next binding pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable ShipmentInfoViewModel viewModel);

  @Nullable
  public ShipmentInfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setShipment(@Nullable Shipment shipment);

  @Nullable
  public Shipment getShipment() {
    return mShipment;
  }

  @NonNull
  public static FragmentShipmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters, and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShipmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the binding in one step. The layout id fixes which hierarchy
    // the field types must match.
    return ViewDataBinding.<FragmentShipmentInfoBinding>inflateInternal(inflater, R.layout.fragment_shipment_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShipmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShipmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShipmentInfoBinding>inflateInternal(inflater, R.layout.fragment_shipment_info, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentShipmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShipmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_shipment_info. A view from another layout does
    // not yield this type.
    return (FragmentShipmentInfoBinding)bind(component, view, R.layout.fragment_shipment_info);
  }
}
