/*
 * Exposes the views of the fragment_promo layout as public, non-null fields and declares no
 * bindable variables, so it serves only as typed access to those views. Static inflate methods
 * build the binding by inflating that layout, and bind methods wrap a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component on.
 * The constructor stores views the caller has already found and does no lookup of its own.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andreabaccega.widget.FormEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.symebex.app.R;

public abstract class FragmentPromoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final FormEditText etPromoCode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvExpires;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final AppBarLayout wBar;

  @NonNull
  public final LinearLayout wInfo;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, passed on to the base
   * class unchanged.
   */
  protected FragmentPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, FormEditText etPromoCode, Toolbar toolbar, TextView tvCode, TextView tvExpires,
      TextView tvValue, AppBarLayout wBar, LinearLayout wInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etPromoCode = etPromoCode;
    this.toolbar = toolbar;
    this.tvCode = tvCode;
    this.tvExpires = tvExpires;
    this.tvValue = tvValue;
    this.wBar = wBar;
    this.wInfo = wInfo;
  }

  @NonNull
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the base class inflate fragment_promo and create the binding that
    // matches it.
    return ViewDataBinding.<FragmentPromoBinding>inflateInternal(inflater, R.layout.fragment_promo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a view that has no parent and takes no layout parameters from
    // one.
    return ViewDataBinding.<FragmentPromoBinding>inflateInternal(inflater, R.layout.fragment_promo, null, false, component);
  }

  @NonNull
  public static FragmentPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_promo.
    return (FragmentPromoBinding)bind(component, view, R.layout.fragment_promo);
  }
}
