/*
 * Binding for a layout holding one TextView, tvTxt. It has no model variable, so callers set the
 * text directly through the field. All inflate and bind overloads delegate to
 * ViewDataBinding.inflateInternal or bind with R.layout.item_text_bg_gray_rounded. They use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;

public abstract class ItemTextBgGrayRoundedBinding extends ViewDataBinding {
  /**
   * Marked non-null, so callers may use it without a null check once the binding exists.
   */
  @NonNull
  public final TextView tvTxt;

  protected ItemTextBgGrayRoundedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTxt = tvTxt;
  }

  /**
   * root may be null; when present it supplies layout parameters, and attachToRoot decides whether
   * the view is also added to it.
   */
  @NonNull
  public static ItemTextBgGrayRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextBgGrayRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextBgGrayRoundedBinding>inflateInternal(inflater, R.layout.item_text_bg_gray_rounded, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no layout params come from a container.
   */
  @NonNull
  public static ItemTextBgGrayRoundedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextBgGrayRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTextBgGrayRoundedBinding>inflateInternal(inflater, R.layout.item_text_bg_gray_rounded, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_text_bg_gray_rounded instead of inflating a new one.
   */
  public static ItemTextBgGrayRoundedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextBgGrayRoundedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTextBgGrayRoundedBinding)bind(component, view, R.layout.item_text_bg_gray_rounded);
  }
}
