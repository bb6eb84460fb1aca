/*
 * Concrete binding for fragment_personal_step1. It writes a date string into the expiry field and
 * a Shipment's title and description into the name and note fields. setDate and setShipment store
 * the value, set a dirty bit and request a rebind. executeBindings then takes and clears the bits
 * and rewrites only the affected edit texts. Id-only views get slots 4 to 11 from the static
 * table, while the three edit texts (slots 1 to 3) and the NestedScrollView root (slot 0) are
 * found by their binding tags.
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
import com.symebex.app.ui.add.shipment.personal.personal1.PersonalStep1ViewModel;

public class FragmentPersonalStep1BindingImpl extends FragmentPersonalStep1Binding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_label_shipment_details, 4);
    sViewsWithIds.put(R.id.w_search, 5);
    sViewsWithIds.put(R.id.search_from, 6);
    sViewsWithIds.put(R.id.search_to, 7);
    sViewsWithIds.put(R.id.w_date, 8);
    sViewsWithIds.put(R.id.tv_label_shipment_photos, 9);
    sViewsWithIds.put(R.id.rv_remote_photos, 10);
    sViewsWithIds.put(R.id.rv_photos, 11);
  }

  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public FragmentPersonalStep1BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: the root, the three bound edit texts and the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentPersonalStep1BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 1 to 3 hold name, note and expiry date, but the superclass takes them in expiry, name,
    // note order, hence indices 3, 1, 2.
    super(bindingComponent, root, 0
        , (com.andreabaccega.widget.FormEditText) bindings[3]
        , (com.andreabaccega.widget.FormEditText) bindings[1]
        , (com.andreabaccega.widget.FormEditText) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.symebex.app.ui.persistentsearch.PersistentSearchView) bindings[6]
        , (com.symebex.app.ui.persistentsearch.PersistentSearchView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        );
        // Clearing the tags removes the markers mapBindings used to find these bound views.
        this.etExpiryDate.setTag(null);
        this.etName.setTag(null);
        this.etNote.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit; it lies in both masks 0x9 and 0xa, so the first pass writes
        // all three fields.
        mDirtyFlags = 0x8L;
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
    boolean variableSet = true;
    // Ids 2, 10 and 16 select the date, the shipment and the view model; any other id returns
    // false.
    if (2 == variableId) {
      setDate((java.lang.String) variable);
    }
    else if (10 == variableId) {
      setShipment((com.symebex.app.data.model.db.Shipment) variable);
    }
    else if (16 == variableId) {
      setViewModel((com.symebex.app.ui.add.shipment.personal.personal1.PersonalStep1ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDate(@Nullable String Date) {
    this.mDate = Date;
    synchronized(this) {
      // Bit 0x1 lies only in mask 0x9, so a new date rewrites just the expiry field.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  public void setShipment(@Nullable Shipment Shipment) {
    this.mShipment = Shipment;
    synchronized(this) {
      // Bit 0x2 lies only in mask 0xa, so name and note are rewritten but the date is not.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  public void setViewModel(@Nullable PersonalStep1ViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing together under the lock means a setter running during the pass sets
        // new bits and schedules another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String date = mDate;
    java.lang.String shipmentDescription = null;
    com.symebex.app.data.model.db.Shipment shipment = mShipment;
    java.lang.String shipmentTitle = null;

    // Example: after only setShipment the flags are 0x2; 0x2 & 0xa is nonzero, so title and
    // description are read, and 0x2 & 0x9 is zero, so the expiry field is left alone.
    if ((dirtyFlags & 0xaL) != 0) {


        // A null shipment leaves both strings null, so the name and note fields get no text.
        if (shipment != null) {
            // read shipment.description
            shipmentDescription = shipment.getDescription();
            // read shipment.title
            shipmentTitle = shipment.getTitle();
        }
    }
    if ((dirtyFlags & 0x9L) != 0) {

        // The binding adapter skips the write when the new text equals what the field already
        // shows, rather than calling setText on the view every time.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etExpiryDate, date);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, shipmentTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNote, shipmentDescription);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
