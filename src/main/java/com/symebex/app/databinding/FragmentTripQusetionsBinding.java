/*
 * Typed view holder for the fragment_trip_qusetions layout. It holds the done and close controls,
 * a card, two indicator images, a loading progress bar and a view pager whose swiping can be
 * switched off, plus a bindable view model. Subclasses implement setViewModel. The static inflate
 * and bind overloads all resolve against this layout's resource id, and the shorter forms pass the
 * default DataBindingComponent.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;
import com.symebex.app.shared.ui.viewpager.DisableSwipeViewPager;
import com.symebex.app.ui.predefined_questions.TripQuestionsViewModel;

public abstract class FragmentTripQusetionsBinding extends ViewDataBinding {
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
   * The only view driven by a binding expression; the subclass sets its visibility from the view
   * model's loading flag.
   */
  @NonNull
  public final ContentLoadingProgressBar pbLoading;

  /**
   * A DisableSwipeViewPager rather than a plain ViewPager.
   */
  @NonNull
  public final DisableSwipeViewPager viewPager;

  /**
   * Protected so the subclass setter can store it; getViewModel returns it unchanged, possibly
   * null.
   */
  @Bindable
  protected TripQuestionsViewModel mViewModel;

  /**
   * Views arrive in declaration order, which differs from their slot order in the bindings array
   * that the subclass builds.
   */
  protected FragmentTripQusetionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone, CardView cardView, ImageView ivClose, ImageView ivIndicator0,
      ImageView ivIndicator1, ContentLoadingProgressBar pbLoading,
      DisableSwipeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.cardView = cardView;
    this.ivClose = ivClose;
    this.ivIndicator0 = ivIndicator0;
    this.ivIndicator1 = ivIndicator1;
    this.pbLoading = pbLoading;
    this.viewPager = viewPager;
  }

  /**
   * The subclass marks a dirty bit and requests a rebind, so the progress bar follows the new
   * model.
   */
  public abstract void setViewModel(@Nullable TripQuestionsViewModel viewModel);

  @Nullable
  public TripQuestionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTripQusetionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripQusetionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<FragmentTripQusetionsBinding>inflateInternal(inflater, R.layout.fragment_trip_qusetions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTripQusetionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripQusetionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and the view is not attached.
    return ViewDataBinding.<FragmentTripQusetionsBinding>inflateInternal(inflater, R.layout.fragment_trip_qusetions, null, false, component);
  }

  public static FragmentTripQusetionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTripQusetionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_trip_qusetions.
    return (FragmentTripQusetionsBinding)bind(component, view, R.layout.fragment_trip_qusetions);
  }
}
