/*
 * Holds the typed views of the second shopping-step screen and its bindable view model, and
 * supplies the inflate and bind entry points for the fragment_shopping_step2 layout. Overloads
 * without a component argument use DataBindingUtil's default component and delegate to the
 * overloads that take one. Those call ViewDataBinding.inflateInternal or bind. setViewModel is
 * abstract, and getViewModel returns whatever a subclass stored in mViewModel.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;
import com.symebex.app.shared.custom.CustomTv;
import com.symebex.app.ui.add.shipment.normal.step2.ShoppingStep2ViewModel;

/**
 * Every view field is public and final, assigned once in the constructor and never replaced.
 */
public abstract class FragmentShoppingStep2Binding extends ViewDataBinding {
  @NonNull
  public final Button bPostShipment;

  @NonNull
  public final CheckBox checkBoxInsuranceDescription;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvHitchhikerFees;

  @NonNull
  public final CustomTv tvInsuranceDescription;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvShippingCost;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final LinearLayout wInfo;

  @NonNull
  public final LinearLayout wInsuranceDescription;

  /**
   * A subclass assigns this field; the base class only reads it in getViewModel.
   */
  @Bindable
  protected ShoppingStep2ViewModel mViewModel;

  /**
   * Thirteen views arrive in this fixed parameter order; several are TextView or LinearLayout, so
   * swapping two of the same type still compiles but binds the wrong view to the field.
   */
  protected FragmentShoppingStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bPostShipment, CheckBox checkBoxInsuranceDescription,
      LinearLayout linearLayout, TextView tvDiscount, TextView tvFaq, TextView tvHitchhikerFees,
      CustomTv tvInsuranceDescription, TextView tvQuantity, TextView tvRequired,
      TextView tvShippingCost, TextView tvWeight, LinearLayout wInfo,
      LinearLayout wInsuranceDescription) {
    // The base class uses _localFieldCount to size its table of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bPostShipment = bPostShipment;
    this.checkBoxInsuranceDescription = checkBoxInsuranceDescription;
    this.linearLayout = linearLayout;
    this.tvDiscount = tvDiscount;
    this.tvFaq = tvFaq;
    this.tvHitchhikerFees = tvHitchhikerFees;
    this.tvInsuranceDescription = tvInsuranceDescription;
    this.tvQuantity = tvQuantity;
    this.tvRequired = tvRequired;
    this.tvShippingCost = tvShippingCost;
    this.tvWeight = tvWeight;
    this.wInfo = wInfo;
    this.wInsuranceDescription = wInsuranceDescription;
  }

  public abstract void setViewModel(@Nullable ShoppingStep2ViewModel viewModel);

  @Nullable
  public ShoppingStep2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShoppingStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShoppingStep2Binding>inflateInternal(inflater, R.layout.fragment_shopping_step2, null, false, component);
  }

  @NonNull
  public static FragmentShoppingStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShoppingStep2Binding>inflateInternal(inflater, R.layout.fragment_shopping_step2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShoppingStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for fragment_shopping_step2 being of this type.
    return (FragmentShoppingStep2Binding)bind(component, view, R.layout.fragment_shopping_step2);
  }
}
