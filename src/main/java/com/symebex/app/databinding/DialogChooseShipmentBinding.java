/*
 * Holds typed references to the shipment list and its pull-to-refresh container from the
 * dialog_choose_shipment layout, plus the ChooseShipmentViewModel they display. Every inflate and
 * bind overload ends in the base ViewDataBinding with that layout id, using DataBindingUtil's
 * default component unless one is passed in. DialogChooseShipmentBindingImpl extends this class
 * and implements setViewModel, which stores the model in mViewModel for getViewModel to return.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.symebex.app.R;
import com.symebex.app.ui.search.choose_shipment.ChooseShipmentViewModel;

public abstract class DialogChooseShipmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMyShipments;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Written by the subclass's setViewModel; null until a model is set, or after null is set.
   */
  @Bindable
  protected ChooseShipmentViewModel mViewModel;

  protected DialogChooseShipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMyShipments, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMyShipments = rvMyShipments;
    this.swipeContainer = swipeContainer;
  }

  public abstract void setViewModel(@Nullable ChooseShipmentViewModel viewModel);

  @Nullable
  public ChooseShipmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller must add the
   * returned view itself.
   */
  @NonNull
  public static DialogChooseShipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseShipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseShipmentBinding>inflateInternal(inflater, R.layout.dialog_choose_shipment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view comes back detached and without parent layout parameters.
   */
  @NonNull
  public static DialogChooseShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseShipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseShipmentBinding>inflateInternal(inflater, R.layout.dialog_choose_shipment, null, false, component);
  }

  /**
   * The view must already come from dialog_choose_shipment; the cast assumes the base class
   * returns a binding of this type for that layout.
   */
  public static DialogChooseShipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseShipmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChooseShipmentBinding)bind(component, view, R.layout.dialog_choose_shipment);
  }
}
