/*
 * Binds the second shopping-step layout with no data expressions: it locates fourteen views,
 * passes thirteen of them to the parent's fields and keeps the root ScrollView. Setting the view
 * model stores it but marks nothing dirty. executeBindings only clears the dirty flags, so no data
 * flows to the views from here. hasPendingBindings reports true only between invalidateAll and the
 * next pass.
 */
package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symebex.app.R;

public class FragmentShoppingStep2BindingImpl extends FragmentShoppingStep2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 13 are filled by view id; slot 0 holds the root.
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.w_info, 2);
        sViewsWithIds.put(R.id.tv_quantity, 3);
        sViewsWithIds.put(R.id.tv_weight, 4);
        sViewsWithIds.put(R.id.tv_shipping_cost, 5);
        sViewsWithIds.put(R.id.tv_hitchhiker_fees, 6);
        sViewsWithIds.put(R.id.tv_discount, 7);
        sViewsWithIds.put(R.id.w_insuranceDescription, 8);
        sViewsWithIds.put(R.id.checkBox_insuranceDescription, 9);
        sViewsWithIds.put(R.id.tv_insuranceDescription, 10);
        sViewsWithIds.put(R.id.tv_required, 11);
        sViewsWithIds.put(R.id.b_post_shipment, 12);
        sViewsWithIds.put(R.id.tv_faq, 13);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentShoppingStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 sizes the bindings array for slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentShoppingStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable fields nothing is ever registered, and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.symebex.app.shared.custom.CustomTv) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only bit 0x2 and requests a rebind; the next executeBindings clears that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a rebind is still due; right after invalidateAll, for example,
            // the value is 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 selects setViewModel; any other id is rejected with false, leaving the binding
        // unchanged.
        if (16 == variableId) {
            setViewModel((com.symebex.app.ui.add.shipment.normal.step2.ShoppingStep2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.symebex.app.ui.add.shipment.normal.step2.ShoppingStep2ViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, because executeBindings applies nothing
        // to any view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing in this layout is bound, so only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
