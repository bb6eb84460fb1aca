/*
 * Declares typed handles for the item_shipment_dialog layout (an image, two texts and the image's
 * frame) plus the ShipmentItemViewModel it shows. The static inflate and bind methods create or
 * attach a binding, filling in the default binding component when none is given. setViewModel is
 * left to the concrete binding, which schedules the view updates.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;
import com.symebex.app.ui.shipment.my.ShipmentItemViewModel;

public abstract class ItemShipmentDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShipment;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvShipmentDate;

  @NonNull
  public final FrameLayout wShipmentImage;

  @Bindable
  protected ShipmentItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   * The views arrive already located in the inflated layout.
   */
  protected ItemShipmentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShipment, TextView tvMessage, TextView tvShipmentDate,
      FrameLayout wShipmentImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShipment = ivShipment;
    this.tvMessage = tvMessage;
    this.tvShipmentDate = tvShipmentDate;
    this.wShipmentImage = wShipmentImage;
  }

  public abstract void setViewModel(@Nullable ShipmentItemViewModel viewModel);

  @Nullable
  public ShipmentItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemShipmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemShipmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_shipment_dialog and returns the binding attached to it;
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ItemShipmentDialogBinding>inflateInternal(inflater, R.layout.item_shipment_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShipmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemShipmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is created detached, and no parent layout parameters are applied.
    return ViewDataBinding.<ItemShipmentDialogBinding>inflateInternal(inflater, R.layout.item_shipment_dialog, null, false, component);
  }

  public static ItemShipmentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemShipmentDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the result to item_shipment_dialog, so view must be the root of that
    // layout for the cast to hold.
    return (ItemShipmentDialogBinding)bind(component, view, R.layout.item_shipment_dialog);
  }
}
