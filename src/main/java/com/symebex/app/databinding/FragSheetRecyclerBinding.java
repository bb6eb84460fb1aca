/*
 * Gives typed access to the views of the frag_sheet_recycler layout. The static inflate overloads
 * create the view tree with its binding, and the bind overloads attach to a view that already
 * exists; the overloads without a component fill in DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.andreabaccega.widget.FormEditText;
import com.symebex.app.R;
import com.symebex.app.shared.custom.CustomBtn;

/**
 * Exposes five views of the layout as public final fields, set once in the constructor.
 */
public abstract class FragSheetRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDismiss;

  @NonNull
  public final CustomBtn btnSubmit;

  @NonNull
  public final FormEditText etSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots the concrete
   * subclass listens to.
   */
  protected FragSheetRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDismiss, CustomBtn btnSubmit, FormEditText etSearch, RecyclerView rv,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.btnSubmit = btnSubmit;
    this.etSearch = etSearch;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragSheetRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSheetRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates frag_sheet_recycler and returns its binding; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<FragSheetRecyclerBinding>inflateInternal(inflater, R.layout.frag_sheet_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static FragSheetRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSheetRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the new view comes back detached.
    return ViewDataBinding.<FragSheetRecyclerBinding>inflateInternal(inflater, R.layout.frag_sheet_recycler, null, false, component);
  }

  public static FragSheetRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSheetRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from frag_sheet_recycler.
    return (FragSheetRecyclerBinding)bind(component, view, R.layout.frag_sheet_recycler);
  }
}
