/*
 * Shows an ItemPhotoViewModel's imageUrl in ivShipment and forwards taps on bDelete to the model's
 * onPhotoDeleteClicked. Three dirty bits drive it: 0x1 when the registered imageUrl field reports
 * a change, 0x2 when setViewModel replaces the model, and 0x4 for a full invalidate.
 * executeBindings takes and clears these bits, re-reads the url and passes it to
 * BindingUtil.setImageUrl. The delete listener is made once in the constructor and attached only
 * on the invalidate pass.
 */
package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback listener so the OnClickListener with id 1 can call back into
 * _internalCallbackOnClick.
 */
public class ItemShipmentPhotoBindingImpl extends ItemShipmentPhotoBinding implements com.symebex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both are null because every view this binding uses is a bound view, so no id-only lookup
        // is needed.
        sViewsWithIds = null;
    }

    @Nullable
    private final android.view.View.OnClickListener mDeleteClickListener;

    // It will be used to invalidate the bindings if any of its dependencies change
    private long mDirtyFlags = -1L;

    public ItemShipmentPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: wPhoto in 0, ivShipment in 1 and bDelete in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemShipmentPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, 0, which holds the model's imageUrl field.
        super(bindingComponent, root, 1
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[0]
        );
        this.bDelete.setTag(null);
        this.ivShipment.setTag(null);
        this.wPhoto.setTag(null);
        setRootTag(root);
        // listeners
        mDeleteClickListener = new com.symebex.app.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 with 0x4, so the first pass both loads the image and attaches
        // the delete listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16: viewModel
        if (16 == variableId) {
            setViewModel((com.symebex.app.ui.add.shipment.personal.adapters.ItemPhotoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.symebex.app.ui.add.shipment.personal.adapters.ItemPhotoViewModel ViewModel) {
        // 0x2 falls inside the 0x7 mask, so the next pass re-reads the url from the new model and
        // moves the slot-0 registration onto its field.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true to ask for a rebind. Any other id returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrlGet = null;
        com.symebex.app.ui.add.shipment.personal.adapters.ItemPhotoViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;

        // Any of the three bits reloads the url. A null model or field leaves the url null and
        // drops the registration, and setImageUrl is still called with that null.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.imageUrl
                viewModelImageUrl = viewModel.imageUrl;
            }
            updateRegistration(0, viewModelImageUrl);


            if (viewModelImageUrl != null) {
                // read viewModel.imageUrl.get()
                viewModelImageUrlGet = viewModelImageUrl.get();
            }
        }
        // The listener object never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            this.bDelete.setOnClickListener(mDeleteClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.symebex.app.utils.BindingUtil.setImageUrl(this.ivShipment, viewModelImageUrlGet, null);
        }
    }

    /**
     * sourceId is not checked because 1 is the only callback id. The model is read at tap time,
     * and with no model the tap is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.symebex.app.ui.add.shipment.personal.adapters.ItemPhotoViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onPhotoDeleteClicked();
        }
    }
}
