/*
 * Holds the passport upload sheet's dismiss and upload buttons and their container, all built from
 * R.layout.fragment_sheet_upload_passport. inflate creates a fresh tree, either attached to a
 * parent or standalone. bind wraps a tree that already exists. Calls without a component pick up
 * the default one before reaching the library.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;

/**
 * Abstract: a concrete instance is returned from the static factories.
 */
public abstract class FragmentSheetUploadPassportBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final LinearLayout views;

  /**
   * Keeps the two buttons and container passed in. _localFieldCount is used only by the parent.
   */
  protected FragmentSheetUploadPassportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDismiss, Button btnUpload, LinearLayout views) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.btnUpload = btnUpload;
    this.views = views;
  }

  @NonNull
  public static FragmentSheetUploadPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSheetUploadPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the result is attached to root follows attachToRoot, and root may be null only when
    // it is false.
    return ViewDataBinding.<FragmentSheetUploadPassportBinding>inflateInternal(inflater, R.layout.fragment_sheet_upload_passport, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSheetUploadPassportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSheetUploadPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned tree stands alone until the caller inserts
    // it.
    return ViewDataBinding.<FragmentSheetUploadPassportBinding>inflateInternal(inflater, R.layout.fragment_sheet_upload_passport, null, false, component);
  }

  @NonNull
  public static FragmentSheetUploadPassportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSheetUploadPassportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is assumed to be the top of a fragment_sheet_upload_passport tree, since the result is
    // cast to this type.
    return (FragmentSheetUploadPassportBinding)bind(component, view, R.layout.fragment_sheet_upload_passport);
  }
}
