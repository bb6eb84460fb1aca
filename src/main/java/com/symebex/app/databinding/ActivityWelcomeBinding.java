/*
 * Gives the welcome screen typed access to its four buttons and a view model slot, and creates
 * itself from activity_welcome. Each inflate and bind overload ends in a ViewDataBinding helper
 * with that layout id, and the shorter ones add DataBindingUtil's default component. The buttons
 * are fixed at construction, and mViewModel is only written through the subclass.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;
import com.symebex.app.ui.account.welcome.WelcomeViewModel;

/**
 * Holds the views of activity_welcome. The Impl subclass binds the loading state of the view
 * model.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final Button bFacebook;

  @NonNull
  public final Button bGoogle;

  @NonNull
  public final Button bLogin;

  @NonNull
  public final Button bRegister;

  /**
   * Null until setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected WelcomeViewModel mViewModel;

  /**
   * The subclass passes 1 for _localFieldCount, the slot for its isLoading registration.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bFacebook, Button bGoogle, Button bLogin, Button bRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bFacebook = bFacebook;
    this.bGoogle = bGoogle;
    this.bLogin = bLogin;
    this.bRegister = bRegister;
  }

  /**
   * Implementations also mark the binding dirty and schedule a rebind, so the progress bar follows
   * the new view model.
   */
  public abstract void setViewModel(@Nullable WelcomeViewModel viewModel);

  @Nullable
  public WelcomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is returned detached, with no parent layout params.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_welcome for the cast to hold.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
