/*
 * Keeps the send-request screen's views in step with a Trip, a Shipment and a
 * SendRequestViewModel. Each setter, and each change of the view model's isLoading and iamShopper
 * observables, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits and recomputes and writes only the views whose inputs are marked. The trip
 * supplies route and date text, the shipment supplies title, weight and price range, and the view
 * model decides loading state, which side's user is shown and whether each question block appears.
 */
package com.symebex.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.symebex.app.R;
import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.data.model.db.Trip;
import com.symebex.app.data.model.db.User;
import com.symebex.app.ui.deal.create.SendRequestViewModel;
import com.symebex.app.utils.BindingUtil;

/**
 * Bits of mDirtyFlags: 0x1 isLoading changed, 0x2 iamShopper changed, 0x4 trip set, 0x8 shipment
 * set, 0x10 view model set, 0x20 full rebind. Higher bits are added only inside executeBindings,
 * to record which branch of a condition was taken so later steps know which values to read.
 */
public class FragSendRequestBindingImpl extends FragSendRequestBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression, each mapped to its slot in the 36-entry
        // array built by mapBindings; slots 0 to 20 are filled with the views that carry
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.w_bar, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.b_back, 23);
        sViewsWithIds.put(R.id.title, 24);
        sViewsWithIds.put(R.id.iv_airplane_icon, 25);
        sViewsWithIds.put(R.id.divider2, 26);
        sViewsWithIds.put(R.id.iv_shipment, 27);
        sViewsWithIds.put(R.id.iv_weight, 28);
        sViewsWithIds.put(R.id.divider, 29);
        sViewsWithIds.put(R.id.tvMeetIn, 30);
        sViewsWithIds.put(R.id.tvDates, 31);
        sViewsWithIds.put(R.id.flowLayout, 32);
        sViewsWithIds.put(R.id.tv_label_price, 33);
        sViewsWithIds.put(R.id.et_price, 34);
        sViewsWithIds.put(R.id.b_send, 35);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final com.symebex.app.shared.custom.AppTextInputLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.view.View mboundView9;

    public FragSendRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the total number of view slots: bound views in 0 to 20 plus the id-only views in
        // 21 to 35 listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragSendRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding listens to: slot 0 for
        // viewModel.isLoading and slot 1 for viewModel.iamShopper, matching onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[23]
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[19]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[26]
            , (com.andreabaccega.widget.FormEditText) bindings[34]
            , (com.nex3z.flowlayout.FlowLayout) bindings[32]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[20]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[21]
            );
        // Clears the tags mapBindings used to locate the bound views, now that each one is held in
        // a field.
        this.btnRecommendation.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (com.symebex.app.shared.custom.AppTextInputLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.pbLoading.setTag(null);
        this.rating.setTag(null);
        this.tvDate.setTag(null);
        this.tvFare.setTag(null);
        this.tvFrom.setTag(null);
        this.tvLabelFare.setTag(null);
        this.tvLabelPriceInput.setTag(null);
        this.tvMessage.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTo.setTag(null);
        this.tvUserName.setTag(null);
        this.tvWeight.setTag(null);
        // Marks the root view with this binding so it can be found from the view later;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every input mask tested in executeBindings (0x24, 0x28, 0x31,
                // 0x32, 0x34, 0x38, 0x3e), so the next pass recomputes every view; plain
                // assignment drops any bits set before, which the full pass covers anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; there are no included bindings whose state
            // would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setTrip((com.symebex.app.data.model.db.Trip) variable);
        }
        else if (10 == variableId) {
            setShipment((com.symebex.app.data.model.db.Shipment) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.symebex.app.ui.deal.create.SendRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrip(@Nullable com.symebex.app.data.model.db.Trip Trip) {
        this.mTrip = Trip;
        synchronized(this) {
            // 0x4 makes the next pass redo route and date text and trip question visibility, and,
            // when iamShopper is true, the shown user.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        // Schedules a binding pass rather than binding at once, so setters called in a row can
        // share one pass.
        super.requestRebind();
    }
    @Override
    public void setShipment(@Nullable com.symebex.app.data.model.db.Shipment Shipment) {
        this.mShipment = Shipment;
        synchronized(this) {
            // 0x8 makes the next pass redo shipment text, price input visibility and shipment
            // question visibility, and, when iamShopper is false, the shown user.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.symebex.app.ui.deal.create.SendRequestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask that reads the view model, so a new view model re-registers
            // both observables and recomputes both question blocks, which depend on isMine.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for isLoading, 1 for
        // iamShopper. Returning true reports that the change needs a rebind; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIamShopper((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // fieldId 0 is a change of the whole value, which is what ObservableBoolean reports when
        // its value is set; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIamShopper(androidx.databinding.ObservableBoolean ViewModelIamShopper, int fieldId) {
        // Same rule as for isLoading, but marks bit 0x2.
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
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are copied once so the whole pass works on one set of values even if a setter
        // replaces a field meanwhile.
        Trip trip = mTrip;
        Shipment shipment = mShipment;
        SendRequestViewModel viewModel = mViewModel;
        java.lang.String tripFromCity = null;
        java.lang.String tripToCity = null;
        java.lang.String tripDepartureDate = null;
        java.lang.String tripDepartsOnText = null;
        boolean tripQuestionsNotNull = false;
        java.lang.String shipmentTitle = null;
        java.lang.String shipmentRange = null;
        boolean shipmentIsMinEqualMax = false;
        double shipmentTotalWeight = 0.0;
        java.lang.String shipmentStringIsMinEqualMaxStringLabelFare = null;
        int shipmentIsMinEqualMaxGONEVISIBLE = 0;
        java.lang.String tvWeightResourceGetStringStringShipmentTotalWeightTvWeightResourceGetString = null;
        boolean shipmentQuestionsNotNull = false;
        int viewModelIsLoadingVISIBLEGONE = 0;
        boolean viewModelIamShopper = false;
        java.lang.String viewModelIamShopperMboundView18ResourceGetStringShipperRewardRecommendation = null;
        java.lang.String viewModelIamShopperBtnRecommendationResourceGetStringEditReport = null;
        boolean tripUserNotEqualsViewModelID = false;
        float tripUserUserRatingFloat0F = 0f;
        java.lang.String tripUserUserAvatar = null;
        java.lang.String tripUserUserName = null;
        boolean shipmentUserNotEqualsViewModelID = false;
        float shipmentUserUserRatingFloat0F = 0f;
        java.lang.String shipmentUserUserAvatar = null;
        java.lang.String shipmentUserUserName = null;
        java.lang.String viewModelIamShopperTripUserNameShipmentUserName = null;
        java.lang.String viewModelIamShopperTripUserAvatarShipmentUserAvatar = null;
        float viewModelIamShopperTripUserRatingShipmentUserRating = 0f;
        int tripQuestionsNullViewGONEViewVISIBLE = 0;
        int shipmentQuestionsNullViewGONEViewVISIBLE = 0;

        // Trip questions depend on the trip (0x4), the view model (0x10) or a full rebind (0x20).
        // Bit 0x8000 records that questions exist and later enables the isMine check on the trip
        // owner; 0x4000 records that they don't.
        if ((dirtyFlags & 0x34L) != 0) {
            // read trip.questions != null
            tripQuestionsNotNull = (trip != null ? trip.getQuestions() : null) != null;
            if (tripQuestionsNotNull) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            // Route and date depend only on the trip itself, so a new view model alone does not
            // reach this inner block.
            if ((dirtyFlags & 0x24L) != 0) {
                if (trip != null) {
                    // read trip.fromCity
                    tripFromCity = trip.getFromCity();
                    // read trip.toCity
                    tripToCity = trip.getToCity();
                    // read trip.departureDate
                    tripDepartureDate = trip.getDepartureDate();
                }
                // read tvDate.getResources().getString(R.string.departs_on) + " " + trip.departureDate
                tripDepartsOnText = tvDate.getResources().getString(R.string.departs_on) + " " + tripDepartureDate;
            }
        }
        // Shipment questions use the same rule with shipment (0x8), view model and full-rebind
        // bits, while the inner 0x28 block covers text that depends on the shipment alone.
        if ((dirtyFlags & 0x38L) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                    if (shipment != null) {
                        // read shipment.title
                        shipmentTitle = shipment.getTitle();
                        // read shipment.range
                        shipmentRange = shipment.getRange();
                        // read shipment.isMinEqualMax
                        shipmentIsMinEqualMax = shipment.isMinEqualMax();
                        // read shipment.totalWeight
                        shipmentTotalWeight = shipment.getTotalWeight();
                    }
                    // Example: isMinEqualMax true hides the price input and its label and sets the
                    // fare label to traveler_reward, while false shows both and uses
                    // recommended_reward. A totalWeight of 2.5 becomes "2.5 " followed by the kg
                    // string, and a null shipment leaves the weight at 0.0.
                    if(shipmentIsMinEqualMax) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000000L;
                    }

                    // read shipment.isMinEqualMax ? @string/traveler_reward : @string/recommended_reward
                    shipmentStringIsMinEqualMaxStringLabelFare = shipmentIsMinEqualMax ? tvLabelFare.getResources().getString(R.string.traveler_reward) : tvLabelFare.getResources().getString(R.string.recommended_reward);
                    // read shipment.isMinEqualMax ? View.GONE : View.VISIBLE
                    shipmentIsMinEqualMaxGONEVISIBLE = ((shipmentIsMinEqualMax) ? (View.GONE) : (View.VISIBLE));
                    // read shipment.totalWeight + " " + tvWeight.getResources().getString(R.string.kg)
                    tvWeightResourceGetStringStringShipmentTotalWeightTvWeightResourceGetString = shipmentTotalWeight + " " + tvWeight.getResources().getString(R.string.kg);
            }

            // read shipment.questions != null
            shipmentQuestionsNotNull = (shipment != null ? shipment.getQuestions() : null) != null;
            // 0x200000 enables the isMine check on the shipment owner later in this pass.
            if (shipmentQuestionsNotNull) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
        // Loading state depends on the isLoading observable (0x1), the view model or a full
        // rebind, and on nothing from trip or shipment.
        if ((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean viewModelIsLoading = null;
                boolean viewModelIsLoadingGet = false;
                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Binds slot 0 to the current isLoading observable so its later changes reach
                // onFieldChange; with a null view model there is none, the value reads false and
                // the progress bar is set to GONE.
                updateRegistration(0, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                // read viewModel.isLoading() ? View.VISIBLE : View.GONE
                viewModelIsLoadingVISIBLEGONE = ((viewModelIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x3e covers every input except isLoading, because the shown user comes from the trip or
        // the shipment depending on iamShopper. A missing view model or observable reads as false,
        // which selects the shipment side.
        if ((dirtyFlags & 0x3eL) != 0) {
                ObservableBoolean viewModelIamShopperObservable = null;
                if (viewModel != null) {
                    // read viewModel.iamShopper
                    viewModelIamShopperObservable = viewModel.getIamShopper();
                }
                // Slot 1 is handled by onChangeViewModelIamShopper, which marks 0x2.
                updateRegistration(1, viewModelIamShopperObservable);
                if (viewModelIamShopperObservable != null) {
                    viewModelIamShopper = viewModelIamShopperObservable.get();
                }
            // Button text and the recommendation line depend only on iamShopper, so a new trip or
            // shipment alone does not recompute them.
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelIamShopper) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            // choose which side's user data (trip or shipment) is read below
            if(viewModelIamShopper) {
                    // 0x800, 0x20000 and 0x8000000 request the trip's name, rating and avatar; the
                    // else branch requests the shipment's through 0x400, 0x10000 and 0x4000000.
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x4000000L;
            }
            // For a shopper the button reads edit and mboundView18 shows
            // shopper_reward_recommendation; otherwise the button reads report and mboundView18
            // shows traveler_reward_recommendation.
            if((dirtyFlags & 0x32L) != 0) {
                // read viewModel.iamShopper ? @string/shopper_reward_recommendation : @string/traveler_reward_recommendation
                viewModelIamShopperMboundView18ResourceGetStringShipperRewardRecommendation = viewModelIamShopper ? mboundView18.getResources().getString(R.string.shopper_reward_recommendation) : mboundView18.getResources().getString(R.string.traveler_reward_recommendation);
                // read viewModel.iamShopper ? @string/edit : @string/report
                viewModelIamShopperBtnRecommendationResourceGetStringEditReport = btnRecommendation.getResources().getString(viewModelIamShopper ? R.string.edit : R.string.report);
            }
        }
        // 0x8028800 gathers every trip-side bit set above; when none is set, no trip user data is
        // read in this pass.
        if ((dirtyFlags & 0x8028800L) != 0) {
            // Runs only when trip questions exist. A null user passes id 0 to isMine, and a null
            // view model counts as not mine, so the questions stay visible in that case.
            if ((dirtyFlags & 0x8000L) != 0) {
                User tripUser = null;
                long tripUserId = 0L;
                if (trip != null) {
                    // read trip.user
                    tripUser = trip.getUser();
                }
                if (tripUser != null) {
                    // read trip.user.id
                    tripUserId = tripUser.getId();
                }
                // read !(viewModel.isMine(trip.user.id))
                tripUserNotEqualsViewModelID = !(viewModel != null ? viewModel.isMine(tripUserId) : false);
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                // read safeUnbox(trip.userRating)
                tripUserUserRatingFloat0F = ViewDataBinding.safeUnbox(trip != null ? trip.getUserRating() : null);
            }
            if ((dirtyFlags & 0x8000000L) != 0 && trip != null) {
                // read trip.userAvatar
                tripUserUserAvatar = trip.getUserAvatar();
            }
            if ((dirtyFlags & 0x800L) != 0 && trip != null) {
                // read trip.userName
                tripUserUserName = trip.getUserName();
            }
        }
        // 0x4210400 gathers the shipment-side bits for avatar, question owner check, rating and
        // name.
        if ((dirtyFlags & 0x4210400L) != 0) {
            if ((dirtyFlags & 0x4000000L) != 0 && shipment != null) {
                // read shipment.userAvatar
                shipmentUserUserAvatar = shipment.getUserAvatar();
            }
            // Mirrors the trip check: a null user passes id 0, and a null view model counts as not
            // mine.
            if ((dirtyFlags & 0x200000L) != 0) {
                User shipmentUser = null;
                long shipmentUserId = 0L;
                if (shipment != null) {
                    // read shipment.user
                    shipmentUser = shipment.getUser();
                }
                if (shipmentUser != null) {
                    // read shipment.user.id
                    shipmentUserId = shipmentUser.getId();
                }
                // read !(viewModel.isMine(shipment.user.id))
                shipmentUserNotEqualsViewModelID = !(viewModel != null ? viewModel.isMine(shipmentUserId) : false);
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                // read safeUnbox(shipment.userRating)
                shipmentUserUserRatingFloat0F = ViewDataBinding.safeUnbox(shipment != null ? shipment.getUserRating() : null);
            }
            if ((dirtyFlags & 0x400L) != 0 && shipment != null) {
                // read shipment.userName
                shipmentUserUserName = shipment.getUserName();
            }
        }
        // Example: iamShopper true picks the trip owner's name, avatar and rating, and false picks
        // the shipment owner's. The side not picked was never read and still holds null or 0f.
        if ((dirtyFlags & 0x3eL) != 0) {
                // read ((viewModel.iamShopper) ? (trip.userName) : (shipment.userName))
                viewModelIamShopperTripUserNameShipmentUserName = ((viewModelIamShopper) ? (tripUserUserName) : (shipmentUserUserName));
                // read ((viewModel.iamShopper) ? (trip.userAvatar) : (shipment.userAvatar))
                viewModelIamShopperTripUserAvatarShipmentUserAvatar = ((viewModelIamShopper) ? (tripUserUserAvatar) : (shipmentUserUserAvatar));
                // read ((viewModel.iamShopper) ? (trip.userRating) : (shipment.userRating))
                viewModelIamShopperTripUserRatingShipmentUserRating = ((viewModelIamShopper) ? (tripUserUserRatingFloat0F) : (shipmentUserUserRatingFloat0F));
        }
        // Must come after the isMine check above, which runs only when bit 0x8000 was set in the
        // first block; otherwise tripUserNotEqualsViewModelID stays false.
        if ((dirtyFlags & 0x34L) != 0) {
            // trip questions are shown only when present and the trip is not the current user's
            boolean showTripQuestions = tripQuestionsNotNull && tripUserNotEqualsViewModelID;
            if(showTripQuestions) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            tripQuestionsNullViewGONEViewVISIBLE = ((showTripQuestions) ? (View.VISIBLE) : (View.GONE));
        }
        // Same ordering rule for the shipment, relying on bit 0x200000 set earlier.
        if ((dirtyFlags & 0x38L) != 0) {
            // shipment questions are shown only when present and the shipment is not the current user's
            boolean showShipmentQuestions = shipmentQuestionsNotNull && shipmentUserNotEqualsViewModelID;
            if(showShipmentQuestions) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
            shipmentQuestionsNullViewGONEViewVISIBLE = ((showShipmentQuestions) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are written only after every value is computed, each group under the same mask
        // that guarded its computation, so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.btnRecommendation, viewModelIamShopperBtnRecommendationResourceGetStringEditReport);
            TextViewBindingAdapter.setText(this.mboundView18, viewModelIamShopperMboundView18ResourceGetStringShipperRewardRecommendation);
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            // Avatar, rating and name share the 0x3e mask because a change to trip, shipment, view
            // model or iamShopper can change which user they show.
            BindingUtil.setRoundImageUrl(this.ivAvatar, viewModelIamShopperTripUserAvatarShipmentUserAvatar, null);
            RatingBarBindingAdapter.setRating(this.rating, viewModelIamShopperTripUserRatingShipmentUserRating);
            TextViewBindingAdapter.setText(this.tvUserName, viewModelIamShopperTripUserNameShipmentUserName);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Hidden together with tvLabelPriceInput when the shipment's minimum equals its
            // maximum.
            this.mboundView17.setVisibility(shipmentIsMinEqualMaxGONEVISIBLE);
            // tvFare and tvPrice both show the same range text.
            TextViewBindingAdapter.setText(this.tvFare, shipmentRange);
            TextViewBindingAdapter.setText(this.tvLabelFare, shipmentStringIsMinEqualMaxStringLabelFare);
            this.tvLabelPriceInput.setVisibility(shipmentIsMinEqualMaxGONEVISIBLE);
            TextViewBindingAdapter.setText(this.tvMessage, shipmentTitle);
            TextViewBindingAdapter.setText(this.tvPrice, shipmentRange);
            TextViewBindingAdapter.setText(this.tvWeight, tvWeightResourceGetStringStringShipmentTotalWeightTvWeightResourceGetString);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // mboundView6 and mboundView7 follow the shipment question rule; mboundView8 and
            // mboundView9 below follow the trip one.
            this.mboundView6.setVisibility(shipmentQuestionsNullViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(shipmentQuestionsNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView8.setVisibility(tripQuestionsNullViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(tripQuestionsNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.pbLoading.setVisibility(viewModelIsLoadingVISIBLEGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The departs_on string and the departure date are joined with a single space.
            TextViewBindingAdapter.setText(this.tvDate, tripDepartsOnText);
            TextViewBindingAdapter.setText(this.tvFrom, tripFromCity);
            TextViewBindingAdapter.setText(this.tvTo, tripToCity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
