/*
 * Abstract base for the inbox screen binding. It holds final references to the toolbar, its title
 * text, a ViewPager and a TabLayout, set once in the constructor, and a bindable InboxViewModel
 * kept in a protected field. The static inflate and bind overloads all reach ViewDataBinding with
 * R.layout.fragment_inbox. Those lacking a component pass DataBindingUtil's default, and the
 * deprecated ones take it explicitly.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.symebex.app.R;
import com.symebex.app.ui.inbox.InboxViewModel;

/**
 * Holder for fragment_inbox: toolbar with its title, tab strip and pager, plus a bindable
 * InboxViewModel.
 */
public abstract class FragmentInboxBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TabLayout wTabs;

  /**
   * Null until assigned; getViewModel returns it unchanged.
   */
  @Bindable
  protected InboxViewModel mViewModel;

  protected FragmentInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tvTitle, ViewPager viewpager, TabLayout wTabs) {
    // _localFieldCount is handed to ViewDataBinding unchanged; the four views are stored in the
    // order given.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
    this.wTabs = wTabs;
  }

  /**
   * Implemented by a subclass; this base only holds mViewModel.
   */
  public abstract void setViewModel(@Nullable InboxViewModel viewModel);

  @Nullable
  public InboxViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through, so with true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, R.layout.fragment_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root stays detached until the caller adds it.
    return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, R.layout.fragment_inbox, null, false, component);
  }

  @NonNull
  public static FragmentInboxBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_inbox hierarchy.
    return (FragmentInboxBinding)bind(component, view, R.layout.fragment_inbox);
  }
}
