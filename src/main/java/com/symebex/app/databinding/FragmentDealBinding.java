/*
 * Abstract base for the deal screen binding, holding final references to the toolbar, a ViewPager
 * and a TabLayout, plus a bindable DealViewModel that a subclass stores. Every inflate and bind
 * overload resolves to ViewDataBinding with R.layout.fragment_deal. Those without a component
 * argument supply DataBindingUtil's default.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.symebex.app.R;
import com.symebex.app.ui.deal.DealViewModel;

/**
 * Holder for fragment_deal: toolbar, tab strip and the pager of the chat and info tabs, plus a
 * bindable DealViewModel.
 */
public abstract class FragmentDealBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TabLayout wTabs;

  /**
   * getViewModel returns this as it stands, so it is null until something assigns it.
   */
  @Bindable
  protected DealViewModel mViewModel;

  /**
   * Views arrive already cast by the subclass; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, ViewPager viewpager, TabLayout wTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.viewpager = viewpager;
    this.wTabs = wTabs;
  }

  /**
   * Implemented by a subclass; this class only reads mViewModel.
   */
  public abstract void setViewModel(@Nullable DealViewModel viewModel);

  @Nullable
  public DealViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDealBinding>inflateInternal(inflater, R.layout.fragment_deal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDealBinding>inflateInternal(inflater, R.layout.fragment_deal, null, false, component);
  }

  @NonNull
  public static FragmentDealBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDealBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_deal hierarchy.
    return (FragmentDealBinding)bind(component, view, R.layout.fragment_deal);
  }
}
