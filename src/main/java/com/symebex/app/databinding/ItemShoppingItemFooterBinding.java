/*
 * Base binding for the shopping-list footer layout. It holds two buttons and the
 * FooterItemViewModel that receives their clicks. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_shopping_item_footer. Those without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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

import com.symebex.app.R;
import com.symebex.app.ui.add.shipment.normal.adapters.FooterItemViewModel;

public abstract class ItemShoppingItemFooterBinding extends ViewDataBinding {
  public final Button bAddItem;

  public final Button bPick;

  @Bindable
  protected FooterItemViewModel mViewModel;

  protected ItemShoppingItemFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bAddItem, Button bPick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bAddItem = bAddItem;
    this.bPick = bPick;
  }

  /**
   * Implementations store the model and notify observers; no view content depends on it, only
   * where clicks are sent.
   */
  public abstract void setViewModel(@Nullable FooterItemViewModel viewModel);

  @Nullable
  public FooterItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated footer is added to root; otherwise root only
   * supplies layout parameters.
   */
  public static ItemShoppingItemFooterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShoppingItemFooterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemShoppingItemFooterBinding>inflateInternal(inflater, R.layout.item_shopping_item_footer, root, attachToRoot, component);
  }

  public static ItemShoppingItemFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShoppingItemFooterBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the root view gets no layout params from a container.
    return ViewDataBinding.<ItemShoppingItemFooterBinding>inflateInternal(inflater, R.layout.item_shopping_item_footer, null, false, component);
  }

  public static ItemShoppingItemFooterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingItemFooterBinding bind(View view, Object component) {
    // The view must have been inflated from item_shopping_item_footer for the cast to this type to
    // hold.
    return (ItemShoppingItemFooterBinding)bind(component, view, R.layout.item_shopping_item_footer);
  }
}
