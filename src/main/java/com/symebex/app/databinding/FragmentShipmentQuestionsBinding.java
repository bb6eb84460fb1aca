/*
 * Holds typed references to the views of the shipment questions layout and one bound
 * ShipmentQuestionsViewModel. Instances come from the static inflate or bind methods, which build
 * the binding for R.layout.fragment_shipment_questions through ViewDataBinding. setViewModel is
 * abstract, so the subclass created there decides how the model is stored and pushed to the views.
 * The view fields are fixed once constructed, and the model can be set afterwards.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;
import com.symebex.app.ui.predefined_questions.ShipmentQuestionsViewModel;

public abstract class FragmentShipmentQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final CardView cardCourier;

  @NonNull
  public final CardView cardInPerson;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ContentLoadingProgressBar pbLoading;

  @NonNull
  public final TextView tvCourier;

  @NonNull
  public final TextView tvInPerson;

  /**
   * Value returned by getViewModel. It stays null until a subclass stores one.
   */
  @Bindable
  protected ShipmentQuestionsViewModel mViewModel;

  /**
   * Stores views the subclass already found in the inflated hierarchy. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass watches.
   */
  protected FragmentShipmentQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDone, CardView cardCourier, CardView cardInPerson,
      CardView cardView, ImageView ivClose, ContentLoadingProgressBar pbLoading, TextView tvCourier,
      TextView tvInPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.cardCourier = cardCourier;
    this.cardInPerson = cardInPerson;
    this.cardView = cardView;
    this.ivClose = ivClose;
    this.pbLoading = pbLoading;
    this.tvCourier = tvCourier;
    this.tvInPerson = tvInPerson;
  }

  /**
   * Each call replaces the previous model. A null model is accepted.
   */
  public abstract void setViewModel(@Nullable ShipmentQuestionsViewModel viewModel);

  @Nullable
  public ShipmentQuestionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShipmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters and the caller adds the root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShipmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which hierarchy the eight view fields must match.
    return ViewDataBinding.<FragmentShipmentQuestionsBinding>inflateInternal(inflater, R.layout.fragment_shipment_questions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShipmentQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters come only once the root is added elsewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShipmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShipmentQuestionsBinding>inflateInternal(inflater, R.layout.fragment_shipment_questions, null, false, component);
  }

  /**
   * Attaches to an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentShipmentQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShipmentQuestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of fragment_shipment_questions.
    return (FragmentShipmentQuestionsBinding)bind(component, view, R.layout.fragment_shipment_questions);
  }
}
