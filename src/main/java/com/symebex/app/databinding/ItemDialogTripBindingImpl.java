/*
 * Binds one trip card to a TripItemViewModel. Five string observables fill the from, to, date,
 * weight and confirmed-deals texts, and a click anywhere on the card calls the model's
 * onItemClick. Each observable owns one bit of mDirtyFlags, the model owns another and a full
 * refresh owns a seventh. setViewModel, invalidateAll and onFieldChange set bits under the lock
 * and request a rebind. executeBindings then takes and clears the bits, reads and registers again
 * only the observables whose mask is hit, builds display strings with text resources, and writes
 * just those views. Clicks pass through mCallback26 back into _internalCallbackOnClick.
 */
package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symebex.app.R;

public class ItemDialogTripBindingImpl extends ItemDialogTripBinding implements com.symebex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with ids but no bound value land in slots 6 to 9 of the bindings array; slots 0 to
        // 5 are the card and the five text views.
        sViewsWithIds.put(R.id.w_destinations, 6);
        sViewsWithIds.put(R.id.iv_airplane_icon, 7);
        sViewsWithIds.put(R.id.iv_weight, 8);
        sViewsWithIds.put(R.id.iv_deals, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ItemDialogTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9, one per view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDialogTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches local ids 0 to 4 for from, weight, confirmedDeals, date and to. Arguments
        // follow the parent's field order, so the slots jump around: the airplane icon is 7, the
        // deals icon is 9 and the weight icon is 8.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConsumedWeight.setTag(null);
        this.tvDate.setTag(null);
        this.tvFrom.setTag(null);
        this.tvTo.setTag(null);
        this.tvWeight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.symebex.app.generated.callback.OnClickListener(this, 1);
        // The listener must exist before this call, because the full-refresh bit set here is what
        // attaches mCallback26 to the card in the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. It is part of every view mask and is the only bit
                // that reaches the click-listener step.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16: id of the viewModel variable
        if (16 == variableId) {
            setViewModel((com.symebex.app.ui.trip.my.TripItemViewModel) variable);
        }
        else {
            // Other ids are not handled here, and the false result tells the caller so.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.symebex.app.ui.trip.my.TripItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in each of the five field masks (0x61, 0x62, 0x64, 0x68, 0x70), so a new
            // model makes every text read again and every registration move to the new model's
            // observables.
            mDirtyFlags |= 0x20L;
        }
        // 16 is the viewModel id also checked in setVariable, so observers of this binding hear
        // about the swap.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is from, 1 is weight, 2 is
        // confirmedDeals, 3 is date and 4 is to.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFrom((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmedDeals((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFrom(androidx.databinding.ObservableField<java.lang.String> ViewModelFrom, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the field; other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeight(androidx.databinding.ObservableField<java.lang.String> ViewModelWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmedDeals(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmedDeals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTo(androidx.databinding.ObservableField<java.lang.String> ViewModelTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelFromGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeight = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmedDeals = null;
        java.lang.String viewModelWeightGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        java.lang.String viewModelConfirmedDealsGet = null;
        java.lang.String viewModelToGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFrom = null;
        java.lang.String viewModelDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTo = null;
        com.symebex.app.ui.trip.my.TripItemViewModel viewModel = mViewModel;

        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps a change that lands mid-pass as
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x7fL) != 0) {

                // Example: after only the date changes, the flags are 0x8. 0x8 & 0x68 is non-zero
                // while every other mask gives zero, so only tvDate is rebuilt and set.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.from
                            viewModelFrom = viewModel.getFrom();
                        }
                        // Passing null, as happens with no model, stops watching the observable
                        // held in slot 0 before.
                        updateRegistration(0, viewModelFrom);

                        if (viewModelFrom != null) {
                            // read viewModel.from.get()
                            viewModelFromGet = viewModelFrom.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.weight
                            viewModelWeight = viewModel.getWeight();
                        }
                        updateRegistration(1, viewModelWeight);

                        if (viewModelWeight != null) {
                            // read viewModel.weight.get()
                            viewModelWeightGet = viewModelWeight.get();
                        }
                        // read getResources().getString(R.string.kg)
                        viewModelWeightGet = (null != viewModelWeightGet ? viewModelWeightGet : (java.lang.String)null) + " ";

                        // tvWeight ends up as the weight text, a space, then the R.string.kg
                        // resource read through tvWeight's resources.
                        viewModelWeightGet = viewModelWeightGet + (tvWeight.getResources().getString(R.string.kg));
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.confirmedDeals
                            viewModelConfirmedDeals = viewModel.getConfirmedDeals();
                        }
                        updateRegistration(2, viewModelConfirmedDeals);

                        if (viewModelConfirmedDeals != null) {
                            // read viewModel.confirmedDeals.get()
                            viewModelConfirmedDealsGet = viewModelConfirmedDeals.get();
                        }
                        // read getResources().getString(R.string.confirmed_deals)
                        viewModelConfirmedDealsGet = (null != viewModelConfirmedDealsGet ? viewModelConfirmedDealsGet : (java.lang.String)null) + " ";

                        // The confirmed-deals value is written into tvConsumedWeight, followed by
                        // a space and the R.string.confirmed_deals text.
                        viewModelConfirmedDealsGet = viewModelConfirmedDealsGet + (tvConsumedWeight.getResources().getString(R.string.confirmed_deals));
                }
                // The date gets a prefix: R.string.departs_on, a space, then the model's date
                // text.
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.date
                            viewModelDate = viewModel.getDate();
                        }
                        updateRegistration(3, viewModelDate);

                        if (viewModelDate != null) {
                            // read viewModel.date.get()
                            viewModelDateGet = viewModelDate.get();
                        }
                        // read getResources().getString(R.string.departs_on)
                        viewModelDateGet = tvDate.getResources().getString(R.string.departs_on) + " "
                         + viewModelDateGet;
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.to
                            viewModelTo = viewModel.getTo();
                        }
                        updateRegistration(4, viewModelTo);

                        if (viewModelTo != null) {
                            // read viewModel.to.get()
                            viewModelToGet = viewModelTo.get();
                        }
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // This runs only on the full-refresh bit 0x40, that is after invalidateAll. A model
            // swap leaves the existing listener in place, and the listener reads mViewModel at
            // click time.
            this.mboundView0.setOnClickListener(mCallback26);
        }
        // Each view uses the same mask as its read block above, so a view is written exactly when
        // its string was rebuilt in this pass.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsumedWeight, viewModelConfirmedDealsGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelDateGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrom, viewModelFromGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTo, viewModelToGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, viewModelWeightGet);
        }
    }
    /**
     * mCallback26 was made with source id 1, and since it is the only callback here, sourceId is
     * not checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.symebex.app.ui.trip.my.TripItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is copied to a local first, so the check and the call see the same model even
        // if setViewModel runs in between. With no model, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.from
        flag 1 (0x2L): viewModel.weight
        flag 2 (0x4L): viewModel.confirmedDeals
        flag 3 (0x8L): viewModel.date
        flag 4 (0x10L): viewModel.to
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
