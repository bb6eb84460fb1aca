/*
 * Abstract base for the about screen binding, holding final references to the toolbar and four
 * text views plus a bindable view model that a generated subclass sets. The static inflate and
 * bind methods all end in ViewDataBinding, which builds the concrete binding for
 * R.layout.fragment_about. The overloads without a component fill in DataBindingUtil's default
 * one.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;
import com.symebex.app.ui.about.AboutViewModel;

/**
 * Holder for fragment_about: a toolbar and the version, device model, OS and copyright texts that
 * AboutFrag fills in, plus a bindable AboutViewModel.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCopyRight;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvOs;

  @NonNull
  public final TextView tvVersion;

  /**
   * Written by the subclass setter; getViewModel returns it as it stands, so it is null until set.
   */
  @Bindable
  protected AboutViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the views arrive already cast by the
   * subclass and are stored once.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tvCopyRight, TextView tvModel, TextView tvOs, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvCopyRight = tvCopyRight;
    this.tvModel = tvModel;
    this.tvOs = tvOs;
    this.tvVersion = tvVersion;
  }

  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_about hierarchy.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
