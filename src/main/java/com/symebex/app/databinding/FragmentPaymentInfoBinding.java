/*
 * Typed view holder for the fragment_payment_info layout. Eight public final fields reference the
 * edit button, logo, toolbar, the type, number and expiry text views, the app bar and the info
 * container, and the subclass constructor fills them once. The static inflate and bind overloads
 * are the entry points. All of them reach ViewDataBinding with R.layout.fragment_payment_info and
 * either the default or a given component.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.symebex.app.R;

public abstract class FragmentPaymentInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEdit;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvExpiry;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final AppBarLayout wBar;

  @NonNull
  public final LinearLayout wInfo;

  protected FragmentPaymentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEdit, ImageView ivLogo, Toolbar toolbar, TextView tvExpiry, TextView tvNumber,
      TextView tvType, AppBarLayout wBar, LinearLayout wInfo) {
    // _localFieldCount reserves observable slots in the base class; the implementation passes 0
    // because this layout binds no expressions.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
    this.tvExpiry = tvExpiry;
    this.tvNumber = tvNumber;
    this.tvType = tvType;
    this.wBar = wBar;
    this.wInfo = wInfo;
  }

  @NonNull
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent set through DataBindingUtil, which is
    // null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentPaymentInfoBinding>inflateInternal(inflater, R.layout.fragment_payment_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied until the view is added
    // somewhere.
    return ViewDataBinding.<FragmentPaymentInfoBinding>inflateInternal(inflater, R.layout.fragment_payment_info, null, false, component);
  }

  public static FragmentPaymentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // bind checks the view against R.layout.fragment_payment_info, so the view must have been
    // inflated from that layout for the cast to hold.
    return (FragmentPaymentInfoBinding)bind(component, view, R.layout.fragment_payment_info);
  }
}
