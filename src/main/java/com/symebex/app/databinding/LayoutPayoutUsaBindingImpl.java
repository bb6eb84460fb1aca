/*
 * Concrete binding for layout_payout_usa that copies six PaymentData values into the form's text
 * fields. setPayment stores the payment, sets dirty bit 0x2 and requests a rebind, while
 * invalidateAll replaces the bits with 0x4. executeBindings takes and clears the bits under the
 * lock. When either bit is set, it reads every value from the payment and writes all six fields
 * together. The date is only stored and never triggers a pass.
 */
package com.symebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutPayoutUsaBindingImpl extends LayoutPayoutUsaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view has a binding tag, so no id lookup table is needed.
        sViewsWithIds = null;
    }

    public LayoutPayoutUsaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root LinearLayout at 0 and the six fields at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutPayoutUsaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map by index, not by parameter order: slot 1 is etAccountNumberUsa, slot 2
        // etRoutingNumber, slot 5 etAddress and slot 6 etZipCode.
        super(bindingComponent, root, 0
            , (com.andreabaccega.widget.FormEditText) bindings[1]
            , (com.andreabaccega.widget.FormEditText) bindings[5]
            , (com.andreabaccega.widget.FormEditText) bindings[3]
            , (com.andreabaccega.widget.FormEditText) bindings[4]
            , (com.andreabaccega.widget.FormEditText) bindings[2]
            , (com.andreabaccega.widget.FormEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags mapBindings used to find each view; the root then gets this binding as
        // its tag.
        this.etAccountNumberUsa.setTag(null);
        this.etAddress.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etRoutingNumber.setTag(null);
        this.etZipCode.setTag(null);
        this.wUsa.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x6 mask in executeBindings, so the first pass writes all six
                // fields even before any payment is set, leaving them empty when none is.
                mDirtyFlags = 0x4L;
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
        if (2 == variableId) {
            setDate((String) variable);
        }
        else if (7 == variableId) {
            setPayment((com.symebex.app.data.model.db.PaymentData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No dirty bit and no rebind; the value is only kept for getDate.
     */
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
    }
    /**
     * Replacing the payment makes the next pass call all six getters again, not just the ones
     * whose values differ.
     */
    public void setPayment(@Nullable com.symebex.app.data.model.db.PaymentData Payment) {
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so a payment set during this pass sets a fresh bit for the
            // next one.
            mDirtyFlags = 0;
        }
        com.symebex.app.data.model.db.PaymentData payment = mPayment;
        java.lang.String paymentFirst_name = null;
        java.lang.String paymentRouting_number = null;
        java.lang.String paymentAddress = null;
        java.lang.String paymentAccount_number = null;
        java.lang.String paymentLast_name = null;
        java.lang.String paymentZip_code = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null payment leaves all six strings null, which empties every field instead of
                // keeping earlier values.
                if (payment != null) {
                    // read payment.first_name
                    paymentFirst_name = payment.getFirst_name();
                    // read payment.routing_number
                    paymentRouting_number = payment.getRouting_number();
                    // read payment.address
                    paymentAddress = payment.getAddress();
                    // read payment.account_number
                    paymentAccount_number = payment.getAccount_number();
                    // read payment.last_name
                    paymentLast_name = payment.getLast_name();
                    // read payment.zip_code
                    paymentZip_code = payment.getZip_code();
                }
        }
        // TextViewBindingAdapter.setText skips a field whose current text already equals the new
        // string, so unchanged fields keep their cursor and selection.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccountNumberUsa, paymentAccount_number);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, paymentAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, paymentFirst_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, paymentLast_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRoutingNumber, paymentRouting_number);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etZipCode, paymentZip_code);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): payment
        flag 2 (0x4L): null
    flag mapping end*/
}
