/*
 * Concrete binding for layout_payout_paypal that fills the email field from PaymentData.
 * setPayment sets dirty bit 0x2 and requests a rebind, while invalidateAll sets 0x4.
 * executeBindings takes and clears the bits under the lock and rewrites the email when either bit
 * is set. The date value is only stored, because no view here reads it.
 */
package com.symebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutPayoutPaypalBindingImpl extends LayoutPayoutPaypalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views exist here; every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.symebex.app.shared.custom.AppTextInputLayout mboundView0;

    public LayoutPayoutPaypalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the AppTextInputLayout root at 0 and the email field at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutPayoutPaypalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.andreabaccega.widget.FormEditText) bindings[1]
            );
        this.etPaypalEmail.setTag(null);
        // The root is held only in this private field, not as a public one, and its binding tag is
        // cleared like the email's.
        this.mboundView0 = (com.symebex.app.shared.custom.AppTextInputLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 2 still reaches setDate, so setting the date through setVariable returns true even
        // though nothing shows it.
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
     * Sets no dirty bit and requests no rebind, so changing the date never causes an
     * executeBindings pass; getDate returns the stored value.
     */
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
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
            mDirtyFlags = 0;
        }
        com.symebex.app.data.model.db.PaymentData payment = mPayment;
        java.lang.String paymentEmail = null;

        // Mask 0x6 means the payment changed or a full refresh is due. A null payment leaves
        // paymentEmail null, which empties the field.
        if ((dirtyFlags & 0x6L) != 0) {

                if (payment != null) {
                    // read payment.email
                    paymentEmail = payment.getEmail();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPaypalEmail, paymentEmail);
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
