/*
 * Holds references to four views of the fragment_sheet_add_credit layout, and offers static
 * factories that inflate that layout or bind a view that already exists. It declares no binding
 * variables, so once created the binding only gives access to these views. The overloads without a
 * component pass DataBindingUtil's default component, and every path uses the fixed id
 * R.layout.fragment_sheet_add_credit.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;

public abstract class FragmentSheetAddCreditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final LinearLayout views;

  /**
   * The views arrive already cast, in the order of the parameters; the local field count goes
   * straight to the superclass.
   */
  protected FragmentSheetAddCreditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDismiss, Button btnProceed, TextView tvMessage,
      LinearLayout views) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.btnProceed = btnProceed;
    this.tvMessage = tvMessage;
    this.views = views;
  }

  @NonNull
  public static FragmentSheetAddCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSheetAddCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<FragmentSheetAddCreditBinding>inflateInternal(inflater, R.layout.fragment_sheet_add_credit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSheetAddCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSheetAddCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated view is returned detached.
    return ViewDataBinding.<FragmentSheetAddCreditBinding>inflateInternal(inflater, R.layout.fragment_sheet_add_credit, null, false, component);
  }

  public static FragmentSheetAddCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSheetAddCreditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the cast assumes the binding found for it is a
    // FragmentSheetAddCreditBinding.
    return (FragmentSheetAddCreditBinding)bind(component, view, R.layout.fragment_sheet_add_credit);
  }
}
