/*
 * Fills a deal card from a DealItemViewModel and sends clicks on the card and the avatar back to
 * that model. Each of nine observable fields on the model is registered as a local field. When one
 * reports a change, onFieldChange sets its bit in mDirtyFlags and the base class schedules
 * executeBindings. That method takes and clears the flags under the lock and re-reads only the
 * fields whose own bit, model bit 0x200 or full-refresh bit 0x400 is set. It then writes the
 * results to the views. Click listeners are attached only on a full refresh and read the current
 * model at click time.
 */
package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.BR;
import com.symebex.app.R;

/**
 * Implements the click Listener so both listener objects call back into this instance through
 * _internalCallbackOnClick.
 */
public class ItemDealBindingImpl extends ItemDealBinding implements com.symebex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached only by id get slots 10 to 15. Slots 0 to 9 hold the root card and the
        // views that carry expressions, whose tags the constructor clears once they are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.w_destinations, 10);
        sViewsWithIds.put(R.id.iv_airplane_icon, 11);
        sViewsWithIds.put(R.id.iv_shipment, 12);
        sViewsWithIds.put(R.id.iv_weight, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.tv_expiry, 15);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback2 goes on ivAvatar and mCallback1 on the card root. Both are built once in the
     * constructor and reused on every full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemDealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, matching indices 0 to 15 used by the constructor and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemDealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields, one per observable read in executeBindings. The index passed to
        // updateRegistration is the local field id that later arrives in onFieldChange.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.rating.setTag(null);
        this.tvDate.setTag(null);
        this.tvFare.setTag(null);
        this.tvMessage.setTag(null);
        this.tvShipmentFrom.setTag(null);
        this.tvShipmentTo.setTag(null);
        this.tvUserName.setTag(null);
        this.tvWeight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.symebex.app.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 for
        // the card, 2 for the avatar. Both listeners must exist before invalidateAll, because the
        // first pass attaches them.
        mCallback1 = new com.symebex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is flag 10, the full-refresh bit. Every mask in executeBindings includes
                // it, so on its own it makes all nine fields be re-read and both listeners be
                // reattached.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the moment any bit is raised until executeBindings clears the flags.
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
        // Id 16 is also the id that setViewModel passes to notifyPropertyChanged. Any other id
        // leaves the model untouched and returns false.
        if (16 == variableId) {
            setViewModel((com.symebex.app.ui.deal.list.DealItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the model raises flag 9 (0x200), which every field mask includes. The next pass
     * therefore re-reads all nine fields from the new model and moves each registration to the new
     * observables. The listeners are not reattached, because 0x400 stays clear.
     */
    public void setViewModel(@Nullable com.symebex.app.ui.deal.list.DealItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Observers of property 16 on this binding learn the model was replaced; requestRebind
        // then schedules the pass.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration, and each cast matches the type
        // registered at that index; for example, 6 is the ObservableFloat rating. An unknown id
        // returns false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShipmentTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFrom((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelUserAverageRating((androidx.databinding.ObservableFloat) object, fieldId);
            case 7 :
                return onChangeViewModelWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCurrentCost((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShipmentTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelShipmentTitle, int fieldId) {
        // ObservableField reports a value change with BR._all, which sets this field's bit 0x1;
        // returning true asks the base class to schedule a rebind. The handlers below follow the
        // same pattern with the next bit each, from userName at 0x2 to currentCost at 0x100.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTo(androidx.databinding.ObservableField<java.lang.String> ViewModelTo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrom(androidx.databinding.ObservableField<java.lang.String> ViewModelFrom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserAverageRating(androidx.databinding.ObservableFloat ViewModelUserAverageRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeight(androidx.databinding.ObservableField<java.lang.String> ViewModelWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentCost(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives during the
        // pass sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelShipmentTitle = null;
        java.lang.String viewModelShipmentTitleGet = null;
        // Read once, so the whole pass works on a single model even if setViewModel runs at the
        // same time.
        com.symebex.app.ui.deal.list.DealItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        java.lang.String viewModelDateGet = null;
        java.lang.String tvDateAndroidStringDepartsOn = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTo = null;
        java.lang.String viewModelToGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarUrl = null;
        java.lang.String viewModelAvatarUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFrom = null;
        java.lang.String viewModelFromGet = null;
        androidx.databinding.ObservableFloat viewModelUserAverageRating = null;
        float viewModelUserAverageRatingGet = 0f;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeight = null;
        java.lang.String viewModelWeightGet = null;
        java.lang.String tvWeightAndroidStringKgViewModelWeightGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentCost = null;
        java.lang.String viewModelCurrentCostGet = null;
        java.lang.String tvFareAndroidStringTravelerRewardInDollarViewModelCurrentCostGet = null;

        // 0x7ff covers flags 0 to 10; with no bit set, nothing is read or computed.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Mask 0x601 combines field bit 0x1, model bit 0x200 and full-refresh bit 0x400.
            // Example: shipmentTitle changes, so flags are 0x1; only this block and the tvMessage
            // write run, and every other view keeps its text.
            if (((dirtyFlags & 0x601L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.shipmentTitle
                        viewModelShipmentTitle = viewModel.shipmentTitle;
                    }
                    // Called even when the observable is null, so the registration at index 0
                    // always follows the current model's field rather than an old one.
                    updateRegistration(0, viewModelShipmentTitle);

                    if (viewModelShipmentTitle != null) {
                        viewModelShipmentTitleGet = viewModelShipmentTitle.get();
                    }
            }
            if (((dirtyFlags & 0x602L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    updateRegistration(1, viewModelUserName);

                    if (viewModelUserName != null) {
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            // The date text is the departs_on string, a space, then the date: departs_on S and
            // date D give "S D". The resource string is looked up again on each pass.
            if (((dirtyFlags & 0x604L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.date;
                    }
                    updateRegistration(2, viewModelDate);

                    if (viewModelDate != null) {
                        viewModelDateGet = viewModelDate.get();
                    }


                    // read @string/departs_on
                    tvDateAndroidStringDepartsOn = tvDate.getResources().getString(R.string.departs_on);


                    // read (@string/departs_on) + (" ")
                    tvDateAndroidStringDepartsOn = tvDateAndroidStringDepartsOn + " ";


                    // read (@string/departs_on) + (" ") + (viewModel.date)
                    tvDateAndroidStringDepartsOn = tvDateAndroidStringDepartsOn + viewModelDateGet;
            }
            // Destination and origin are shown as raw field values, with no added text.
            if (((dirtyFlags & 0x608L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.to
                        viewModelTo = viewModel.to;
                    }
                    updateRegistration(3, viewModelTo);

                    if (viewModelTo != null) {
                        viewModelToGet = viewModelTo.get();
                    }
            }
            // The URL is only read here; it reaches the image view in the write phase through
            // BindingUtil.setRoundImageUrl.
            if (((dirtyFlags & 0x610L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.avatarUrl;
                    }
                    updateRegistration(4, viewModelAvatarUrl);

                    if (viewModelAvatarUrl != null) {
                        viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                    }
            }
            if (((dirtyFlags & 0x620L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.from
                        viewModelFrom = viewModel.from;
                    }
                    updateRegistration(5, viewModelFrom);

                    if (viewModelFrom != null) {
                        viewModelFromGet = viewModelFrom.get();
                    }
            }
            // When no model or rating field is set, the float keeps its 0f default, so the bar
            // shows zero.
            if (((dirtyFlags & 0x640L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.userAverageRating
                        viewModelUserAverageRating = viewModel.userAverageRating;
                    }
                    updateRegistration(6, viewModelUserAverageRating);

                    if (viewModelUserAverageRating != null) {
                        viewModelUserAverageRatingGet = viewModelUserAverageRating.get();
                    }
            }
            // The weight text is the weight, a space, then the kg string: weight "5" gives "5 "
            // followed by the kg string.
            if (((dirtyFlags & 0x680L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.weight
                        viewModelWeight = viewModel.weight;
                    }
                    updateRegistration(7, viewModelWeight);

                    if (viewModelWeight != null) {
                        viewModelWeightGet = viewModelWeight.get();
                    }


                    // read (viewModel.weight) + (" ")
                    viewModelWeightGet = viewModelWeightGet + " ";


                    // read @string/kg
                    tvWeightAndroidStringKgViewModelWeightGet = tvWeight.getResources().getString(R.string.kg);


                    // read ((viewModel.weight) + (" ")) + (@string/kg)
                    tvWeightAndroidStringKgViewModelWeightGet = viewModelWeightGet + tvWeightAndroidStringKgViewModelWeightGet;
            }
            // The fare text puts the reward label first: label, space, then currentCost, so cost
            // "20" yields the label followed by " 20".
            if (((dirtyFlags & 0x700L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.currentCost
                        viewModelCurrentCost = viewModel.currentCost;
                    }
                    updateRegistration(8, viewModelCurrentCost);

                    if (viewModelCurrentCost != null) {
                        viewModelCurrentCostGet = viewModelCurrentCost.get();
                    }


                    // read @string/traveler_reward_in_dollar
                    tvFareAndroidStringTravelerRewardInDollarViewModelCurrentCostGet = tvFare.getResources().getString(R.string.traveler_reward_in_dollar);


                    // read (@string/traveler_reward_in_dollar) + (" ")
                    tvFareAndroidStringTravelerRewardInDollarViewModelCurrentCostGet = tvFareAndroidStringTravelerRewardInDollarViewModelCurrentCostGet + " ";


                    // read ((@string/traveler_reward_in_dollar) + (" ")) + (viewModel.currentCost)
                    tvFareAndroidStringTravelerRewardInDollarViewModelCurrentCostGet = tvFareAndroidStringTravelerRewardInDollarViewModelCurrentCostGet + viewModelCurrentCostGet;
            }
        }
        // The listeners depend on no model value, so only the full-refresh bit reattaches them;
        // replacing the model does not.
        if ((dirtyFlags & 0x400L) != 0) {

            this.ivAvatar.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Each write block uses the same mask as its read block, so a local is written only in a
        // pass that computed it; views whose bits are clear keep their previous content.
        if ((dirtyFlags & 0x610L) != 0) {

            com.symebex.app.utils.BindingUtil.setRoundImageUrl(this.ivAvatar, viewModelAvatarUrlGet, null);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rating, viewModelUserAverageRatingGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, tvDateAndroidStringDepartsOn);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFare, tvFareAndroidStringTravelerRewardInDollarViewModelCurrentCostGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, viewModelShipmentTitleGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShipmentFrom, viewModelFromGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShipmentTo, viewModelToGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, tvWeightAndroidStringKgViewModelWeightGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. An unknown id matches no
        // case and does nothing.
        switch(sourceId) {
            // Source 1 is the card root. With no model set, the click is ignored.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.symebex.app.ui.deal.list.DealItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // mViewModel was copied into a local, so the null check and the call hit the same
                // object even if setViewModel swaps the model between them.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onItemClick();
                }
                break;
            }
            // Source 2 is ivAvatar, reached through mCallback2; it is likewise ignored while no
            // model is set.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.symebex.app.ui.deal.list.DealItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAvatarClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shipmentTitle
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel.date
        flag 3 (0x8L): viewModel.to
        flag 4 (0x10L): viewModel.avatarUrl
        flag 5 (0x20L): viewModel.from
        flag 6 (0x40L): viewModel.userAverageRating
        flag 7 (0x80L): viewModel.weight
        flag 8 (0x100L): viewModel.currentCost
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
