/*
 * Declares the typed binding for fragment_brd_options. It exposes ten views: the next button, the
 * trip and shipment cards with their images, and five text views. The subclass fills these public
 * final fields once through the protected constructor. The static inflate and bind methods all
 * load or bind R.layout.fragment_brd_options through ViewDataBinding, falling back to
 * DataBindingUtil's default component.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;

public abstract class FragmentBrdOptionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivShipment;

  @NonNull
  public final ImageView ivTrip;

  @NonNull
  public final TextView tvMakeMoney;

  @NonNull
  public final TextView tvSaveMoney;

  @NonNull
  public final TextView tvShopping;

  @NonNull
  public final TextView tvTravelling;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final CardView wShipment;

  @NonNull
  public final CardView wTrip;

  /**
   * Parameter order must match the casts the subclass passes; swapping two same-typed arguments,
   * such as two text views, would bind the wrong views with no error.
   */
  protected FragmentBrdOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, ImageView ivShipment, ImageView ivTrip, TextView tvMakeMoney,
      TextView tvSaveMoney, TextView tvShopping, TextView tvTravelling, TextView tvWelcome,
      CardView wShipment, CardView wTrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivShipment = ivShipment;
    this.ivTrip = ivTrip;
    this.tvMakeMoney = tvMakeMoney;
    this.tvSaveMoney = tvSaveMoney;
    this.tvShopping = tvShopping;
    this.tvTravelling = tvTravelling;
    this.tvWelcome = tvWelcome;
    this.wShipment = wShipment;
    this.wTrip = wTrip;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root, and root may be null.
   */
  @NonNull
  public static FragmentBrdOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrdOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to fragment_brd_options; the component argument may be null.
    return ViewDataBinding.<FragmentBrdOptionsBinding>inflateInternal(inflater, R.layout.fragment_brd_options, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller adds the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentBrdOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrdOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBrdOptionsBinding>inflateInternal(inflater, R.layout.fragment_brd_options, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_brd_options.
   */
  public static FragmentBrdOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrdOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result to this layout's binding type.
    return (FragmentBrdOptionsBinding)bind(component, view, R.layout.fragment_brd_options);
  }
}
