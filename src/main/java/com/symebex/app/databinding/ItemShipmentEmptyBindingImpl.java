/*
 * Binds a list item made of a LinearLayout, an ImageView, a TextView and a Button to a
 * ShipmentEmptyViewModel. Changes are recorded as bits in mDirtyFlags, set by invalidateAll,
 * setViewModel and the two observable listeners. executeBindings then takes those bits and
 * refreshes only the views they cover: the icon, the text and the button's visibility and click
 * listener. A click on the button reaches _internalCallbackOnClick, which forwards it to the view
 * model's addShipmentClick.
 */
package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the callback listener interface lets mCallback41 route button clicks back into this
 * instance.
 */
public class ItemShipmentEmptyBindingImpl extends ItemShipmentEmptyBinding implements com.symebex.app.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, mapBindings collects only the views tagged in
     * the layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public ItemShipmentEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 4 bound views; indexes 0 to 3 are then cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemShipmentEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of observable slots, matching localFieldId 0 (text) and 1
        // (icon) in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Tags are cleared once each view has been mapped, so they no longer hold binding markers.
        this.iv.setTag(null);
        this.linearLayoutView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.symebex.app.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback41 exists, so the first executeBindings pass can attach the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, but 0x8 lies inside every mask executeBindings tests
                // (0xd, 0xe, 0xc, 0x8), so every view is refreshed anyway.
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
        // Returns false for any id other than the view model's, so callers can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 16 is the id of the viewModel variable
        if (16 == variableId) {
            setViewModel((com.symebex.app.ui.shipment.my.adapter.ShipmentEmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.symebex.app.ui.shipment.my.adapter.ShipmentEmptyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside 0xd, 0xe and 0xc, so text, icon and button visibility are
            // recomputed; the click listener, guarded by 0x8 alone, is not reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableInt ViewModelText, int fieldId) {
        // Only field id 0, the id reported when the whole ObservableInt value changes, marks the
        // text dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableInt ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and is handled by a later pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symebex.app.ui.shipment.my.adapter.ShipmentEmptyViewModel viewModel = mViewModel;
        int viewModelTextGet = 0;
        androidx.databinding.ObservableInt viewModelText = null;
        androidx.databinding.ObservableInt viewModelIcon = null;
        int viewModelIconGet = 0;
        int viewModelShowAddBtnViewVISIBLEViewGONE = 0;
        boolean viewModelShowAddBtn = false;

        // Example: after only text.set(), dirtyFlags is 0x1; 0x1 & 0xd is nonzero while 0x1 & 0xe
        // and 0x1 & 0xc are zero, so only the TextView is updated.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    // Moves slot 0's listener to the current observable, or drops it when that
                    // observable is null, so later set() calls raise bit 0x1.
                    updateRegistration(0, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
                    updateRegistration(1, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read viewModel.icon.get()
                        viewModelIconGet = viewModelIcon.get();
                    }
            }
            // showAddBtn() is a plain method, not an observable, so it is read again only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAddBtn()
                        viewModelShowAddBtn = viewModel.showAddBtn();
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelShowAddBtn) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.showAddBtn() ? View.VISIBLE : View.GONE
                    viewModelShowAddBtnViewVISIBLEViewGONE = ((viewModelShowAddBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives the icon value, or 0 when the view model or its icon is null.
            com.symebex.app.utils.BindingUtil.setImageResource(this.iv, viewModelIconGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int overload of setText treats the value as a string resource id.
            this.mboundView2.setText(viewModelTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView3.setVisibility(viewModelShowAddBtnViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.symebex.app.ui.shipment.my.adapter.ShipmentEmptyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel into a local once, so the null check and the call use the same object.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.addShipmentClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.icon
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.showAddBtn() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.showAddBtn() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
