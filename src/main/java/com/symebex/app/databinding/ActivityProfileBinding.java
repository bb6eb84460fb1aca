/*
 * Exposes seventeen views of the profile layout as final fields and holds two bindable variables,
 * a User and a ProfileViewModel. Each variable has a getter here and an abstract setter for the
 * subclass. Static factories build the binding from activity_profile, either by inflating a new
 * tree or by binding an existing root view. Overloads that omit a component argument forward
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.symebex.app.R;
import com.symebex.app.data.model.db.User;
import com.symebex.app.ui.profile.ProfileViewModel;

/**
 * Holds the views of activity_profile. The user variable fills the header and counters, the view
 * model drives the avatar, ratings, reviews list and loading state. The Impl subclass does the
 * binding.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton bBack;

  @NonNull
  public final ImageView ivDocVerified;

  @NonNull
  public final ImageView ivPhoneVerified;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final AppCompatRatingBar ratingShipper;

  @NonNull
  public final AppCompatRatingBar ratingTraveller;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvDocVerified;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPhoneVerified;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserName2;

  @NonNull
  public final AppBarLayout wAppbar;

  @NonNull
  public final CollapsingToolbarLayout wCollapseToolbar;

  @NonNull
  public final CoordinatorLayout wMain;

  @NonNull
  public final LinearLayout wNumbers;

  /**
   * Written only through the abstract setters; each getter returns the last value set, or null.
   */
  @Bindable
  protected User mUser;

  /**
   * Returned as it is by getViewModel; null until something assigns it.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * After the parent records _localFieldCount, the number of observable slots the subclass uses,
   * each view is stored in the field of the same name.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton bBack, ImageView ivDocVerified, ImageView ivPhoneVerified, ImageView ivUser,
      AppCompatRatingBar ratingShipper, AppCompatRatingBar ratingTraveller, RecyclerView rvReviews,
      SwipeRefreshLayout swipeContainer, TextView tvDocVerified, TextView tvEdit,
      TextView tvPhoneVerified, TextView tvUserName, TextView tvUserName2, AppBarLayout wAppbar,
      CollapsingToolbarLayout wCollapseToolbar, CoordinatorLayout wMain, LinearLayout wNumbers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bBack = bBack;
    this.ivDocVerified = ivDocVerified;
    this.ivPhoneVerified = ivPhoneVerified;
    this.ivUser = ivUser;
    this.ratingShipper = ratingShipper;
    this.ratingTraveller = ratingTraveller;
    this.rvReviews = rvReviews;
    this.swipeContainer = swipeContainer;
    this.tvDocVerified = tvDocVerified;
    this.tvEdit = tvEdit;
    this.tvPhoneVerified = tvPhoneVerified;
    this.tvUserName = tvUserName;
    this.tvUserName2 = tvUserName2;
    this.wAppbar = wAppbar;
    this.wCollapseToolbar = wCollapseToolbar;
    this.wMain = wMain;
    this.wNumbers = wNumbers;
  }

  /**
   * The subclass implements this; getUser below only returns mUser.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Implemented by the subclass; it may be given null.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_profile under root; attachToRoot decides whether the new
    // tree is added to it.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default component to the overload that takes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the tree is not attached and its root gets no layout
    // parameters from a container.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from activity_profile.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
