/*
 * Typed view holder for the fragment_view_pager_card layout. It exposes the done button, card,
 * close image, four indicator images and a view pager whose swiping can be switched off. It
 * declares no bindable variables, so it only gives typed access to views. The static inflate and
 * bind overloads all go to ViewDataBinding with this layout's resource id, and the shorter ones
 * add the default DataBindingComponent.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;
import com.symebex.app.shared.ui.viewpager.DisableSwipeViewPager;

public abstract class FragmentViewPagerCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIndicator0;

  @NonNull
  public final ImageView ivIndicator1;

  /**
   * Unlike the two-indicator trip-questions card, this layout has four indicators, ivIndicator0 to
   * ivIndicator3.
   */
  @NonNull
  public final ImageView ivIndicator2;

  @NonNull
  public final ImageView ivIndicator3;

  /**
   * Typed as DisableSwipeViewPager, so page changes can be kept under code control.
   */
  @NonNull
  public final DisableSwipeViewPager viewPager;

  /**
   * Each view is stored exactly as passed. _localFieldCount goes to the base class, which tracks
   * that many observable fields.
   */
  protected FragmentViewPagerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone, CardView cardView, ImageView ivClose, ImageView ivIndicator0,
      ImageView ivIndicator1, ImageView ivIndicator2, ImageView ivIndicator3,
      DisableSwipeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.cardView = cardView;
    this.ivClose = ivClose;
    this.ivIndicator0 = ivIndicator0;
    this.ivIndicator1 = ivIndicator1;
    this.ivIndicator2 = ivIndicator2;
    this.ivIndicator3 = ivIndicator3;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentViewPagerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewPagerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout parameters and the view stays detached.
    return ViewDataBinding.<FragmentViewPagerCardBinding>inflateInternal(inflater, R.layout.fragment_view_pager_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewPagerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewPagerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller adds the view.
    return ViewDataBinding.<FragmentViewPagerCardBinding>inflateInternal(inflater, R.layout.fragment_view_pager_card, null, false, component);
  }

  public static FragmentViewPagerCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewPagerCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_view_pager_card.
    return (FragmentViewPagerCardBinding)bind(component, view, R.layout.fragment_view_pager_card);
  }
}
