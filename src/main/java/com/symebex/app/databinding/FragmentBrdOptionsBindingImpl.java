/*
 * Concrete binding for fragment_brd_options with no variables and no observables. The constructor
 * resolves ten named views plus the root ScrollView, clears the root's tag and schedules one pass.
 * Every later pass only clears the dirty flags, because no view takes a bound value.
 */
package com.symebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;

public class FragmentBrdOptionsBindingImpl extends FragmentBrdOptionsBinding {

  /**
   * Null because the layout has no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ten named views sit in slots 1 to 10 by id; the root ScrollView at slot 0 has no id.
    sViewsWithIds.put(R.id.tvWelcome, 1);
    sViewsWithIds.put(R.id.wTrip, 2);
    sViewsWithIds.put(R.id.ivTrip, 3);
    sViewsWithIds.put(R.id.tvMakeMoney, 4);
    sViewsWithIds.put(R.id.tvTravelling, 5);
    sViewsWithIds.put(R.id.wShipment, 6);
    sViewsWithIds.put(R.id.ivShipment, 7);
    sViewsWithIds.put(R.id.tvSaveMoney, 8);
    sViewsWithIds.put(R.id.tvShopping, 9);
    sViewsWithIds.put(R.id.btnNext, 10);
  }

  // views
  @NonNull
  private final ScrollView mboundView0;

  public FragmentBrdOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: the root plus ten views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentBrdOptionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast reads the slot given in sViewsWithIds; for example btnNext is bindings[10] because
    // R.id.btnNext maps to 10.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[10]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[2]
        );
    // The root is held privately here, as the base class exposes no field for it; its tag is
    // cleared once it has been located.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 only marks a pass as pending for hasPendingBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no bound values, the pass consists only of clearing the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
