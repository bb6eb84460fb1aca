/*
 * Exposes the views of the activity_add_number layout as final fields and holds the
 * AddPhoneViewModel variable that a concrete subclass binds to them. Callers get an instance
 * either from the static inflate methods, which build R.layout.activity_add_number through
 * ViewDataBinding.inflateInternal, or from bind, which wraps a view already inflated from that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 * setViewModel is abstract, so the subclass decides how a new view model is recorded and when
 * views update, while getViewModel just returns the stored field.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.symebex.app.R;
import com.symebex.app.shared.custom.PhonePicker;
import com.symebex.app.ui.phone.add.AddPhoneViewModel;

public abstract class ActivityAddNumberBinding extends ViewDataBinding {
  @NonNull
  public final Button bVerifySms;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final ContentLoadingProgressBar pbLoading;

  @NonNull
  public final PhonePicker phonePicker;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout wBar;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected AddPhoneViewModel mViewModel;

  /**
   * The view arguments arrive already cast from the subclass's mapped slots, and _localFieldCount
   * tells the base class how many observable fields the subclass may register.
   */
  protected ActivityAddNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bVerifySms, Button btnSkip, ContentLoadingProgressBar pbLoading,
      PhonePicker phonePicker, Toolbar toolbar, AppBarLayout wBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bVerifySms = bVerifySms;
    this.btnSkip = btnSkip;
    this.pbLoading = pbLoading;
    this.phonePicker = phonePicker;
    this.toolbar = toolbar;
    this.wBar = wBar;
  }

  public abstract void setViewModel(@Nullable AddPhoneViewModel viewModel);

  @Nullable
  public AddPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNumberBinding>inflateInternal(inflater, R.layout.activity_add_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach getRoot() itself,
    // for example through setContentView.
    return ViewDataBinding.<ActivityAddNumberBinding>inflateInternal(inflater, R.layout.activity_add_number, null, false, component);
  }

  public static ActivityAddNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_add_number.
    return (ActivityAddNumberBinding)bind(component, view, R.layout.activity_add_number);
  }
}
