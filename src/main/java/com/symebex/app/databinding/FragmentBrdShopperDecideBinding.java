/*
 * Gives typed access to six views of the fragment_brd_shopper_decide layout and creates instances
 * of itself from that layout. Every inflate and bind overload ends in one of two ViewDataBinding
 * entry points: inflateInternal for a new view tree, or bind for an existing one. Both always
 * receive this layout id. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent and forward to their deprecated counterparts, so both kinds
 * of call run the same code. The view fields are final and set once in the constructor, so a
 * binding keeps pointing at the views it was created with.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;

public abstract class FragmentBrdShopperDecideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bBack;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CardView wAddShipment;

  @NonNull
  public final LinearLayout wButtons;

  @NonNull
  public final CardView wStartBrowsing;

  /**
   * Receives the views already found in the inflated tree and stores each one unchanged;
   * _localFieldCount is passed to ViewDataBinding, which sizes its table of observed fields from
   * it.
   */
  protected FragmentBrdShopperDecideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bBack, Button btnSkip, TextView tvTitle, CardView wAddShipment,
      LinearLayout wButtons, CardView wStartBrowsing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bBack = bBack;
    this.btnSkip = btnSkip;
    this.tvTitle = tvTitle;
    this.wAddShipment = wAddShipment;
    this.wButtons = wButtons;
    this.wStartBrowsing = wStartBrowsing;
  }

  @NonNull
  public static FragmentBrdShopperDecideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil, and it is
    // forwarded either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentBrdShopperDecideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters for the inflated root view.
    return ViewDataBinding.<FragmentBrdShopperDecideBinding>inflateInternal(inflater, R.layout.fragment_brd_shopper_decide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrdShopperDecideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves same as {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FragmentBrdShopperDecideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBrdShopperDecideBinding>inflateInternal(inflater, R.layout.fragment_brd_shopper_decide, null, false, component);
  }

  public static FragmentBrdShopperDecideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves same as {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentBrdShopperDecideBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBrdShopperDecideBinding)bind(component, view, R.layout.fragment_brd_shopper_decide);
  }
}
