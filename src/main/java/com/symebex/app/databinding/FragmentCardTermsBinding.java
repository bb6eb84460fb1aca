/*
 * Declares typed handles for eight views of the fragment_card_terms layout: a WebView, a
 * ProgressBar, a ScrollView, a Toolbar, an AppBarLayout, a LinearLayout and two buttons. The class
 * only stores views and offers factory methods. FragmentCardTermsBindingImpl finds the views by id
 * and hands them to the protected constructor. The factories reach ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind through the deprecated overloads that take a component, always passing
 * R.layout.fragment_card_terms.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.symebex.app.R;

public abstract class FragmentCardTermsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout wBar;

  @NonNull
  public final LinearLayout wButtons;

  @NonNull
  public final WebView webView;

  /**
   * Called from FragmentCardTermsBindingImpl with views taken from its bindings array by index;
   * the parameter order here must match the order that subclass passes them in, or views would
   * land in the wrong typed fields.
   */
  protected FragmentCardTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAgree, Button btnCancel, ProgressBar progressBar, ScrollView scrollView,
      Toolbar toolbar, AppBarLayout wBar, LinearLayout wButtons, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.wBar = wBar;
    this.wButtons = wButtons;
    this.webView = webView;
  }

  @NonNull
  public static FragmentCardTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component on each call, so a component registered later with
    // DataBindingUtil is picked up by later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentCardTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes the layout a child of root; false uses root only to build layout
    // parameters, leaving the caller to attach the view.
    return ViewDataBinding.<FragmentCardTermsBinding>inflateInternal(inflater, R.layout.fragment_card_terms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves same as {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FragmentCardTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument version with a null parent and no attaching, so the root view
    // comes back without layout parameters from a container.
    return ViewDataBinding.<FragmentCardTermsBinding>inflateInternal(inflater, R.layout.fragment_card_terms, null, false, component);
  }

  public static FragmentCardTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves same as {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentCardTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which binding class to build for view, and the
    // result is cast to this class.
    return (FragmentCardTermsBinding)bind(component, view, R.layout.fragment_card_terms);
  }
}
