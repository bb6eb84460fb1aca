/*
 * Concrete binding for the personal step 2 layout that keeps the weight field's text in line with
 * the bound Shipment. A bit mask records what changed: setShipment and invalidateAll set bits and
 * request a rebind. executeBindings later takes and clears the mask under the object's lock, then
 * writes the shipment's total weight string into etWeight. The view model is only stored; it sets
 * no bit and drives no view.
 */
package com.symebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;
import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.ui.add.shipment.personal.personal2.PersonalStep2ViewModel;

public class FragmentPersonalStep2BindingImpl extends FragmentPersonalStep2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, and slot 1,
    // etWeight, has no entry here, so it is found by its tag, which the constructor later clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_label_trip_details, 2);
    sViewsWithIds.put(R.id.w_weight, 3);
    sViewsWithIds.put(R.id.tv_category, 4);
    sViewsWithIds.put(R.id.spinnerCategory, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's call to invalidateAll narrows it to 0x4
   * before any binding runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentPersonalStep2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root at 0, etWeight at 1, and slots 2 to 5 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentPersonalStep2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.andreabaccega.widget.FormEditText) bindings[1]
        , (com.symebex.app.shared.custom.spinner.AppSpinner) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        );
    this.etWeight.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first full binding, so etWeight is written even before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 belongs to no variable. executeBindings tests the mask 0x5, so this bit alone is
        // enough to rewrite etWeight.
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
    // 10 and 16 are the variable ids for shipment and viewModel. Any other id returns false,
    // telling the caller that the variable does not belong to this layout.
    if (10 == variableId) {
      setShipment((com.symebex.app.data.model.db.Shipment) variable);
    }
    else if (16 == variableId) {
      setViewModel((com.symebex.app.ui.add.shipment.personal.personal2.PersonalStep2ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setShipment(@Nullable Shipment Shipment) {
    this.mShipment = Shipment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 10 before asking for a rebind; the rebind then runs with bit
    // 0x1 set.
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  public void setViewModel(@Nullable PersonalStep2ViewModel ViewModel) {
    // Only stores the reference, with no dirty bit, no notification and no rebind, so setting it
    // alone never updates a view.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the mask under the lock means a setter that runs during this pass sets
      // fresh bits and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String shipmentTotalWeightString = null;
    com.symebex.app.data.model.db.Shipment shipment = mShipment;

    // 0x5 covers a shipment change (0x1) and a full invalidation (0x4). Example: after
    // invalidateAll the mask is 0x4, 0x4 & 0x5 = 0x4, so the text is rewritten. With a null
    // shipment the text stays null, which empties etWeight.
    if ((dirtyFlags & 0x5L) != 0) {
      // read shipment != null
      boolean shipmentJavaLangObjectNull = false;
      shipmentJavaLangObjectNull = (shipment) != (null);
      if (shipmentJavaLangObjectNull) {
        // read shipment.getTotalWeightString()
        shipmentTotalWeightString = shipment.getTotalWeightString();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWeight, shipmentTotalWeightString);
    }
  }

  /* flag mapping
      flag 0 (0x1L): shipment
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
