/*
 * Fills the layout_payout_egypt inputs from the date string and PaymentData held by
 * LayoutPayoutEgyptBinding. mapBindings places the tagged inputs in slots 0 to 6 and the two
 * id-only views in slots 7 and 8. Each setter sets its own dirty bit, notifies observers and
 * requests a rebind. executeBindings then writes only the inputs whose source bits are dirty, with
 * bit 0x4 forcing a full refresh after invalidateAll.
 */
package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;
import com.symebex.app.data.model.db.PaymentData;

public class LayoutPayoutEgyptBindingImpl extends LayoutPayoutEgyptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.w_date, 7);
        sViewsWithIds.put(R.id.wDate, 8);
    }

    public LayoutPayoutEgyptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slots 0 to 6 hold the tagged views and slots 7 and 8 hold the id views
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutPayoutEgyptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must match the layout's tags and the table above. For example, bindings[1]
        // is etBankName, bindings[5] is etBirthDate and bindings[0] is the root wEgypt.
        super(bindingComponent, root, 0
            , (com.andreabaccega.widget.FormEditText) bindings[2]
            , (com.andreabaccega.widget.FormEditText) bindings[6]
            , (com.andreabaccega.widget.FormEditText) bindings[1]
            , (com.andreabaccega.widget.FormEditText) bindings[5]
            , (com.andreabaccega.widget.FormEditText) bindings[4]
            , (com.andreabaccega.widget.FormEditText) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Tags on the bound views are cleared once mapping has used them to locate the views.
        this.etAccountNumber.setTag(null);
        this.etAddressEg.setTag(null);
        this.etBankName.setTag(null);
        this.etBirthDate.setTag(null);
        this.etFullName.setTag(null);
        this.etSwiftCode.setTag(null);
        this.wEgypt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks in executeBindings, so a full refresh rewrites
                // all six inputs.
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
        // Id 2 selects the date and id 7 the payment; any other id returns false.
        if (2 == variableId) {
            setDate((String) variable);
        }
        else if (7 == variableId) {
            setPayment((PaymentData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        // The bit is set under the same lock executeBindings uses to read and clear flags, so a
        // change made during a running pass is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told that property 2 changed before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPayment(@Nullable PaymentData Payment) {
        this.mPayment = Payment;
        synchronized(this) {
            // Bit 0x2 refreshes only the five payment-backed inputs, not the birth date.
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
            // Flags are copied and cleared in one locked step, so bits set by setters after this
            // point start a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;
        com.symebex.app.data.model.db.PaymentData payment = mPayment;

        java.lang.String paymentFullName = null;
        java.lang.String paymentAddress = null;
        java.lang.String paymentAccountNumber = null;
        java.lang.String paymentBankName = null;
        java.lang.String paymentSwiftCode = null;

        // Mask 0x6 is payment (0x2) or full refresh (0x4). After only setPayment, the flags are
        // 0x2 and 0x2 & 0x6 is 2, so the five fields are read.
        if (((dirtyFlags & 0x6L) != 0)) {


            // With a null payment all five strings stay null, and the inputs below receive null
            // text.
            if (payment != null) {
                // read payment.full_name
                paymentFullName = payment.getFull_name();
                // read payment.address
                paymentAddress = payment.getAddress();
                // read payment.account_number
                paymentAccountNumber = payment.getAccount_number();
                // read payment.bank_name
                paymentBankName = payment.getBank_name();
                // read payment.swift_code
                paymentSwiftCode = payment.getSwift_code();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccountNumber, paymentAccountNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressEg, paymentAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankName, paymentBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFullName, paymentFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSwiftCode, paymentSwiftCode);
        }
        // Mask 0x5 is date (0x1) or full refresh (0x4). After only setPayment, 0x2 & 0x5 is 0, so
        // the birth date is left untouched.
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
