/*
 * Holds typed references to six views of the fragment_brd_traveler_decide layout, among them two
 * buttons, two text views and a Guideline, and creates bindings for that layout. Inflation goes
 * from the convenience overloads through the deprecated component-taking ones into
 * ViewDataBinding.inflateInternal. Binding an existing view goes the same way into
 * ViewDataBinding.bind. Each route supplies R.layout.fragment_brd_traveler_decide and casts the
 * result to this class.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;

public abstract class FragmentBrdTravelerDecideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bBack;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  /**
   * A ConstraintLayout Guideline shows no content of its own, yet it is exposed here so its
   * position can be read or moved from code.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTravellingSoon;

  /**
   * Assignment is purely by position, so callers must pass the views in this order; swapping the
   * two Button arguments would silently swap btnNo and btnYes.
   */
  protected FragmentBrdTravelerDecideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bBack, Button btnNo, Button btnYes, Guideline guideline2,
      TextView tvDescription, TextView tvTravellingSoon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bBack = bBack;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.guideline2 = guideline2;
    this.tvDescription = tvDescription;
    this.tvTravellingSoon = tvTravellingSoon;
  }

  @NonNull
  public static FragmentBrdTravelerDecideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentBrdTravelerDecideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrdTravelerDecideBinding>inflateInternal(inflater, R.layout.fragment_brd_traveler_decide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrdTravelerDecideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves same as {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FragmentBrdTravelerDecideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and its layout attributes are not
    // turned into layout parameters until the caller adds it to a container.
    return ViewDataBinding.<FragmentBrdTravelerDecideBinding>inflateInternal(inflater, R.layout.fragment_brd_traveler_decide, null, false, component);
  }

  public static FragmentBrdTravelerDecideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves same as {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentBrdTravelerDecideBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBrdTravelerDecideBinding)bind(component, view, R.layout.fragment_brd_traveler_decide);
  }
}
