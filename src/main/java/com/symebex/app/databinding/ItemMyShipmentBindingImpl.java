/*
 * Binds one shipment card to a ShipmentItemViewModel: title, from and to texts, a date prefixed
 * with the before string, a weight followed by the kg string, an image loaded by URL, and the
 * visibility of a frame driven by validationBarVisibility. Each of six observable model fields has
 * its own registration slot and dirty bit; setting the model sets 0x40, and a full invalidation
 * sets 0x80. executeBindings snapshots and clears the bits under the lock and recomputes only the
 * values whose masks match. Taps on the card root reach the model's onItemClick through a listener
 * installed only on full invalidation.
 */
package com.symebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;

public class ItemMyShipmentBindingImpl extends ItemMyShipmentBinding implements com.symebex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 8 to 13 of the bindings array for views that carry no
        // binding expression; slots 0 to 7 are the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.w_shipment_image, 8);
        sViewsWithIds.put(R.id.iv_menu, 9);
        sViewsWithIds.put(R.id.iv_airplane_icon, 10);
        sViewsWithIds.put(R.id.wVerify, 11);
        sViewsWithIds.put(R.id.tvVerifyMessage, 12);
        sViewsWithIds.put(R.id.btnVerify, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Holds the weight text; it has no public field, so only this class updates it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Frame whose visibility follows validationBarVisibility.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    /**
     * Bits 0x1 from, 0x2 weight, 0x4 imageUrl, 0x8 date, 0x10 title and 0x20 to (one per
     * registration slot 0 to 5), plus 0x40 view model replaced and 0x80 full invalidation. The
     * initial -1 keeps everything pending until the constructor's invalidateAll sets 0x80.
     */
    private long mDirtyFlags = -1L;

    public ItemMyShipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 0 the card root, 1 to 7 the bound views, and 8 to 13 the ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemMyShipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots (ids 0 to 5 in executeBindings). The indices
        // pick each public view out of the mapped array, for example btnVerify from 13 and
        // ivShipment from 1.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.ivShipment.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvShipmentDate.setTag(null);
        this.tvShipmentFrom.setTag(null);
        this.tvShipmentTo.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.symebex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so it refreshes all texts, the
                // image and the visibility, and it also attaches the click listener.
                mDirtyFlags = 0x80L;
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
        // 16 is the only variable id this binding accepts; any other id yields false.
        if (16 == variableId) {
            setViewModel((com.symebex.app.ui.shipment.my.ShipmentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.symebex.app.ui.shipment.my.ShipmentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is inside every value mask but not the 0x80 listener check, so a new model
            // updates all views without reattaching the listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 from, 1 weight, 2 imageUrl, 3 date,
        // 4 title, 5 to. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFrom((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFrom(androidx.databinding.ObservableField<java.lang.String> ViewModelFrom, int fieldId) {
        // Only field id 0, the whole-object change an ObservableField sends on set, marks the
        // field dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelWeight(androidx.databinding.ObservableField<java.lang.String> ViewModelWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTo(androidx.databinding.ObservableField<java.lang.String> ViewModelTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means a field change during this pass sets
            // new bits and leads to another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFromGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeight = null;
        java.lang.String viewModelWeightGet = null;
        java.lang.String viewModelWeightGetKg = null;
        boolean viewModelValidationBarVisibility = false;
        int viewModelValidationBarVisibilityInt8Vis = 0;
        java.lang.String viewModelImageUrlGet = null;
        java.lang.String viewModelDateGetViewModelDateResourcesGetStringRTxtBefore56ViewModelDateGet = null;
        java.lang.String viewModelDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        com.symebex.app.ui.shipment.my.ShipmentItemViewModel viewModel = mViewModel;
        java.lang.String viewModelToGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFrom = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTo = null;

        // 0xff covers all eight meaningful bits; when none is set, no model value is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask combines one field bit with 0x40 and 0x80. For example, 0xc1 is 0x80 |
            // 0x40 | 0x1, so the from text is refreshed on full invalidation, on a new model, or
            // when the from observable changes.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.from
                        viewModelFrom = viewModel.getFrom();
                    }
                    // Registers even a null observable, so slot 0 always follows the current model
                    // and a from field of a previous model stops driving rebinds.
                    updateRegistration(0, viewModelFrom);


                    if (viewModelFrom != null) {
                        // read viewModel.from.get()
                        viewModelFromGet = viewModelFrom.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weight
                        viewModelWeight = viewModel.getWeight();
                    }
                    updateRegistration(1, viewModelWeight);


                    // After the read, the weight is joined with a space and the kg string taken
                    // from mboundView2's resources; for a weight of "12", the text is "12 "
                    // followed by that resource text.
                    if (viewModelWeight != null) {
                        // read viewModel.weight.get()
                        viewModelWeightGet = viewModelWeight.get();
                    }


                    // read ((viewModel.weight.get()) + (" ")) + (@string/kg)
                    viewModelWeightGetKg = ((viewModelWeightGet) + (" ")) + (((mboundView2.getResources()).getString(R.string.kg)));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    updateRegistration(2, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateRegistration(3, viewModelDate);


                    // The shown date is built from the before string read through tvShipmentDate's
                    // resources, then a space, then the date value.
                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }


                    // read (@string/before) + (" ")
                    viewModelDateGetViewModelDateResourcesGetStringRTxtBefore56ViewModelDateGet = (tvShipmentDate.getResources().getString(R.string.before)) + (" ");


                    // read ((@string/before) + (" ")) + (viewModel.date.get())
                    viewModelDateGetViewModelDateResourcesGetStringRTxtBefore56ViewModelDateGet = (viewModelDateGetViewModelDateResourcesGetStringRTxtBefore56ViewModelDateGet) + (viewModelDateGet);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(4, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // validationBarVisibility is not an observable, so it is re-evaluated only under mask
            // 0xc0 (full invalidation or a new model), never on a field change. True maps to
            // VISIBLE; false, including no model, maps to GONE.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validationBarVisibility()
                        viewModelValidationBarVisibility = viewModel.validationBarVisibility();
                    }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelValidationBarVisibility) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.validationBarVisibility() ? View.VISIBLE : View.GONE
                    viewModelValidationBarVisibilityInt8Vis = ((viewModelValidationBarVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.to
                        viewModelTo = viewModel.getTo();
                    }
                    updateRegistration(5, viewModelTo);


                    if (viewModelTo != null) {
                        // read viewModel.to.get()
                        viewModelToGet = viewModelTo.get();
                    }
            }
        }
        // The image URL, which is null when there is no model or field, is passed to
        // BindingUtil.setImageUrl with a null third argument.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.symebex.app.utils.BindingUtil.setImageUrl(this.ivShipment, viewModelImageUrlGet, null);
        }
        // Attached only on full invalidation; since the listener reads the model at tap time, it
        // does not need reinstalling when the model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView0.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelWeightGetKg);
        }
        // Example: dirtyFlags 0x10 (title only) gives 0x10 & 0xc0 = 0, so visibility is untouched,
        // while 0x10 & 0xd0 is nonzero and only tvTitle is updated.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView7.setVisibility(viewModelValidationBarVisibilityInt8Vis);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShipmentDate, viewModelDateGetViewModelDateResourcesGetStringRTxtBefore56ViewModelDateGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShipmentFrom, viewModelFromGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShipmentTo, viewModelToGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.symebex.app.ui.shipment.my.ShipmentItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model was copied to a local, so a setViewModel on another thread between the check
        // and the call cannot cause a null dereference; with no model the tap is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClick();
        }
    }
}
