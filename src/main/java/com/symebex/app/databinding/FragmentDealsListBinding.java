/*
 * Declares the typed view fields and the view model slot for the fragment_deals_list layout, plus
 * static factories that inflate or bind that layout. Each factory uses either the component passed
 * in or DataBindingUtil's default component. A concrete subclass supplies setViewModel, which
 * fills mViewModel for getViewModel.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.symebex.app.R;
import com.symebex.app.ui.deal.list.DealsViewModel;

public abstract class FragmentDealsListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeRecyclerFilterBinding filter;

  @NonNull
  public final RecyclerView rvDeals;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Set through the subclass's setViewModel and read by getViewModel. It stays null until a model
   * is set.
   */
  @Bindable
  protected DealsViewModel mViewModel;

  protected FragmentDealsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeRecyclerFilterBinding filter, RecyclerView rvDeals,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filter = filter;
    this.rvDeals = rvDeals;
    this.swipeContainer = swipeContainer;
  }

  public abstract void setViewModel(@Nullable DealsViewModel viewModel);

  @Nullable
  public DealsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDealsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDealsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDealsListBinding>inflateInternal(inflater, R.layout.fragment_deals_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDealsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDealsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDealsListBinding>inflateInternal(inflater, R.layout.fragment_deals_list, null, false, component);
  }

  public static FragmentDealsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDealsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so that the binding returned is the one for fragment_deals_list, then
    // casts it to this type.
    return (FragmentDealsListBinding)bind(component, view, R.layout.fragment_deals_list);
  }
}
