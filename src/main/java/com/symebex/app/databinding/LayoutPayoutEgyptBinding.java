/*
 * Ties the layout_payout_egypt form to typed fields. There are six FormEditText inputs for bank
 * name, account number, SWIFT code, full name, birth date and address, plus a date frame and
 * wrappers. Two bindable values, a date string and a PaymentData record, feed those inputs. The
 * concrete subclass implements setDate and setPayment to store the values and schedule a rebind,
 * and the getters return what was last set. The inflate and bind overloads create or wrap the
 * layout by R.layout.layout_payout_egypt.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andreabaccega.widget.FormEditText;
import com.symebex.app.R;
import com.symebex.app.data.model.db.PaymentData;

public abstract class LayoutPayoutEgyptBinding extends ViewDataBinding {
    @NonNull
    public final FormEditText etAccountNumber;
    @NonNull
    public final FormEditText etAddressEg;
    @NonNull
    public final FormEditText etBankName;
    @NonNull
    public final FormEditText etBirthDate;
    @NonNull
    public final FormEditText etFullName;
    @NonNull
    public final FormEditText etSwiftCode;
    @NonNull
    public final FrameLayout wDate;
    @NonNull
    public final LinearLayout wDate1;
    @NonNull
    public final LinearLayout wEgypt;
    /**
     * Text for the birth-date input; null until setDate is called.
     */
    @Bindable
    protected String mDate;
    /**
     * Source for the five text inputs other than birth date; null until setPayment is called.
     */
    @Bindable
    protected PaymentData mPayment;

    /**
     * Parameters follow alphabetical field order, and six of them are FormEditText. A subclass
     * that passes two of those in the wrong order still compiles, but puts, for example, the bank
     * name into the account number field.
     */
    protected LayoutPayoutEgyptBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FormEditText etAccountNumber, FormEditText etAddressEg, FormEditText etBankName,
            FormEditText etBirthDate, FormEditText etFullName, FormEditText etSwiftCode,
            FrameLayout wDate, LinearLayout wDate1, LinearLayout wEgypt) {
        // The base class records root and component before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccountNumber = etAccountNumber;
        this.etAddressEg = etAddressEg;
        this.etBankName = etBankName;
        this.etBirthDate = etBirthDate;
        this.etFullName = etFullName;
        this.etSwiftCode = etSwiftCode;
        this.wDate = wDate;
        this.wDate1 = wDate1;
        this.wEgypt = wEgypt;
    }
    /**
     * Abstract so the subclass can mark its date bit dirty and notify observers.
     */
    public abstract void setDate(@Nullable String Date);
    @Nullable
    public String getDate() {
        return mDate;
    }
    /**
     * Abstract so the subclass can mark its payment bit dirty and notify observers.
     */
    public abstract void setPayment(@Nullable PaymentData Payment);
    @Nullable
    public PaymentData getPayment() {
        return mPayment;
    }
    @NonNull
    public static LayoutPayoutEgyptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPayoutEgyptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the form to root; false only borrows root's layout parameters.
        return (LayoutPayoutEgyptBinding)inflateInternal(inflater, R.layout.layout_payout_egypt, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutPayoutEgyptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPayoutEgyptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent, so the form has no container layout parameters until it is
        // added.
        return (LayoutPayoutEgyptBinding)inflateInternal(inflater, R.layout.layout_payout_egypt, null, false, component);
    }
    public static LayoutPayoutEgyptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutPayoutEgyptBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of a layout_payout_egypt layout.
        return (LayoutPayoutEgyptBinding)bind(component, view, R.layout.layout_payout_egypt);
    }
}
