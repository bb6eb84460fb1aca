/*
 * Gives typed handles to the shipment options sheet: a dismiss button, a shipment button, a trip
 * button and the container holding them, all from R.layout.fragment_sheet_shipment_options.
 * Creation goes through inflate, which makes a new tree, or through bind, which wraps an existing
 * one. Overloads that omit the component use the library default. The final fields are assigned
 * only in the constructor.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;

/**
 * Abstract: a concrete instance comes back from the static factories below.
 */
public abstract class FragmentSheetShipmentOptionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final Button btnShipment;

  @NonNull
  public final Button btnTrip;

  @NonNull
  public final LinearLayout views;

  /**
   * Stores the three buttons and the container exactly as passed, after the parent has received
   * the component, root and tracked-field count.
   */
  protected FragmentSheetShipmentOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDismiss, Button btnShipment, Button btnTrip,
      LinearLayout views) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.btnShipment = btnShipment;
    this.btnTrip = btnTrip;
    this.views = views;
  }

  @NonNull
  public static FragmentSheetShipmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSheetShipmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the result is already a child of root. Otherwise the caller still
    // has to add it.
    return ViewDataBinding.<FragmentSheetShipmentOptionsBinding>inflateInternal(inflater, R.layout.fragment_sheet_shipment_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSheetShipmentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSheetShipmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters on the top element wait until the view is
    // placed in a container.
    return ViewDataBinding.<FragmentSheetShipmentOptionsBinding>inflateInternal(inflater, R.layout.fragment_sheet_shipment_options, null, false, component);
  }

  @NonNull
  public static FragmentSheetShipmentOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSheetShipmentOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Correct only for a view inflated from fragment_sheet_shipment_options, as the returned
    // object is cast to this class.
    return (FragmentSheetShipmentOptionsBinding)bind(component, view, R.layout.fragment_sheet_shipment_options);
  }
}
