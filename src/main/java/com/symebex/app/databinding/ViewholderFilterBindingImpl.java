/*
 * Wires viewholder_filter's views into a binding that has nothing to bind. The constructor maps
 * the view tree, hands the icon and name to the base class, tags the root with this binding and
 * marks a rebind. invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * the dirty bit.
 */
package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;

/**
 * Binding for viewholder_filter. It has no variables: the root LinearLayout is slot 0 and the icon
 * and name are looked up by id into slots 1 and 2.
 */
public class ViewholderFilterBindingImpl extends ViewholderFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the private constructor: iv_filter is slot 1
        // and tv_filter is slot 2.
        sViewsWithIds.put(R.id.iv_filter, 1);
        sViewsWithIds.put(R.id.tv_filter, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * A single dirty bit, 0x1, set by invalidateAll. Nothing is bound, so a pass only clears it.
     */
    private long mDirtyFlags = -1L;

    public ViewholderFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots, the root included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed fields, onFieldChange has nothing to react to and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bit is cleared without being read, as no view depends on it; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
