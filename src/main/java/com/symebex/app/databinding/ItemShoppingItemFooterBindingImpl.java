/*
 * Concrete footer binding whose only work is routing clicks. The two buttons get fixed listeners
 * on the first full binding pass, and each click is passed to the current FooterItemViewModel. The
 * model exposes no watched fields, so replacing it only changes which object receives clicks. Bit
 * 0x1 marks a new model and 0x2 a full refresh, and executeBindings acts only on 0x2.
 */
package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemShoppingItemFooterBindingImpl extends ItemShoppingItemFooterBinding implements com.symebex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * Starts at all ones, so the binding counts as pending until invalidateAll narrows the mask to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemShoppingItemFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views: index 0 is the root LinearLayout, 1 the add button and
        // 2 the pick button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShoppingItemFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no observable fields are watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.bAddItem.setTag(null);
        this.bPick.setTag(null);
        // The root LinearLayout has no public field, so it is held here to clear its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.symebex.app.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.symebex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the refresh bit is set, which is the one executeBindings tests before
                // attaching listeners.
                mDirtyFlags = 0x2L;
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
        // 16 is the viewModel variable id; other ids return false without any change.
        if (16 == variableId) {
            setViewModel((com.symebex.app.ui.add.shipment.normal.adapters.FooterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.symebex.app.ui.add.shipment.normal.adapters.FooterItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x1, which executeBindings never tests, so a new model brings a pass that
            // changes no view; the click path reads mViewModel directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
        com.symebex.app.ui.add.shipment.normal.adapters.FooterItemViewModel viewModel = mViewModel;
        // The model bit is not part of this mask, so listeners are attached only on a full
        // refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            this.bAddItem.setOnClickListener(mCallback6);
            this.bPick.setOnClickListener(mCallback7);
        }
    }
    /**
     * The model is read at click time; with no model set, a click is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.symebex.app.ui.add.shipment.normal.adapters.FooterItemViewModel viewModel = mViewModel;



        switch(sourceId) {
            // Id 2 is the pick button.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPickFromWishlist();
                }
                break;
            }
            // Id 1 is the add button.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddClicked();
                }
                break;
            }
        }
    }
}
