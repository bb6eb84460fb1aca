/*
 * Base binding for the list_item_travelstart row. It holds the btnAddTrip Button, the
 * btnBookTicket TextView, an ImageView and a LinearLayout, plus one bindable TravelStartViewModel.
 * Rows are created through the inflate factories or attached to an existing view with bind, and
 * the concrete binding implements setViewModel.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;
import com.symebex.app.ui.trip.my.TravelStartViewModel;

public abstract class ListItemTravelstartBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddTrip;

  /**
   * Typed as TextView, not Button, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnBookTicket;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout linearLayoutView;

  /**
   * Set through setViewModel; getViewModel returns it as stored, null included.
   */
  @Bindable
  protected TravelStartViewModel mViewModel;

  /**
   * Each view reference is assigned once here and cannot change for the life of the binding.
   */
  protected ListItemTravelstartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddTrip, TextView btnBookTicket, ImageView iv, LinearLayout linearLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddTrip = btnAddTrip;
    this.btnBookTicket = btnBookTicket;
    this.iv = iv;
    this.linearLayoutView = linearLayoutView;
  }

  public abstract void setViewModel(@Nullable TravelStartViewModel viewModel);

  @Nullable
  public TravelStartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemTravelstartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTravelstartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned row view itself.
    return ViewDataBinding.<ListItemTravelstartBinding>inflateInternal(inflater, R.layout.list_item_travelstart, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTravelstartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTravelstartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTravelstartBinding>inflateInternal(inflater, R.layout.list_item_travelstart, null, false, component);
  }

  /**
   * Reuses a row view already inflated from list_item_travelstart, with the default component.
   */
  public static ListItemTravelstartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTravelstartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemTravelstartBinding)bind(component, view, R.layout.list_item_travelstart);
  }
}
