/*
 * Gives direct access to the card, close icon, pager, four indicator images and done button, with
 * no data binding. Construction maps nine slots: the tagged root plus eight views by id. It passes
 * the eight views to the base class, keeps the root itself, then schedules one pass. That pass
 * only clears the dirty flag.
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
 * A card with a pager, four indicator dots and a done button. ViewPagerCardFragment drives them
 * itself, so nothing is bound. Slot 0 is the tagged root FrameLayout.
 */
public class FragmentViewPagerCardBindingImpl extends FragmentViewPagerCardBinding {

  /**
   * Null: the card layout includes no binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 1 to 8 for views that have an id but no binding tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots must be unique and below 9, the count passed to mapBindings.
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.ivClose, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
    // The four indicators take consecutive slots 4 to 7, and the constructor passes them in that
    // order.
    sViewsWithIds.put(R.id.ivIndicator_0, 4);
    sViewsWithIds.put(R.id.ivIndicator_1, 5);
    sViewsWithIds.put(R.id.ivIndicator_2, 6);
    sViewsWithIds.put(R.id.ivIndicator_3, 7);
    sViewsWithIds.put(R.id.btnDone, 8);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentViewPagerCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: the root plus the eight ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentViewPagerCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observables. Each cast must match the view at its slot: slot 3 must be a
    // DisableSwipeViewPager, slot 1 a CardView and slot 8 a Button, or a ClassCastException is
    // thrown.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (com.symebex.app.shared.ui.viewpager.DisableSwipeViewPager) bindings[3]
        );
    // The root is not among the views handed to the base class, so this class holds it in order to
    // clear its tag.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's binding tag once mapBindings has used it.
    this.mboundView0.setTag(null);
    // Stores the binding on the root for DataBindingUtil.getBinding.
    setRootTag(root);
    // Replaces the all-ones initial value with 0x1 and queues the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses.
        mDirtyFlags = 0x1L;
    }
    // Schedules the pass instead of running it in this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // True until the queued pass runs.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id and stores nothing.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no change can cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The whole pass is clearing the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
