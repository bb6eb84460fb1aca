/*
 * Declares the view handles and the view-model slot for the shipment row layout item_my_shipment.
 * It also offers static inflate and bind entry points that resolve to a concrete binding through
 * ViewDataBinding. The concrete subclass passes in the views found in the inflated layout through
 * the constructor and implements setViewModel; getViewModel just returns mViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;
import com.symebex.app.ui.shipment.my.ShipmentItemViewModel;

public abstract class ItemMyShipmentBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button btnVerify;

  @NonNull
  public final ImageView ivAirplaneIcon;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivShipment;

  @NonNull
  public final TextView tvShipmentDate;

  @NonNull
  public final TextView tvShipmentFrom;

  @NonNull
  public final TextView tvShipmentTo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifyMessage;

  @NonNull
  public final FrameLayout wShipmentImage;

  @NonNull
  public final LinearLayout wVerify;

  // variables
  @Bindable
   protected ShipmentItemViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observable registrations. The concrete
   * subclass passes 6, one per observable field it watches, and the views are stored exactly as
   * passed.
   */
  protected ItemMyShipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnVerify, ImageView ivAirplaneIcon, ImageView ivMenu, ImageView ivShipment,
      TextView tvShipmentDate, TextView tvShipmentFrom, TextView tvShipmentTo, TextView tvTitle,
      TextView tvVerifyMessage, FrameLayout wShipmentImage, LinearLayout wVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.ivAirplaneIcon = ivAirplaneIcon;
    this.ivMenu = ivMenu;
    this.ivShipment = ivShipment;
    this.tvShipmentDate = tvShipmentDate;
    this.tvShipmentFrom = tvShipmentFrom;
    this.tvShipmentTo = tvShipmentTo;
    this.tvTitle = tvTitle;
    this.tvVerifyMessage = tvVerifyMessage;
    this.wShipmentImage = wShipmentImage;
    this.wVerify = wVerify;
  }

  public abstract void setViewModel(@Nullable ShipmentItemViewModel ViewModel);

  @Nullable
  public ShipmentItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. attachToRoot has its usual LayoutInflater
   * meaning, and root may be null when the row has no parent yet.
   */
  @NonNull
  public static ItemMyShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the base class, which looks up the binding class registered for
    // R.layout.item_my_shipment, so the returned object is the concrete subclass.
    return ViewDataBinding.<ItemMyShipmentBinding>inflateInternal(inflater, R.layout.item_my_shipment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller is responsible for adding the
    // root view to a container.
    return ViewDataBinding.<ItemMyShipmentBinding>inflateInternal(inflater, R.layout.item_my_shipment, null, false, component);
  }

  @NonNull
  public static ItemMyShipmentBinding bind(@NonNull View view) {
    // For a view that was already inflated from item_my_shipment, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyShipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind looks up the binding for this same layout id.
    return (ItemMyShipmentBinding)bind(component, view, R.layout.item_my_shipment);
  }
}
