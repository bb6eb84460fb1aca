/*
 * Pushes a date string and a shipment's title and description into three text fields of the first
 * shopping step, using bits of mDirtyFlags to track what changed. setDate sets bit 0x1 and
 * setShipment sets bit 0x2; each notifies its property id and requests a rebind. invalidateAll
 * sets bit 0x8. executeBindings reads the bits once and updates only the fields whose inputs
 * changed: the date field under mask 0x9, and the name and note fields under mask 0xa. The view
 * model setter only stores its argument, and no observable fields are watched.
 */
package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symebex.app.R;

public class FragmentShoppingStep1BindingImpl extends FragmentShoppingStep1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps view ids to slots 4 to 12; the root at slot 0 and the three data-bound text fields
        // at slots 1 to 3 are located through tags instead.
        sViewsWithIds.put(R.id.w_search, 4);
        sViewsWithIds.put(R.id.search_from, 5);
        sViewsWithIds.put(R.id.search_to, 6);
        sViewsWithIds.put(R.id.w_date, 7);
        sViewsWithIds.put(R.id.til, 8);
        sViewsWithIds.put(R.id.tv_label_shipment_details, 9);
        sViewsWithIds.put(R.id.tv_label_shipment_photos, 10);
        sViewsWithIds.put(R.id.tv_photosError, 11);
        sViewsWithIds.put(R.id.rv_shopping_items, 12);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentShoppingStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentShoppingStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable fields, dates and shipments are read as plain values, so changes
        // inside a Shipment reach the screen only through another setShipment call.
        super(bindingComponent, root, 0
            , (com.andreabaccega.widget.FormEditText) bindings[1]
            , (com.andreabaccega.widget.FormEditText) bindings[2]
            , (com.andreabaccega.widget.FormEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.symebex.app.ui.persistentsearch.PersistentSearchView) bindings[5]
            , (com.symebex.app.ui.persistentsearch.PersistentSearchView) bindings[6]
            , (com.symebex.app.shared.custom.AppTextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.symebex.app.shared.custom.AppTextInputLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.etExpiryDate.setTag(null);
        this.etName.setTag(null);
        this.etNote.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x8, which falls inside both masks used in executeBindings, so the
        // first pass fills all three text fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 2, 10 and 16 route to setDate, setShipment and setViewModel; a value of the wrong
        // type for its id fails the cast with ClassCastException.
        if (2 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setShipment((com.symebex.app.data.model.db.Shipment) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.symebex.app.ui.add.shipment.normal.step1.ShoppingStep1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Only the date bit is set, so the next pass rewrites etExpiryDate and leaves the name and
        // note fields alone.
        super.requestRebind();
    }
    @Override
    public void setShipment(@Nullable com.symebex.app.data.model.db.Shipment Shipment) {
        this.mShipment = Shipment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.symebex.app.ui.add.shipment.normal.step1.ShoppingStep1ViewModel ViewModel) {
        // Stores the reference without changing mDirtyFlags or calling notifyPropertyChanged, so
        // this call triggers no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so this always reports that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets setters that run during this pass queue
        // their bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read once into a local, so a setter running meanwhile cannot change it
        // partway through this pass.
        java.lang.String date = mDate;
        java.lang.String shipmentDescription = null;
        java.lang.String shipmentTitle = null;
        com.symebex.app.data.model.db.Shipment shipment = mShipment;

        if ((dirtyFlags & 0xaL) != 0) {



                // With a null shipment both strings stay null, and the name and note fields are
                // given null text.
                if (shipment != null) {
                    // read shipment.description
                    shipmentDescription = shipment.getDescription();
                    // read shipment.title
                    shipmentTitle = shipment.getTitle();
                }
        }
        // Example: after setShipment alone dirtyFlags is 0x2; 0x2 & 0x9 is 0, so this block is
        // skipped, while 0x2 & 0xa is 2, so the block below runs.
        if ((dirtyFlags & 0x9L) != 0) {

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
