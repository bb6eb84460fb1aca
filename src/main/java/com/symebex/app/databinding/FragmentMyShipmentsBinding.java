/*
 * Declares typed references to the views of fragment_my_shipments and a MyShipmentsViewModel slot,
 * leaving setViewModel to the concrete binding. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.symebex.app.R;
import com.symebex.app.ui.shipment.my.MyShipmentsViewModel;

public abstract class FragmentMyShipmentsBinding extends ViewDataBinding {
  @NonNull public final Button btnAddFakeShipment;

  @NonNull public final Button btnAddShipment;

  /**
   * This is the binding of the included filter layout, not a plain view;
   * FragmentMyShipmentsBindingImpl keeps it updated as a child binding.
   */
  @NonNull public final IncludeRecyclerFilterBinding filter;

  @NonNull public final RecyclerView rvMyShipments;

  @NonNull public final SwipeRefreshLayout swipeContainer;

  /**
   * getViewModel returns this value and may return null;
   * FragmentMyShipmentsBindingImpl.setViewModel writes it and then requests a rebind.
   */
  @Bindable protected MyShipmentsViewModel mViewModel;

  protected FragmentMyShipmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddFakeShipment, Button btnAddShipment, IncludeRecyclerFilterBinding filter,
      RecyclerView rvMyShipments, SwipeRefreshLayout swipeContainer) {
    // _localFieldCount tells the base class how many observables the concrete binding tracks; the
    // views are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFakeShipment = btnAddFakeShipment;
    this.btnAddShipment = btnAddShipment;
    this.filter = filter;
    this.rvMyShipments = rvMyShipments;
    this.swipeContainer = swipeContainer;
  }

  public abstract void setViewModel(@Nullable MyShipmentsViewModel viewModel);

  @Nullable
  public MyShipmentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyShipmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyShipmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<FragmentMyShipmentsBinding>inflateInternal(inflater, R.layout.fragment_my_shipments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyShipmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyShipmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root gets no parent layout params.
    return ViewDataBinding.<FragmentMyShipmentsBinding>inflateInternal(inflater, R.layout.fragment_my_shipments, null, false, component);
  }

  public static FragmentMyShipmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyShipmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from fragment_my_shipments and casts it to
    // this type.
    return (FragmentMyShipmentsBinding)bind(component, view, R.layout.fragment_my_shipments);
  }
}
