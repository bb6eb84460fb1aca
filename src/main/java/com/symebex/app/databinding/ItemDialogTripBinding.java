/*
 * Declares the view references and view model slot for the item_dialog_trip layout, plus static
 * factories that inflate or bind that layout. Each factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.item_dialog_trip. ItemDialogTripBindingImpl fills the
 * fields through the protected constructor and supplies setViewModel. The non-deprecated overloads
 * pass DataBindingUtil's default component.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;
import com.symebex.app.ui.trip.my.TripItemViewModel;

public abstract class ItemDialogTripBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAirplaneIcon;

  @NonNull
  public final ImageView ivDeals;

  @NonNull
  public final ImageView ivWeight;

  @NonNull
  public final TextView tvConsumedWeight;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final LinearLayout wDestinations;

  @Bindable
  protected TripItemViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass may register. The view arguments come in
   * this field order, not in layout slot order.
   */
  protected ItemDialogTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAirplaneIcon, ImageView ivDeals, ImageView ivWeight, TextView tvConsumedWeight,
      TextView tvDate, TextView tvFrom, TextView tvTo, TextView tvWeight,
      LinearLayout wDestinations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAirplaneIcon = ivAirplaneIcon;
    this.ivDeals = ivDeals;
    this.ivWeight = ivWeight;
    this.tvConsumedWeight = tvConsumedWeight;
    this.tvDate = tvDate;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
    this.tvWeight = tvWeight;
    this.wDestinations = wDestinations;
  }

  public abstract void setViewModel(@Nullable TripItemViewModel viewModel);

  @Nullable
  public TripItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDialogTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, and the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogTripBinding>inflateInternal(inflater, R.layout.item_dialog_trip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogTripBinding>inflateInternal(inflater, R.layout.item_dialog_trip, null, false, component);
  }

  @NonNull
  public static ItemDialogTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogTripBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_dialog_trip layout, because the cast relies on that.
    return (ItemDialogTripBinding)bind(component, view, R.layout.item_dialog_trip);
  }
}
