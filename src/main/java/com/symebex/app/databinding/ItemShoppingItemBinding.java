/*
 * Base binding for the shopping-item card layout. It holds five views from that layout and the
 * ShipmentItemViewModel they display. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_shopping_item, so callers get an
 * ItemShoppingItemBindingImpl that fills the views and pushes model changes into them. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;
import com.symebex.app.ui.add.shipment.normal.adapters.ShipmentItemViewModel;

public abstract class ItemShoppingItemBinding extends ViewDataBinding {
  public final ImageButton bMenu;

  public final ImageView ivIcon;

  public final TextView tvItemTitle;

  public final TextView tvItemWeightNumber;

  public final CardView wShoppingItem;

  @Bindable
  protected ShipmentItemViewModel mViewModel;

  protected ItemShoppingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton bMenu, ImageView ivIcon, TextView tvItemTitle, TextView tvItemWeightNumber,
      CardView wShoppingItem) {
    // The local field count passed up tells the base how many observable fields this binding may
    // watch at once.
    super(_bindingComponent, _root, _localFieldCount);
    this.bMenu = bMenu;
    this.ivIcon = ivIcon;
    this.tvItemTitle = tvItemTitle;
    this.tvItemWeightNumber = tvItemWeightNumber;
    this.wShoppingItem = wShoppingItem;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind, so the views change on
   * the next binding pass, not during this call.
   */
  public abstract void setViewModel(@Nullable ShipmentItemViewModel viewModel);

  @Nullable
  public ShipmentItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  public static ItemShoppingItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShoppingItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemShoppingItemBinding>inflateInternal(inflater, R.layout.item_shopping_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  public static ItemShoppingItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShoppingItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemShoppingItemBinding>inflateInternal(inflater, R.layout.item_shopping_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_shopping_item instead of inflating a new one; the cast
   * relies on the view coming from that layout.
   */
  public static ItemShoppingItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingItemBinding bind(View view, Object component) {
    return (ItemShoppingItemBinding)bind(component, view, R.layout.item_shopping_item);
  }
}
