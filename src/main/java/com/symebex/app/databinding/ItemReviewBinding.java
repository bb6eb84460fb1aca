/*
 * Declares the binding for the item_review layout. It holds the avatar image, the rating bar, the
 * comment, shipment date and user name texts, and the ItemReviewViewModel. Its static inflate and
 * bind methods resolve R.layout.item_review and fall back to the data-binding default component
 * when none is passed. setViewModel is left to a subclass.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;
import com.symebex.app.ui.profile.ItemReviewViewModel;

public abstract class ItemReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AppCompatRatingBar rating;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvShipmentDate;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected ItemReviewViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields a
   * subclass may register.
   */
  protected ItemReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, AppCompatRatingBar rating, TextView tvComment, TextView tvShipmentDate,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.rating = rating;
    this.tvComment = tvComment;
    this.tvShipmentDate = tvShipmentDate;
    this.tvUserName = tvUserName;
  }

  public abstract void setViewModel(@Nullable ItemReviewViewModel viewModel);

  @Nullable
  public ItemReviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument inflate,
    // which inflates R.layout.item_review under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.item_review, root, attachToRoot,
   * bindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemReviewBinding>inflateInternal(inflater, R.layout.item_review, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.item_review, null, false,
   * bindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached: no parent and attachToRoot false.
    return ViewDataBinding.<ItemReviewBinding>inflateInternal(inflater, R.layout.item_review, null, false, bindingComponent);
  }

  @NonNull
  public static ItemReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use DataBindingUtil.bind(view, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemReviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_review.
    return (ItemReviewBinding)bind(bindingComponent, view, R.layout.item_review);
  }
}
