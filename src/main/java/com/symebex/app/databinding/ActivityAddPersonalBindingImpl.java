/*
 * Binds the activity_add_personal layout without reacting to any data: the constructor maps the
 * root and the stepper into slots, and the view model is only stored. Because setViewModel sets no
 * dirty bits, a pass is scheduled only by invalidateAll, and executeBindings then just clears the
 * flags.
 */
package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;

/**
 * This layout has no binding expressions. The root FrameLayout (w_container) and its StepperLayout
 * are its mapped views, and no fields are observed (local field count 0).
 */
public class ActivityAddPersonalBindingImpl extends ActivityAddPersonalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root needs no entry here because it always fills slot 0; only the stepper is looked
        // up by its view id.
        sViewsWithIds.put(R.id.stepperLayout, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityAddPersonalBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 2: index 0 is the root, 1 the stepper.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityAddPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which has nothing to observe.
        super(bindingComponent, root, 0
            , (com.stepstone.stepper.StepperLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit so hasPendingBindings reports true until the first executeBindings
        // clears it.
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
            // The initial all-ones value also counts as pending, before invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((com.symebex.app.ui.add.shipment.personal.AddPersonalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.symebex.app.ui.add.shipment.personal.AddPersonalViewModel ViewModel) {
        // Unlike the number screen's binding, this sets no dirty bit, notifies no listener and
        // requests no rebind, since no view reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no change can arrive here and no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
