/*
 * Binds one trip list item card to a TripItemViewModel. It fills the route, date, weight and
 * confirmed-deals texts, shows or hides a validation bar with a valid or not-valid message, and
 * forwards taps on the card and on the menu icon to the view model. setViewModel and the five
 * observed string fields each set a bit in mDirtyFlags. executeBindings then takes and clears
 * those bits and rewrites only the views whose masks overlap them. The click listeners are created
 * once in the constructor and attached only on a full invalidation.
 */
package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.BR;
import com.symebex.app.R;
import com.symebex.app.generated.callback.OnClickListener;

public class ItemMyTripBindingImpl extends ItemMyTripBinding implements com.symebex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.w_destinations, 9);
        sViewsWithIds.put(R.id.iv_airplane_icon, 10);
        sViewsWithIds.put(R.id.iv_weight, 11);
        sViewsWithIds.put(R.id.iv_deals, 12);
        sViewsWithIds.put(R.id.tv_earnings, 13);
        sViewsWithIds.put(R.id.tv_earningsTitle, 14);
        sViewsWithIds.put(R.id.wVerify, 15);
        sViewsWithIds.put(R.id.tvVerifyMessage, 16);
        sViewsWithIds.put(R.id.btnVerify, 17);
    }
    /**
     * Bits 0x1 to 0x10 flag the from, weight, confirmedDeals, date and to fields, 0x20 a new view
     * model and 0x40 a full rebind; starting at -1 keeps all bits pending until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback10;

    public ItemMyTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 slots hold the tagged views at 0 to 8 and the id-mapped views at 9 to 17, which
        // the private constructor casts into the base-class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemMyTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields, matching local ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Tagged views have their tag cleared once resolved; the root view is handled separately
        // by setRootTag.
        this.ivMenu.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvConsumedWeight.setTag(null);
        this.tvDate.setTag(null);
        this.tvFrom.setTag(null);
        this.tvTo.setTag(null);
        this.tvWeight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 1);
        // Marks everything dirty so the first pass fills every view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x40 is in every mask executeBindings tests (0x40,
                // 0x60, 0x61, 0x62, 0x64, 0x68, 0x70), e.g. 0x40 & 0x62 is non-zero, so the weight
                // text is rebuilt too.
                mDirtyFlags = 0x40L;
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
        // Only variable id 16 is recognised and goes to setViewModel; any other id returns false.
        if (16 == variableId) {
            setViewModel((com.symebex.app.ui.trip.my.TripItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.symebex.app.ui.trip.my.TripItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask except the listener test 0x40, so a new view model re-reads
            // all five fields and both validation values but leaves the listeners as they are.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 from, 1 weight, 2
        // confirmedDeals, 3 date, 4 to; unknown slots return false.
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
        // Only a BR._all notification marks the field dirty and returns true; any other fieldId
        // reports that nothing here changed. The four handlers below follow the same rule with
        // bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeight(androidx.databinding.ObservableField<java.lang.String> ViewModelWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmedDeals(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmedDeals, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTo(androidx.databinding.ObservableField<java.lang.String> ViewModelTo, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Reading and clearing under the lock means a change that lands while views are being
            // written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelValidationBarVisibilityViewVISIBLEViewGONE = 0;
        // One read of mViewModel keeps the whole pass on a single instance.
        com.symebex.app.ui.trip.my.TripItemViewModel viewModel = mViewModel;
        java.lang.String viewModelWeightJavaLangStringKg = null;
        java.lang.String viewModelFromGet = null;
        java.lang.String viewModelDateJavaLangStringViewModelDateGet = null;
        java.lang.String departsOnAndViewModelDateGet = null;
        boolean viewModelValidationIsTripValid = false;
        java.lang.String viewModelIsTripValidTripIsValidTripIsNotValid = null;
        java.lang.String viewModelToGet = null;
        boolean viewModelValidationBarVisibility = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeight = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFrom = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmedDeals = null;
        java.lang.String viewModelConfirmedDealsJavaLangStringConsumedWeightG = null;

        // Listeners are attached only on a full rebind; they stay across view-model swaps because
        // the callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.ivMenu.setOnClickListener(mCallback10);
            this.mboundView0.setOnClickListener(mCallback9);
        }
        // 0x60 means a new view model or a full rebind; with a null view model both booleans stay
        // false, so the bar is GONE and the text uses trip_is_not_valid.
        if ((dirtyFlags & 0x60L) != 0) {
            if (viewModel != null) {
                // read viewModel::validationBarVisibility
                viewModelValidationBarVisibility = viewModel.validationBarVisibility();
                // read viewModel.isTripValid()
                viewModelValidationIsTripValid = viewModel.isTripValid();
            }
        // The branch bits 0x80/0x100 and 0x200/0x400 go into the local copy only, as listed in the
        // flag mapping below.
        if((dirtyFlags & 0x60L) != 0) {
            if(viewModelValidationBarVisibility) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x60L) != 0) {
            if(viewModelValidationIsTripValid) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }


                // read viewModel::validationBarVisibility ? View.VISIBLE : View.GONE
                viewModelValidationBarVisibilityViewVISIBLEViewGONE = ((viewModelValidationBarVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isTripValid() ? @string/trip_is_valid : @string/trip_is_not_valid
                viewModelIsTripValidTripIsValidTripIsNotValid = ((viewModelValidationIsTripValid) ? (mboundView8.getResources().getString(R.string.trip_is_valid)) : (mboundView8.getResources().getString(R.string.trip_is_not_valid)));
        }
        // For a weight-only change dirtyFlags is 0x2: 0x2 & 0x62 is non-zero while 0x2 & 0x60 and
        // every other mask give zero, so only tvWeight is rewritten.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.weight
                    viewModelWeight = viewModel.getWeight();
                }
                // Local id 1 ties this field to case 1 of onFieldChange, so its later changes set
                // bit 0x2.
                updateRegistration(1, viewModelWeight);


                if (viewModelWeight != null) {
                    // read viewModel.weight.get()
                    viewModelWeightJavaLangStringKg = viewModelWeight.get();
                }
            // read viewModel.weight.get() + @string/kg
            viewModelWeightJavaLangStringKg = viewModelWeightJavaLangStringKg+" "+this.tvWeight.getResources().getString(R.string.kg);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                }
                updateRegistration(3, viewModelDate);


                if (viewModelDate != null) {
                    // read viewModel.date.get()
                    viewModelDateJavaLangStringViewModelDateGet = viewModelDate.get();
                }
            // read @string/departs_on + " "
            departsOnAndViewModelDateGet = tvDate.getResources().getString(R.string.departs_on) + " "
            // read (@string/departs_on + " ") + (viewModel.date.get())
            + viewModelDateJavaLangStringViewModelDateGet;
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.to
                    viewModelTo = viewModel.getTo();
                }
                // to (local id 4, mask 0x70) and from below (local id 0, mask 0x61) are shown as
                // read, with no added text.
                updateRegistration(4, viewModelTo);


                if (viewModelTo != null) {
                    // read viewModel.to.get()
                    viewModelToGet = viewModelTo.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmedDeals
                    viewModelConfirmedDeals = viewModel.getConfirmedDeals();
                }
                // confirmedDeals uses local id 2 and mask 0x64; its text is the value, a space,
                // then the confirmed_deals string, and it goes to tvConsumedWeight.
                updateRegistration(2, viewModelConfirmedDeals);


                if (viewModelConfirmedDeals != null) {
                    // read viewModel.confirmedDeals.get()
                    viewModelConfirmedDealsJavaLangStringConsumedWeightG = viewModelConfirmedDeals.get();
                }
            // read viewModel.confirmedDeals.get() + @string/confirmed_deals
            viewModelConfirmedDealsJavaLangStringConsumedWeightG = viewModelConfirmedDealsJavaLangStringConsumedWeightG+" "+this.tvConsumedWeight.getResources().getString(R.string.confirmed_deals);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.from
                    viewModelFrom = viewModel.getFrom();
                }
                updateRegistration(0, viewModelFrom);


                if (viewModelFrom != null) {
                    // read viewModel.from.get()
                    viewModelFromGet = viewModelFrom.get();
                }
        }
        // Each view is written under the same mask that gated its value above, so no view receives
        // a value this pass left unset.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrom, viewModelFromGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, departsOnAndViewModelDateGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, viewModelWeightJavaLangStringKg);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTo, viewModelToGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsumedWeight, viewModelConfirmedDealsJavaLangStringConsumedWeightG);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // mboundView7 is the validation bar and mboundView8 its message.
            this.mboundView7.setVisibility(viewModelValidationBarVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelIsTripValidTripIsValidTripIsNotValid);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for the card, 2
        // for the menu icon.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.symebex.app.ui.trip.my.TripItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onItemClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.symebex.app.ui.trip.my.TripItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onMenuClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.from
        flag 1 (0x2L): viewModel.weight
        flag 2 (0x4L): viewModel.confirmedDeals
        flag 3 (0x8L): viewModel.date
        flag 4 (0x10L): viewModel.to
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.validationBarVisibility() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.validationBarVisibility() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isTripValid() ? @string/trip_is_valid : @string/trip_is_not_valid
        flag 10 (0x400L): viewModel.isTripValid() ? @string/trip_is_valid : @string/trip_is_not_valid
    flag mapping end*/
}
