/*
 * Gives typed access to the views of the frag_sheet_reject_deal layout, including a reason list,
 * an input for another reason and a done button. The inflate overloads build the view tree with
 * its binding, and the bind overloads wrap a view that already exists; overloads without a
 * component use DataBindingUtil's default one.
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
import com.symebex.app.shared.custom.AppTextInputLayout;
import com.symebex.app.shared.custom.CustomBtn;

/**
 * Exposes six views of the layout as public final fields, set once in the constructor.
 */
public abstract class FragSheetRejectDealBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDismiss;

  @NonNull
  public final CustomBtn btnDone;

  @NonNull
  public final FormEditText etOtherReason;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppTextInputLayout til;

  @NonNull
  public final TextView tvSelectReason;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable slots a concrete
   * subclass listens to.
   */
  protected FragSheetRejectDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDismiss, CustomBtn btnDone, FormEditText etOtherReason, RecyclerView rv,
      AppTextInputLayout til, TextView tvSelectReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.btnDone = btnDone;
    this.etOtherReason = etOtherReason;
    this.rv = rv;
    this.til = til;
    this.tvSelectReason = tvSelectReason;
  }

  @NonNull
  public static FragSheetRejectDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSheetRejectDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates frag_sheet_reject_deal and returns its binding; attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<FragSheetRejectDealBinding>inflateInternal(inflater, R.layout.frag_sheet_reject_deal, root, attachToRoot, component);
  }

  @NonNull
  public static FragSheetRejectDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSheetRejectDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned unattached.
    return ViewDataBinding.<FragSheetRejectDealBinding>inflateInternal(inflater, R.layout.frag_sheet_reject_deal, null, false, component);
  }

  public static FragSheetRejectDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSheetRejectDealBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from frag_sheet_reject_deal.
    return (FragSheetRejectDealBinding)bind(component, view, R.layout.frag_sheet_reject_deal);
  }
}
