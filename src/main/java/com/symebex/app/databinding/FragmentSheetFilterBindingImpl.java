/*
 * Gives direct access to the filter sheet's views for code that drives them itself, and no
 * expression ever writes to a view. Construction maps the tagged root and the four views found by
 * id into an array, hands the typed views to the base class and marks one pass as pending. That
 * pass only clears the dirty flag.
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
 * The root ConstraintLayout views is slot 0 and is found by its tag; the title, close icon, list
 * and apply button take slots 1 to 4. Nothing is bound.
 */
public class FragmentSheetFilterBindingImpl extends FragmentSheetFilterBinding {

  /**
   * Null because this layout includes no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its array slot, so views that carry an id but no binding tag can be
   * placed.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_all_filters, 1);
    sViewsWithIds.put(R.id.iv_dismiss, 2);
    sViewsWithIds.put(R.id.rv, 3);
    sViewsWithIds.put(R.id.btn_apply, 4);
  }
  public FragmentSheetFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the slot count: the root plus the four ids above. It must be one more than the highest
    // slot in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentSheetFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 means no observable fields are tracked. Each cast must match the view type stored at that
    // slot by the table, or a ClassCastException is thrown here.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Clears the root's binding tag, which mapBindings has already used to place it in slot 0.
    this.views.setTag(null);
    // Stores this binding on the root so DataBindingUtil.getBinding(root) returns it.
    setRootTag(root);
    // Replaces the all-ones initial flag with the single bit 0x1 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it in this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings clears the bit.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id and stores nothing, because the layout declares no variables.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is ever registered, so no change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no views to write, so the pass only clears the flag and hasPendingBindings turns
      // false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
