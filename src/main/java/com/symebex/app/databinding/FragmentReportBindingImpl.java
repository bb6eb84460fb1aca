/*
 * Concrete binding for the report layout that shows pbLoading while the view model's isLoading
 * ObservableBoolean is true and hides it otherwise. Work is marked in two ways: setViewModel sets
 * bit 0x2 and requests a rebind, and a change to the registered isLoading observable reaches
 * onFieldChange, which sets bit 0x1. executeBindings takes and clears the mask, registers the
 * current isLoading again and sets the bar's visibility. Bit 0x4 stands for a full invalidation,
 * set by the constructor through invalidateAll.
 */
package com.symebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;
import com.symebex.app.ui.report.ReportViewModel;

public class FragmentReportBindingImpl extends FragmentReportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1, pbLoading, has no entry here and is found by its tag. With the root at 0, the array
    // has seven slots.
    sViewsWithIds.put(R.id.w_bar, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.et_subject, 4);
    sViewsWithIds.put(R.id.et_details, 5);
    sViewsWithIds.put(R.id.b_submit, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentReportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentReportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the isLoading observable registered in
    // executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[6]
        , (com.andreabaccega.widget.FormEditText) bindings[5]
        , (com.andreabaccega.widget.FormEditText) bindings[4]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.pbLoading.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 16 is the viewModel variable id. Other ids are refused with false.
    if (16 == variableId) {
      setViewModel((com.symebex.app.ui.report.ReportViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ReportViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of property 16, and the rebind then runs with bit 0x2 set.
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 holds only the isLoading registration, so the cast to ObservableBoolean matches
        // what was registered.
        return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(
      androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
    switch (fieldId) {
      // fieldId 0 is the whole-object change that ObservableBoolean reports. Any other field id
      // returns false and marks nothing.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsLoadingGet = false;
    androidx.databinding.ObservableBoolean viewModelIsLoading = null;
    int viewModelIsLoadingViewVISIBLEViewGONE = 0;
    com.symebex.app.ui.report.ReportViewModel viewModel = mViewModel;

    // 0x7 covers isLoading, viewModel and a full invalidation, so a change to any of them
    // recomputes the visibility.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.isLoading
        viewModelIsLoading = viewModel.isLoading();
      }
      // Runs even when viewModelIsLoading is null, so a listener on a previous model's observable
      // is replaced and cannot keep driving the bar.
      updateRegistration(0, viewModelIsLoading);


      // A null view model or observable leaves viewModelIsLoadingGet false, which hides the bar.
      if (viewModelIsLoading != null) {
        // read viewModel.isLoading.get()
        viewModelIsLoadingGet = viewModelIsLoading.get();
      }
      if((dirtyFlags & 0x7L) != 0) {
        if(viewModelIsLoadingGet) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }

      // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
      viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Example: isLoading true gives View.VISIBLE. False gives View.GONE, so the bar also gives
      // up its space in the layout.
      this.pbLoading.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
    }
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.isLoading
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
