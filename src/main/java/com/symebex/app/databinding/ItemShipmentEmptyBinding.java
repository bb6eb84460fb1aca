/*
 * Declares typed handles for the item_shipment_empty layout (an image and a linear layout) plus
 * the ShipmentEmptyViewModel it shows. The static inflate and bind methods create or attach the
 * binding for that layout, filling in the default binding component when none is given. A concrete
 * subclass supplies setViewModel.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;
import com.symebex.app.ui.shipment.my.adapter.ShipmentEmptyViewModel;

public abstract class ItemShipmentEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout linearLayoutView;

  @Bindable
  protected ShipmentEmptyViewModel mViewModel;

  /**
   * The views arrive already located in the inflated layout. _localFieldCount is how many
   * observables the subclass may watch.
   */
  protected ItemShipmentEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, LinearLayout linearLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.linearLayoutView = linearLayoutView;
  }

  public abstract void setViewModel(@Nullable ShipmentEmptyViewModel viewModel);

  @Nullable
  public ShipmentEmptyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemShipmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemShipmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_shipment_empty and returns its binding; attachToRoot controls whether the view
    // is added to root.
    return ViewDataBinding.<ItemShipmentEmptyBinding>inflateInternal(inflater, R.layout.item_shipment_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShipmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemShipmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is created detached.
    return ViewDataBinding.<ItemShipmentEmptyBinding>inflateInternal(inflater, R.layout.item_shipment_empty, null, false, component);
  }

  public static ItemShipmentEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemShipmentEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_shipment_empty layout for the cast to hold.
    return (ItemShipmentEmptyBinding)bind(component, view, R.layout.item_shipment_empty);
  }
}
