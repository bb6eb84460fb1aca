/*
 * Declares the typed binding for the fragment_brd_guide layout. It holds four public view
 * references (back image, next button, container and root layout), set once by the subclass
 * constructor. Its static inflate and bind factories all go through
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_brd_guide, using
 * DataBindingUtil's default component when none is given.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;

public abstract class FragmentBrdGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout root;

  /**
   * Called only from a subclass; _localFieldCount is the number of observable slots that subclass
   * tracks.
   */
  protected FragmentBrdGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bBack, Button btnNext, LinearLayout container, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bBack = bBack;
    this.btnNext = btnNext;
    this.container = container;
    this.root = root;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root, and root may be null.
   */
  @NonNull
  public static FragmentBrdGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrdGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrdGuideBinding>inflateInternal(inflater, R.layout.fragment_brd_guide, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller adds the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentBrdGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrdGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBrdGuideBinding>inflateInternal(inflater, R.layout.fragment_brd_guide, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_brd_guide rather than inflating a new
   * one.
   */
  public static FragmentBrdGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrdGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result to this layout's binding type.
    return (FragmentBrdGuideBinding)bind(component, view, R.layout.fragment_brd_guide);
  }
}
