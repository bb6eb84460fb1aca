/*
 * Concrete binding for layout_payout_other that copies PaymentData values and the date string into
 * the form's text fields. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. Bit 0x1 is the date, 0x2 the payment and 0x4 a full refresh set by invalidateAll.
 * executeBindings snapshots and clears the bits, then rewrites only the fields whose inputs
 * changed. The bits are read and written inside synchronized(this), so a bit set while a pass runs
 * survives for the next pass.
 */
package com.symebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;

public class LayoutPayoutOtherBindingImpl extends LayoutPayoutOtherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id and placed in slots 6
        // and 7 of the bindings array, after the tagged views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.w_date, 6);
        sViewsWithIds.put(R.id.spinner_countries, 7);
    }

    public LayoutPayoutOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array that mapBindings fills, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutPayoutOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters by index, not in parameter order: slot 0 becomes the root
        // LinearLayout, slot 1 etIban and slot 2 etFirstName.
        super(bindingComponent, root, 0
            , (com.andreabaccega.widget.FormEditText) bindings[5]
            , (com.andreabaccega.widget.FormEditText) bindings[4]
            , (com.andreabaccega.widget.FormEditText) bindings[2]
            , (com.andreabaccega.widget.FormEditText) bindings[1]
            , (com.andreabaccega.widget.FormEditText) bindings[3]
            , (com.symebex.app.shared.custom.spinner.AppSpinner) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            );
        // Clears the binding tags mapBindings used to find these views; the root instead gets this
        // binding as its tag from setRootTag.
        this.etAddressOther.setTag(null);
        this.etBirthDate.setTag(null);
        this.etFirstName.setTag(null);
        this.etIban.setTag(null);
        this.etLastName.setTag(null);
        this.wBankOther.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR. 0x4 alone passes both masks in executeBindings, since 0x4 &
                // 0x6 and 0x4 & 0x5 are both non-zero, so every field is rewritten.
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
        // Ids other than 2 and 7 are ignored and reported as false, so callers can tell the value
        // was not accepted.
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

    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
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
            // Cleared while still locked, so a setter running during this pass sets fresh bits and
            // requests another pass.
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;
        com.symebex.app.data.model.db.PaymentData payment = mPayment;
        java.lang.String paymentFirst_name = null;
        java.lang.String paymentAddress = null;
        java.lang.String paymentLast_name = null;
        java.lang.String paymentIban = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null payment all four strings stay null, and the fields are emptied
                // rather than keeping their old text.
                if (payment != null) {
                    // read payment.address
                    paymentAddress = payment.getAddress();
                    // read payment.first_name
                    paymentFirst_name = payment.getFirst_name();
                    // read payment.last_name
                    paymentLast_name = payment.getLast_name();
                    // read payment.iban
                    paymentIban = payment.getIban();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressOther, paymentAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, paymentFirst_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIban, paymentIban);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, paymentLast_name);
        }
        // Mask 0x5 covers only the date and the full refresh. After setDate alone the flags are
        // 0x1, which misses 0x6, so only etBirthDate is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBirthDate, date);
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
