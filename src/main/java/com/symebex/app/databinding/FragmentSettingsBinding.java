/*
 * Abstract base for the settings screen binding, holding final references to nine views and two
 * bindable variables, a Settings record and a SettingsViewModel. A subclass builds it from mapped
 * views and implements both setters, while the getters here just return the protected fields. As
 * in the other bindings, each inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_settings. The overloads without a component use DataBindingUtil's default.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.symebex.app.R;
import com.symebex.app.data.model.db.Settings;
import com.symebex.app.ui.settings.SettingsViewModel;

/**
 * Views of the settings screen: the two notification switches, the language row, the logout
 * button and a loading bar. The subclass sets the switches from mSettings.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ContentLoadingProgressBar pbLoading;

  @NonNull
  public final Switch switchNotifyChat;

  @NonNull
  public final Switch switchNotifyMatch;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final LinearLayout vgSelectLanguage;

  @NonNull
  public final AppBarLayout wBar;

  /**
   * getSettings returns this as is; it is null until assigned.
   */
  @Bindable
  protected Settings mSettings;

  /**
   * Same pattern as mSettings: protected, bindable and returned unchanged by getViewModel.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * The nine views arrive already cast and in this parameter order, which the subclass must match;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogout, ContentLoadingProgressBar pbLoading, Switch switchNotifyChat,
      Switch switchNotifyMatch, TextView textView, Toolbar toolbar, TextView tvLanguage,
      LinearLayout vgSelectLanguage, AppBarLayout wBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.pbLoading = pbLoading;
    this.switchNotifyChat = switchNotifyChat;
    this.switchNotifyMatch = switchNotifyMatch;
    this.textView = textView;
    this.toolbar = toolbar;
    this.tvLanguage = tvLanguage;
    this.vgSelectLanguage = vgSelectLanguage;
    this.wBar = wBar;
  }

  /**
   * Null is accepted and turns both switches off.
   */
  public abstract void setSettings(@Nullable Settings settings);

  @Nullable
  public Settings getSettings() {
    return mSettings;
  }

  /**
   * Implemented by the subclass alongside setSettings.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component explicitly; the other inflate overloads route
    // through them.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_settings root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_settings hierarchy.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
