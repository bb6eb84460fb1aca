/*
 * Wraps the onboarding host layout, which exposes no views as fields, and keeps only the view
 * model variable. Static factories inflate activity_nav_host_onboarding or bind an existing root.
 * The overloads without a component forward DataBindingUtil's default component to the deprecated
 * overloads.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;
import com.symebex.app.ui.onborading.NavHostViewModel;

/**
 * Holds the root of activity_nav_host_onboarding, whose nav host fragment shows the onboarding
 * graph. The Impl subclass keeps the view model variable.
 */
public abstract class ActivityNavHostOnboardingBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected NavHostViewModel mViewModel;

  /**
   * Only the observable slot count reaches the parent; no view fields are set.
   */
  protected ActivityNavHostOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which stores the model and notifies property 16.
   */
  public abstract void setViewModel(@Nullable NavHostViewModel viewModel);

  @Nullable
  public NavHostViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNavHostOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavHostOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree joins root.
    return ViewDataBinding.<ActivityNavHostOnboardingBinding>inflateInternal(inflater, R.layout.activity_nav_host_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNavHostOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavHostOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and is not attached.
    return ViewDataBinding.<ActivityNavHostOnboardingBinding>inflateInternal(inflater, R.layout.activity_nav_host_onboarding, null, false, component);
  }

  public static ActivityNavHostOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNavHostOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_nav_host_onboarding.
    return (ActivityNavHostOnboardingBinding)bind(component, view, R.layout.activity_nav_host_onboarding);
  }
}
