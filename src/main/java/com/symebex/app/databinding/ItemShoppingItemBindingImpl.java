/*
 * Concrete binding for the shopping-item card that keeps a bit mask of what changed. Setting the
 * model, or a change in any of its three watched ObservableField strings, sets a bit.
 * executeBindings takes and clears the mask under the lock and refreshes only the views whose bits
 * are set: the icon, title and weight text. Clicks on the card and on the menu button go through
 * two callback objects, ids 1 and 2, into _internalCallbackOnClick, which forwards them to the
 * current model when there is one.
 */
package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemShoppingItemBindingImpl extends ItemShoppingItemBinding implements com.symebex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    /**
     * Bit 0x1 is the weight-number field, 0x2 the image field, 0x4 the title field, 0x8 the view
     * model and 0x10 a full refresh. Starting at all ones keeps the binding pending until
     * invalidateAll narrows the mask.
     */
    private long mDirtyFlags = -1L;

    public ItemShoppingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns five views by binding index; the private
        // constructor then casts them to their field types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemShoppingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 3 reserves one watch slot per observable field: 0 for itemWeightNumber, 1 for
        // itemImage and 2 for itemTitle, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // The views are now held in fields, so their tags are cleared; setRootTag then links the
        // root view to this binding so that a later bind on it can find the binding.
        this.bMenu.setTag(null);
        this.ivIcon.setTag(null);
        this.tvItemTitle.setTag(null);
        this.tvItemWeightNumber.setTag(null);
        this.wShoppingItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.symebex.app.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.symebex.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, so listeners are attached and fields are read even before a
        // model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but every mask in executeBindings includes 0x10, so this pass
                // rereads all three texts and reattaches both listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id for viewModel; any other id returns false and changes nothing.
        if (16 == variableId) {
            setViewModel((com.symebex.app.ui.add.shipment.normal.adapters.ShipmentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.symebex.app.ui.add.shipment.normal.adapters.ShipmentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is enough because every field mask includes it, so all three texts are
            // reread from the new model; listeners are not reattached because 0x10 stays clear.
            mDirtyFlags |= 0x8L;
        }
        // Observers learn that viewModel changed, and requestRebind schedules the pass rather than
        // running it now.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and the result tells the base
        // whether a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemWeightNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelItemImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemWeightNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelItemWeightNumber, int fieldId) {
        // Only fieldId 0, which an ObservableField reports when its value is set, marks the weight
        // bit; other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelItemImage(androidx.databinding.ObservableField<java.lang.String> ViewModelItemImage, int fieldId) {
        // Same rule for the image field, marking bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelItemTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelItemTitle, int fieldId) {
        // Same rule for the title field, marking bit 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemWeightNumberGet = null;
        com.symebex.app.ui.add.shipment.normal.adapters.ShipmentItemViewModel viewModel = mViewModel;
        java.lang.String viewModelItemTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemWeightNumber = null;
        java.lang.String viewModelItemImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemImage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemTitle = null;

        // 0x1f covers all five bits; if none is set, no field is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is the weight bit, the model bit or a full refresh. For example, after
            // setViewModel the mask is 0x8, and 0x8 & 0x19 is nonzero, so the weight is reread.
            // After only the title changes the mask is 0x4, and 0x4 & 0x19 is zero, so this block
            // is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemWeightNumber
                        viewModelItemWeightNumber = viewModel.itemWeightNumber;
                    }
                    // Registering slot 0 moves the watch to the current field, so a replaced model
                    // or field stops triggering rebinds. A null field leaves the slot unwatched.
                    updateRegistration(0, viewModelItemWeightNumber);


                    // With no model or no field the string stays null, and the weight view is
                    // still updated with that null.
                    if (viewModelItemWeightNumber != null) {
                        // read viewModel.itemWeightNumber.get()
                        viewModelItemWeightNumberGet = viewModelItemWeightNumber.get();
                    }
            }
            // Mask 0x1a is the image bit, the model bit or a full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemImage
                        viewModelItemImage = viewModel.itemImage;
                    }
                    updateRegistration(1, viewModelItemImage);


                    if (viewModelItemImage != null) {
                        // read viewModel.itemImage.get()
                        viewModelItemImageGet = viewModelItemImage.get();
                    }
            }
            // Mask 0x1c is the title bit, the model bit or a full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemTitle
                        viewModelItemTitle = viewModel.itemTitle;
                    }
                    updateRegistration(2, viewModelItemTitle);


                    if (viewModelItemTitle != null) {
                        // read viewModel.itemTitle.get()
                        viewModelItemTitleGet = viewModelItemTitle.get();
                    }
            }
        }
        // Listeners are attached only on a full refresh, since the callback objects are fixed for
        // the life of the binding.
        if ((dirtyFlags & 0x10L) != 0) {

            this.bMenu.setOnClickListener(mCallback12);
            this.wShoppingItem.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs whenever the image, model or refresh bit is set, passing the string even when
            // it is null.
            com.symebex.app.utils.BindingUtil.setImageUrl(this.ivIcon, viewModelItemImageGet, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTitle, viewModelItemTitleGet);
        }
        // Same mask as the read block above, so the weight view is written exactly when its string
        // was read.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemWeightNumber, viewModelItemWeightNumberGet);
        }
    }
    /**
     * mViewModel is read at click time, so a click after the model is replaced reaches the new
     * model, and a click with no model does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.symebex.app.ui.add.shipment.normal.adapters.ShipmentItemViewModel viewModel = mViewModel;



        switch(sourceId) {
            // Id 2 belongs to the menu button's listener.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMenuClick();
                }
                break;
            }
            // Id 1 belongs to the card's listener.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemClick();
                }
                break;
            }
        }
    }
}
