/*
 * Exposes the ImageView iv and the TextView tv of the fragment_carousel_item layout and creates
 * bindings for it. The convenience inflate and bind methods look up the default component and
 * forward to deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The two views are assigned once in the protected
 * constructor and cannot be reassigned.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;

public abstract class FragmentCarouselItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  /**
   * Subclasses pass the views found in the inflated layout, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentCarouselItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
  }

  @NonNull
  public static FragmentCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarouselItemBinding>inflateInternal(inflater, R.layout.fragment_carousel_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the returned root is detached, and its layout attributes are not
    // turned into layout parameters until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves same as {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FragmentCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCarouselItemBinding>inflateInternal(inflater, R.layout.fragment_carousel_item, null, false, component);
  }

  public static FragmentCarouselItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves same as {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentCarouselItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of a fragment_carousel_item tree; the result is cast
    // to this class.
    return (FragmentCarouselItemBinding)bind(component, view, R.layout.fragment_carousel_item);
  }
}
