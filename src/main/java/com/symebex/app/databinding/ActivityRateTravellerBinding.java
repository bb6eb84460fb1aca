/*
 * Declares the views and the two bindable inputs of the rate-traveller layout: the comment box and
 * rating bar that other code reads, plus the view model and user name that the generated subclass
 * binds. Each inflate overload ends in inflateInternal with R.layout.activity_rate_traveller, and
 * bind attaches to a view already inflated from that layout. Both return the binding instance the
 * library creates for it.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andreabaccega.widget.FormEditText;
import com.symebex.app.R;
import com.symebex.app.ui.deal.review.ReviewDealViewModel;

/**
 * Holds the views of activity_rate_traveller and its two bindable inputs, a view model and the
 * name of the traveller being rated. The Impl subclass does the binding.
 */
public abstract class ActivityRateTravellerBinding extends ViewDataBinding {
  @NonNull
  public final FormEditText etComment;

  @NonNull
  public final RatingBar rating;

  /**
   * Written only through the abstract setters; each getter returns the last value set, or null.
   */
  @Bindable
  protected ReviewDealViewModel mViewModel;

  @Bindable
  protected String mUserName;

  /**
   * The subclass passes views it has already looked up; _localFieldCount sets how many observables
   * this binding can watch, here one.
   */
  protected ActivityRateTravellerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormEditText etComment, RatingBar rating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.rating = rating;
  }

  /**
   * The subclass stores the value in mViewModel, marks it dirty and schedules a rebind;
   * getViewModel only reads the field back.
   */
  public abstract void setViewModel(@Nullable ReviewDealViewModel viewModel);

  @Nullable
  public ReviewDealViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  @NonNull
  public static ActivityRateTravellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRateTravellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRateTravellerBinding>inflateInternal(inflater, R.layout.activity_rate_traveller, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRateTravellerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a view
    // tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRateTravellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRateTravellerBinding>inflateInternal(inflater, R.layout.activity_rate_traveller, null, false, component);
  }

  public static ActivityRateTravellerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRateTravellerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from activity_rate_traveller, since the library looks
    // up the binding class by that layout id.
    return (ActivityRateTravellerBinding)bind(component, view, R.layout.activity_rate_traveller);
  }
}
