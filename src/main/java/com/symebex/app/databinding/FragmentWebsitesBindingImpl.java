/*
 * Gives direct access to the website screen's toolbar, address field, go button, separator and
 * list, and binds no data to them. The constructor maps six slots: the tagged root and five views
 * by id. It passes the five views to the base class, keeps the root to clear its tag, and
 * schedules one pass that only clears the dirty flag.
 */
package com.symebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;

/**
 * The website entry screen. WebsitesFrag reads the field and fills the list itself, so nothing is
 * bound. Slot 0 is the tagged root LinearLayout.
 */
public class FragmentWebsitesBindingImpl extends FragmentWebsitesBinding {

  /**
   * Null: the layout includes no binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Id-to-slot table for the five views without binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 must stay below 6, the count passed to mapBindings.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.et_website, 2);
    sViewsWithIds.put(R.id.btn_go, 3);
    sViewsWithIds.put(R.id.linearSeparator, 4);
    sViewsWithIds.put(R.id.rv, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentWebsitesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots: the root at 0 and five views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentWebsitesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passed in base constructor order, not slot order. Slot 2 must be a FormEditText and slot 4 a
    // LinearLayout, or the cast throws.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (com.andreabaccega.widget.FormEditText) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    // The root is not one of the base class's views, so this class keeps its own reference.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag after it has filled slot 0.
    this.mboundView0.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this binding.
    setRootTag(root);
    // Sets the single pending bit and queues the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit.
        mDirtyFlags = 0x1L;
    }
    // The pass is scheduled for the next rebind.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Any nonzero value means a pass is pending, including the initial all-ones value.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Reports every id as set even though nothing is stored, since no variables exist.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view is written; the pass only resets the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
