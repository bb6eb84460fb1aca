/*
 * Exposes the scrape options sheet's add-shipment, add-to-wish-list and dismiss buttons plus their
 * container, all inflated from R.layout.fragment_sheet_scrape_options. The short inflate and bind
 * overloads add the default component and pass to the longer ones, which call into the data
 * binding library. Fields are fixed at construction, so one binding always refers to the views of
 * one inflated tree.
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
 * Abstract: inflateInternal or bind returns a concrete instance of this type.
 */
public abstract class FragmentSheetScrapeOptionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddShipment;

  @NonNull
  public final Button btnAddToWishList;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final LinearLayout views;

  /**
   * The buttons and container arrive already found in the inflated tree, in parameter order, and
   * are kept for the binding's whole life.
   */
  protected FragmentSheetScrapeOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddShipment, Button btnAddToWishList, Button btnDismiss,
      LinearLayout views) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddShipment = btnAddShipment;
    this.btnAddToWishList = btnAddToWishList;
    this.btnDismiss = btnDismiss;
    this.views = views;
  }

  @NonNull
  public static FragmentSheetScrapeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSheetScrapeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree joins root right away. Either way, root shapes the
    // layout parameters when it is not null.
    return ViewDataBinding.<FragmentSheetScrapeOptionsBinding>inflateInternal(inflater, R.layout.fragment_sheet_scrape_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSheetScrapeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSheetScrapeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentSheetScrapeOptionsBinding>inflateInternal(inflater, R.layout.fragment_sheet_scrape_options, null, false, component);
  }

  @NonNull
  public static FragmentSheetScrapeOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSheetScrapeOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type assumes view is the top of a fragment_sheet_scrape_options tree.
    return (FragmentSheetScrapeOptionsBinding)bind(component, view, R.layout.fragment_sheet_scrape_options);
  }
}
