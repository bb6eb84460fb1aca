/*
 * Exposes the views of the fragment_report layout as public fields and holds one bindable
 * ReportViewModel whose setter a subclass supplies. Static inflate methods build a binding by
 * inflating that layout, and bind methods wrap a view that is already inflated. Each overload
 * without a component argument passes DataBindingUtil's default component on. The constructor only
 * stores views that were found before it runs.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andreabaccega.widget.FormEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.symebex.app.R;
import com.symebex.app.ui.report.ReportViewModel;

public abstract class FragmentReportBinding extends ViewDataBinding {
  @NonNull
  public final Button bSubmit;

  @NonNull
  public final FormEditText etDetails;

  @NonNull
  public final FormEditText etSubject;

  @NonNull
  public final ContentLoadingProgressBar pbLoading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout wBar;

  /**
   * Current view model. The subclass reads its isLoading flag from it to show or hide pbLoading.
   */
  @Bindable
  protected ReportViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class reserves for the subclass.
   */
  protected FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bSubmit, FormEditText etDetails, FormEditText etSubject,
      ContentLoadingProgressBar pbLoading, Toolbar toolbar, AppBarLayout wBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bSubmit = bSubmit;
    this.etDetails = etDetails;
    this.etSubject = etSubject;
    this.pbLoading = pbLoading;
    this.toolbar = toolbar;
    this.wBar = wBar;
  }

  /**
   * The concrete binding implements this by storing the model, marking it dirty and scheduling a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ReportViewModel viewModel);

  @Nullable
  public ReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks both the layout to inflate and the binding class created for it.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, null, false, component);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_report.
    return (FragmentReportBinding)bind(component, view, R.layout.fragment_report);
  }
}
