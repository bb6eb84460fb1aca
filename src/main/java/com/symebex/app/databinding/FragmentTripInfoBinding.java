/*
 * Gives code typed access to the views of the `R.layout.fragment_trip_info` layout as final
 * fields, and holds two bindable inputs, a `TripInfoViewModel` and a `Trip`, that a concrete
 * subclass turns into view updates. The static `inflate` overloads build the layout through
 * `ViewDataBinding.inflateInternal`, and the `bind` overloads attach to a view that is already
 * inflated. The overloads that take no component pass `DataBindingUtil.getDefaultComponent()` to
 * the variants that take one. The setters are abstract, so each getter returns only what the
 * subclass's setter last stored.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.symebex.app.R;
import com.symebex.app.data.model.db.Trip;
import com.symebex.app.ui.trip.info.TripInfoViewModel;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Abstract: the subclass supplies both setters and the logic that writes values into these views.
 * Callers reach the views directly through the public fields, which are set once in the
 * constructor and never reassigned.
 */
public abstract class FragmentTripInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button bRequest;

  @NonNull
  public final Button btnAddAnswers;

  @NonNull
  public final Button btnEditAnswers;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final FrameLayout frameQuestions;

  @NonNull
  public final ImageView ivBagIcon;

  @NonNull
  public final ImageView ivTransportIcon;

  /**
   * A plain `View`, not a widget subtype; the constructor accepts whatever view the layout places
   * in that slot.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout linearCreateAnswers;

  @NonNull
  public final LinearLayout linearShipment;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvDates;

  @NonNull
  public final TextView tvDepartDate;

  @NonNull
  public final TextView tvDepartTime;

  @NonNull
  public final TextView tvFreeWeight;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelFreeWeight;

  @NonNull
  public final TextView tvLabelTotalWeight;

  @NonNull
  public final TextView tvLabelTransport;

  @NonNull
  public final TextView tvLessLikelyCategories;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvTotalWeight;

  @NonNull
  public final TextView tvTransportMode;

  @NonNull
  public final TextView tvTripDuration;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final LinearLayout wRequest;

  /**
   * Written only by the subclass's `setViewModel` and read by `getViewModel`; it may be null until
   * a view model is supplied.
   */
  @Bindable
  protected TripInfoViewModel mViewModel;

  /**
   * Same ownership as `mViewModel`: `setTrip` stores it, and `getTrip` returns it unchanged.
   */
  @Bindable
  protected Trip mTrip;

  /**
   * `_localFieldCount` tells the base class how many observable slots to track. The subclass
   * passes 2, one for each `ObservableBoolean` it watches on the view model. The views arrive
   * already resolved and cast by the subclass, in the exact order of this parameter list.
   */
  protected FragmentTripInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bRequest, Button btnAddAnswers, Button btnEditAnswers, FlowLayout flowLayout,
      FrameLayout frameQuestions, ImageView ivBagIcon, ImageView ivTransportIcon, View line2,
      LinearLayout linearCreateAnswers, LinearLayout linearShipment, SwipeRefreshLayout swipeContainer,
      TextView tvDates, TextView tvDepartDate, TextView tvDepartTime, TextView tvFreeWeight,
      TextView tvLabel, TextView tvLabelFreeWeight, TextView tvLabelTotalWeight,
      TextView tvLabelTransport, TextView tvLessLikelyCategories, TextView tvNotes,
      TextView tvTotalWeight, TextView tvTransportMode, TextView tvTripDuration,
      TextView tvUserName, LinearLayout wRequest) {
    // The base constructor must run first, because Java requires the super call before any field
    // assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.bRequest = bRequest;
    this.btnAddAnswers = btnAddAnswers;
    this.btnEditAnswers = btnEditAnswers;
    this.flowLayout = flowLayout;
    this.frameQuestions = frameQuestions;
    this.ivBagIcon = ivBagIcon;
    this.ivTransportIcon = ivTransportIcon;
    this.line2 = line2;
    this.linearCreateAnswers = linearCreateAnswers;
    this.linearShipment = linearShipment;
    this.swipeContainer = swipeContainer;
    this.tvDates = tvDates;
    this.tvDepartDate = tvDepartDate;
    this.tvDepartTime = tvDepartTime;
    this.tvFreeWeight = tvFreeWeight;
    this.tvLabel = tvLabel;
    this.tvLabelFreeWeight = tvLabelFreeWeight;
    this.tvLabelTotalWeight = tvLabelTotalWeight;
    this.tvLabelTransport = tvLabelTransport;
    this.tvLessLikelyCategories = tvLessLikelyCategories;
    this.tvNotes = tvNotes;
    this.tvTotalWeight = tvTotalWeight;
    this.tvTransportMode = tvTransportMode;
    this.tvTripDuration = tvTripDuration;
    this.tvUserName = tvUserName;
    this.wRequest = wRequest;
  }

  /**
   * Left abstract so the subclass can also mark the view model as changed and schedule a rebind,
   * which a plain field write would not do.
   */
  public abstract void setViewModel(@Nullable TripInfoViewModel viewModel);

  @Nullable
  public TripInfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTrip(@Nullable Trip trip);

  @Nullable
  public Trip getTrip() {
    return mTrip;
  }

  /**
   * Standard `LayoutInflater` contract: `root` may be null. When `attachToRoot` is true, the
   * inflated tree is added to `root`.
   */
  @NonNull
  public static FragmentTripInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTripInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout by its resource id and returns the binding object created for it, rather
    // than a bare view.
    return ViewDataBinding.<FragmentTripInfoBinding>inflateInternal(inflater, R.layout.fragment_trip_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTripInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with a null parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTripInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with `attachToRoot` false means the caller must add `getRoot()` to a parent
    // itself.
    return ViewDataBinding.<FragmentTripInfoBinding>inflateInternal(inflater, R.layout.fragment_trip_info, null, false, component);
  }

  /**
   * Use this when the layout was inflated elsewhere, for example by the fragment, and only the
   * binding object is needed.
   */
  public static FragmentTripInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTripInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base `bind` returns a general `ViewDataBinding` for the given layout id, so the cast
    // relies on `view` really being the root of `fragment_trip_info`.
    return (FragmentTripInfoBinding)bind(component, view, R.layout.fragment_trip_info);
  }
}
