/*
 * Declares the binding for the more screen layout: final references to a profile button, user
 * image and name, an options list inside a swipe-to-refresh container, and a frame container, plus
 * the current MoreViewModel. setViewModel is left abstract for a subclass that pushes the model
 * into these views. The static inflate and bind methods build an instance from fragment_more,
 * using the default binding component unless one is given.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.symebex.app.R;
import com.symebex.app.ui.more.MoreViewModel;

public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final Button bViewProfile;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final FrameLayout wContainer;

  /**
   * Bindable so a change can be announced by property id; a subclass assigns it in setViewModel
   * and getViewModel returns it.
   */
  @Bindable
  protected MoreViewModel mViewModel;

  /**
   * Views are passed in already resolved, in parameter order, and stay fixed for the life of the
   * binding.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bViewProfile, ImageView ivUser, RecyclerView rvOptions,
      SwipeRefreshLayout swipeContainer, TextView tvUserName, FrameLayout wContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bViewProfile = bViewProfile;
    this.ivUser = ivUser;
    this.rvOptions = rvOptions;
    this.swipeContainer = swipeContainer;
    this.tvUserName = tvUserName;
    this.wContainer = wContainer;
  }

  public abstract void setViewModel(@Nullable MoreViewModel viewModel);

  @Nullable
  public MoreViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the parent only lends layout parameters and the caller adds the root
   * view.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the root is left unattached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  /**
   * Looks up the binding for an existing view from fragment_more instead of inflating a new one.
   */
  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
