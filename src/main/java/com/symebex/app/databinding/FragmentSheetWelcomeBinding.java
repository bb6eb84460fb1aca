/*
 * Provides typed access to the welcome sheet's explore, shipment and trip buttons and the
 * container around them, inflated from R.layout.fragment_sheet_welcome. The public inflate and
 * bind overloads fill in the default component and hand off to versions that call the data binding
 * library. One instance maps to exactly one inflated tree, because every field is final.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;

/**
 * Abstract: the static factories return a concrete instance of this type.
 */
public abstract class FragmentSheetWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnExplore;

  @NonNull
  public final Button btnShipment;

  @NonNull
  public final Button btnTrip;

  @NonNull
  public final LinearLayout views;

  /**
   * The three buttons and the container are stored as passed. The parent receives the component,
   * root and tracked-field count first.
   */
  protected FragmentSheetWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnExplore, Button btnShipment, Button btnTrip, LinearLayout views) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExplore = btnExplore;
    this.btnShipment = btnShipment;
    this.btnTrip = btnTrip;
    this.views = views;
  }

  @NonNull
  public static FragmentSheetWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSheetWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the new tree becomes a child of root at once.
    return ViewDataBinding.<FragmentSheetWelcomeBinding>inflateInternal(inflater, R.layout.fragment_sheet_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSheetWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSheetWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached: the caller receives a detached root view and places it itself.
    return ViewDataBinding.<FragmentSheetWelcomeBinding>inflateInternal(inflater, R.layout.fragment_sheet_welcome, null, false, component);
  }

  @NonNull
  public static FragmentSheetWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSheetWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when view was inflated from fragment_sheet_welcome, because the result is cast to
    // this class.
    return (FragmentSheetWelcomeBinding)bind(component, view, R.layout.fragment_sheet_welcome);
  }
}
