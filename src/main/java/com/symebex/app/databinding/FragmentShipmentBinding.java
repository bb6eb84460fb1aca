/*
 * Typed access to the shipment screen's toolbar, tab strip and view pager, plus a bindable
 * ShipmentViewModel variable. Views come from R.layout.fragment_shipment through inflate, or from
 * an existing tree through bind, with the default component filled in when none is given.
 * setViewModel is abstract, and FragmentShipmentBindingImpl below supplies it. getViewModel
 * returns whatever that setter last stored.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.symebex.app.R;
import com.symebex.app.ui.shipment.ShipmentViewModel;

/**
 * Abstract: concrete behaviour lives in FragmentShipmentBindingImpl, which inflateInternal or bind
 * returns.
 */
public abstract class FragmentShipmentBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TabLayout wTabs;

  /**
   * Written by the subclass's setViewModel and read by getViewModel. It stays null until a model
   * is set.
   */
  @Bindable
  protected ShipmentViewModel mViewModel;

  /**
   * The three views must already be found in the tree. They are stored in the order toolbar,
   * pager, tabs.
   */
  protected FragmentShipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, ViewPager viewpager, TabLayout wTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.viewpager = viewpager;
    this.wTabs = wTabs;
  }

  /**
   * Implementations decide what setting the model does. The one below only stores it.
   */
  public abstract void setViewModel(@Nullable ShipmentViewModel viewModel);

  @Nullable
  public ShipmentViewModel getViewModel() {
    // Null before any setViewModel call, or after a call with null.
    return mViewModel;
  }

  @NonNull
  public static FragmentShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree becomes a child of root.
    return ViewDataBinding.<FragmentShipmentBinding>inflateInternal(inflater, R.layout.fragment_shipment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller attaches the returned view.
    return ViewDataBinding.<FragmentShipmentBinding>inflateInternal(inflater, R.layout.fragment_shipment, null, false, component);
  }

  @NonNull
  public static FragmentShipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the top of a fragment_shipment tree, because the result is cast to this
    // class.
    return (FragmentShipmentBinding)bind(component, view, R.layout.fragment_shipment);
  }
}
