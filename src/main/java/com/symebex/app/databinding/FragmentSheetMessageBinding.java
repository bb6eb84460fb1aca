/*
 * Gives typed access to the message sheet's three buttons, its image, its text and its container,
 * and builds them from R.layout.fragment_sheet_message. Inflation follows two paths: one with a
 * parent and an attach flag, one with no parent. Both pass the default component when the caller
 * gives none. bind attaches the same typed view references to an already inflated tree. The fields
 * are final and filled only by the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;

/**
 * Abstract: a concrete instance of this type is returned from inflateInternal or bind, and callers
 * use only the view fields.
 */
public abstract class FragmentSheetMessageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final Button btnExtra;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final LinearLayout views;

  /**
   * The view arguments are stored unchanged, and _localFieldCount is forwarded to the parent for
   * tracking observable fields.
   */
  protected FragmentSheetMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDismiss, Button btnExtra, Button btnProceed, ImageView iv, TextView tvMessage,
      LinearLayout views) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.btnExtra = btnExtra;
    this.btnProceed = btnProceed;
    this.iv = iv;
    this.tvMessage = tvMessage;
    this.views = views;
  }

  @NonNull
  public static FragmentSheetMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSheetMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only if attachToRoot is false, because there is then no parent to add the
    // tree to.
    return ViewDataBinding.<FragmentSheetMessageBinding>inflateInternal(inflater, R.layout.fragment_sheet_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSheetMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSheetMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller decides where the returned root
    // view goes.
    return ViewDataBinding.<FragmentSheetMessageBinding>inflateInternal(inflater, R.layout.fragment_sheet_message, null, false, component);
  }

  @NonNull
  public static FragmentSheetMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSheetMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to come from fragment_sheet_message for the cast to this binding type to hold.
    return (FragmentSheetMessageBinding)bind(component, view, R.layout.fragment_sheet_message);
  }
}
