/*
 * Binds a deal detail screen's views to four variables: a deal, a trip, a shipment and a
 * DealInfoViewModel. Each setter stores its variable, sets one bit in mDirtyFlags and asks for a
 * rebind. The view model's message count and loading flag are watched through registrations and
 * set their own bits when they change. executeBindings takes and clears the flags under a lock,
 * reads only the data whose bits are set, and writes the derived text, images, ratings, visibility
 * and refresh state into the views. invalidateAll sets a bit that every mask tests, so the first
 * pass fills every bound view.
 */
package com.symebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;

public class FragmentDealInfoBindingImpl extends FragmentDealInfoBinding {

    /**
     * No included layouts are declared, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 17 to 46 of the bindings array. Slots 0 to 16 are found through
        // the views' binding tags instead, which is why the constructor casts from both ranges.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.w_deal, 18);
        sViewsWithIds.put(R.id.w_shipment, 19);
        sViewsWithIds.put(R.id.w_shipment_image, 20);
        sViewsWithIds.put(R.id.linearLayout3, 21);
        sViewsWithIds.put(R.id.tv_shipment_from, 22);
        sViewsWithIds.put(R.id.iv_airplane_icon, 23);
        sViewsWithIds.put(R.id.tv_shipment_to, 24);
        sViewsWithIds.put(R.id.divider_shipment, 25);
        sViewsWithIds.put(R.id.w_profile, 26);
        sViewsWithIds.put(R.id.b_view_shopper, 27);
        sViewsWithIds.put(R.id.w_trip, 28);
        sViewsWithIds.put(R.id.tv_from, 29);
        sViewsWithIds.put(R.id.tv_to, 30);
        sViewsWithIds.put(R.id.iv_weight, 31);
        sViewsWithIds.put(R.id.iv_deals, 32);
        sViewsWithIds.put(R.id.iv_airplane_trip_icon, 33);
        sViewsWithIds.put(R.id.divider, 34);
        sViewsWithIds.put(R.id.w_shopperProfile, 35);
        sViewsWithIds.put(R.id.b_view_traveller, 36);
        sViewsWithIds.put(R.id.tv_label_offered_price, 37);
        sViewsWithIds.put(R.id.b_change, 38);
        sViewsWithIds.put(R.id.tv_expiry, 39);
        sViewsWithIds.put(R.id.rv_timeline, 40);
        sViewsWithIds.put(R.id.tv_deal_status, 41);
        sViewsWithIds.put(R.id.tvChatStatus, 42);
        sViewsWithIds.put(R.id.fabOpenChat, 43);
        sViewsWithIds.put(R.id.w_action, 44);
        sViewsWithIds.put(R.id.b_reject, 45);
        sViewsWithIds.put(R.id.b_deal_action, 46);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Bits: 0x1 message count, 0x2 loading flag, 0x4 deal, 0x8 trip, 0x10 shipment, 0x20 view
     * model, 0x40 everything. It starts at -1L, so it reads as pending until the constructor's
     * invalidateAll sets it to 0x40. Every access is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentDealInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the slot count, one past the highest index (46) placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    private FragmentDealInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, matching registration slots 0 (message
        // count) and 1 (loading flag) used in executeBindings. The order of the casts must match
        // the parent constructor's parameter order.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[38]
                , (android.widget.Button) bindings[46]
                , (android.widget.Button) bindings[45]
                , (android.widget.Button) bindings[27]
                , (android.widget.Button) bindings[36]
                , (android.view.View) bindings[34]
                , (android.view.View) bindings[25]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[43]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.LinearLayout) bindings[21]
                , (androidx.appcompat.widget.AppCompatRatingBar) bindings[8]
                , (androidx.appcompat.widget.AppCompatRatingBar) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[40]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[17]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[44]
                , (androidx.core.widget.NestedScrollView) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.cardview.widget.CardView) bindings[19]
                , (android.widget.FrameLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
                , (androidx.cardview.widget.CardView) bindings[28]
        );
        // Clears the tags that located these views in mapBindings. Each view cleared here sits in
        // a slot below 17.
        this.ivAvatar.setTag(null);
        this.ivShipment.setTag(null);
        this.ivShopperAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.ratingShipper.setTag(null);
        this.ratingTraveller.setTag(null);
        this.swipeContainer.setTag(null);
        this.tvConsumedWeight.setTag(null);
        this.tvDate.setTag(null);
        this.tvFare.setTag(null);
        this.tvShipmentDate.setTag(null);
        this.tvShipperName.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTravellerName.setTag(null);
        this.tvWeight.setTag(null);
        // Tags the root view with this binding, so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 is part of every mask tested in
            // executeBindings, so other bits would add nothing.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x40 full refresh, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not accepted. A wrong object type for a known id fails at the cast.
        boolean variableSet = true;
        // variable ids: 3 deal, 13 trip, 10 shipment, 16 viewModel
        if (3 == variableId) {
            setDeal((com.symebex.app.data.model.db.Deal) variable);
        } else if (13 == variableId) {
            setTrip((com.symebex.app.data.model.db.Trip) variable);
        } else if (10 == variableId) {
            setShipment((com.symebex.app.data.model.db.Shipment) variable);
        } else if (16 == variableId) {
            setViewModel((com.symebex.app.ui.deal.info.DealInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The deal only feeds tvFare, so bit 0x4 limits the next pass to that view.
     * notifyPropertyChanged(3) tells observers of this binding that the deal property changed.
     */
    public void setDeal(@Nullable com.symebex.app.data.model.db.Deal Deal) {
        this.mDeal = Deal;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Bit 0x8 refreshes the traveller avatar, rating, name, departure date and both weight labels.
     * A null trip keeps the defaults, so the weights read 0.0 and the date text ends in "null".
     */
    public void setTrip(@Nullable com.symebex.app.data.model.db.Trip Trip) {
        this.mTrip = Trip;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Bit 0x10 refreshes the shipment image, title, total weight and expiry text, along with the
     * shopper's avatar, name and rating.
     */
    public void setShipment(@Nullable com.symebex.app.data.model.db.Shipment Shipment) {
        this.mShipment = Shipment;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Bit 0x20 re-reads the refresh listener, colour scheme, message count and loading flag from
     * the new model and moves both registrations to its observables. With null, the registrations
     * are dropped and those locals stay null, 0 and false.
     */
    public void setViewModel(@Nullable com.symebex.app.ui.deal.info.DealInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires, where localFieldId is the slot given to
     * updateRegistration. Returning true asks for another binding pass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNewMsgCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelNewMsgCount(androidx.databinding.ObservableInt ViewModelNewMsgCount, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableInt reports when its value is set.
        // Other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Same rule for the loading flag, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setter that runs during this pass
        // therefore sets fresh bits and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symebex.app.data.model.db.Deal deal = mDeal;
        com.symebex.app.data.model.db.Trip trip = mTrip;
        com.symebex.app.data.model.db.Shipment shipment = mShipment;
        com.symebex.app.ui.deal.info.DealInfoViewModel viewModel = mViewModel;
        // The locals start at null, 0.0, 0 or false. A branch whose source object is null leaves
        // them at these values, and they are still written to the views.
        java.lang.String dealCurrentCostDisplay = null;
        double tripConsumedWeight = 0.0;
        java.lang.String tripDepartureDateTimeFormatted = null;
        java.lang.Float tripUserRating = null;
        java.lang.String tripUserAvatar = null;
        java.lang.String tripUserName = null;
        double tripAvailableWeight = 0.0;
        java.lang.String tvDateResourcesGetStringRDepartsOnTripDepartureDateTimeFormatted = null;
        java.lang.String tripConsumedWeightTvConsumedWeightResourcesGetStringRKgConsumed = null;
        java.lang.String tripAvailableWeightTvWeightResourcesGetStringRKgTotal = null;
        float tripUserRatingSafeUnbox = 0.0f;
        java.lang.String expiryReadableDate = null;
        java.lang.String shipmentUserAvatar = null;
        double shipmentTotalWeight = 0.0;
        java.lang.String shipmentIcon = null;
        java.lang.Float shipmentUserRating = null;
        java.lang.String shipmentTitle = null;
        java.lang.String shipmentUserName = null;
        java.lang.String tvShipmentDateResourcesGetStringRBeforeExpiryReadableDate = null;
        java.lang.String shipmentTotalWeightMboundView3ResourcesGetStringRKg = null;
        float shipmentUserRatingSafeUnbox = 0.0f;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        int[] viewModelColorSchemeResources = null;
        androidx.databinding.ObservableInt viewModelNewMsgCount = null;
        int viewModelNewMsgCountGet = 0;
        int viewModelNewMsgCountViewGoneViewVisible = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGetValue = false;

        // Each mask pairs a source bit with 0x40: 0x44 for the deal, 0x48 for the trip, 0x50 for
        // the shipment. For example, after only setTrip (flags 0x8), 0x8 & 0x48 is nonzero while
        // 0x8 & 0x44 and 0x8 & 0x50 are zero, so only the trip block runs.
        if ((dirtyFlags & 0x44L) != 0) {
            if (deal != null) {
                // read deal.currentCostDisplay()
                dealCurrentCostDisplay = deal.currentCostDisplay();
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {
            if (trip != null) {
                // read trip.consumedWeightRound()
                tripConsumedWeight = trip.consumedWeightRound();
                // read trip.departureDateTimeFormatted()
                tripDepartureDateTimeFormatted = trip.departureDateTimeFormatted();
                // read trip.userRating
                tripUserRating = trip.getUserRating();
                // read trip.userAvatar
                tripUserAvatar = trip.getUserAvatar();
                // read trip.userName
                tripUserName = trip.getUserName();
                // read trip.availableWeightRound()
                tripAvailableWeight = trip.availableWeightRound();
            }
            // Built even when the trip is null, giving the departs_on text followed by " null".
            // The weights follow the same pattern, for example 12.5 becomes "12.5 " plus the
            // kg_consumed text.
            tvDateResourcesGetStringRDepartsOnTripDepartureDateTimeFormatted = tvDate.getResources().getString(R.string.departs_on) + " " + tripDepartureDateTimeFormatted;
            // safeUnbox turns a null rating into 0f so the rating bar gets a primitive value.
            tripUserRatingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(tripUserRating);
            tripConsumedWeightTvConsumedWeightResourcesGetStringRKgConsumed = tripConsumedWeight + " " + tvConsumedWeight.getResources().getString(R.string.kg_consumed);
            tripAvailableWeightTvWeightResourcesGetStringRKgTotal = tripAvailableWeight + " " + tvWeight.getResources().getString(R.string.kg_total);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            if (shipment != null) {
                // read shipment.expiryReadableDate
                expiryReadableDate = shipment.getExpiryReadableDate();
                // read shipment.userAvatar
                shipmentUserAvatar = shipment.getUserAvatar();
                // read shipment.totalWeight
                shipmentTotalWeight = shipment.getTotalWeight();
                // read shipment.icon
                shipmentIcon = shipment.getIcon();
                // read shipment.userRating
                shipmentUserRating = shipment.getUserRating();
                // read shipment.title
                shipmentTitle = shipment.getTitle();
                // read shipment.userName
                shipmentUserName = shipment.getUserName();
            }
            // Same pattern as the trip: a null shipment yields the before text plus " null" and a
            // total weight of 0.0.
            tvShipmentDateResourcesGetStringRBeforeExpiryReadableDate = tvShipmentDate.getResources().getString(R.string.before) + " " + expiryReadableDate;
            shipmentUserRatingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(shipmentUserRating);
            shipmentTotalWeightMboundView3ResourcesGetStringRKg = shipmentTotalWeight + " " + mboundView3.getResources().getString(R.string.kg);
        }
        // 0x63 covers the view model (0x20), its message count (0x1), its loading flag (0x2) and a
        // full refresh (0x40).
        if ((dirtyFlags & 0x63L) != 0) {
            // The listener and colours come only from the model object, so a change in the count
            // or the loading flag alone does not re-read them.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getOnRefreshListener()
                    viewModelOnRefreshListener = viewModel.getOnRefreshListener();
                    // read viewModel.getColorSchemeResources()
                    viewModelColorSchemeResources = viewModel.getColorSchemeResources();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getNewMsgCount()
                    viewModelNewMsgCount = viewModel.getNewMsgCount();
                }
                // Points slot 0 at the current count observable, or drops it when there is none,
                // so later count changes reach onFieldChange as local field 0.
                updateRegistration(0, viewModelNewMsgCount);

                if (viewModelNewMsgCount != null) {
                    // read viewModel.getNewMsgCount().get()
                    viewModelNewMsgCountGet = viewModelNewMsgCount.get();
                }

                // read viewModel.getNewMsgCount().get() == 0
                boolean viewModelNewMsgCountIsZero = viewModelNewMsgCountGet == 0;
                if ((dirtyFlags & 0x61L) != 0) {
                    // For example, a count of 3 leaves the frame in slot 16 visible, while 0
                    // removes it from the layout with View.GONE.
                    if (viewModelNewMsgCountIsZero) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.getNewMsgCount().get() == 0 ? View.GONE : View.VISIBLE
                viewModelNewMsgCountViewGoneViewVisible = viewModelNewMsgCountIsZero ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Points slot 1 at the loading observable, in the same way as slot 0 for the
                // count.
                updateRegistration(1, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().get()
                    viewModelIsLoadingGetValue = viewModelIsLoading.get();
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        // Views are written only for the groups whose bits are set, using the values computed
        // above.
        if ((dirtyFlags & 0x48L) != 0) {
            com.symebex.app.utils.BindingUtil.setRoundImageUrl(this.ivAvatar, tripUserAvatar, null);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingTraveller, tripUserRatingSafeUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsumedWeight, tripConsumedWeightTvConsumedWeightResourcesGetStringRKgConsumed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, tvDateResourcesGetStringRDepartsOnTripDepartureDateTimeFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTravellerName, tripUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, tripAvailableWeightTvWeightResourcesGetStringRKgTotal);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            com.symebex.app.utils.BindingUtil.setImageUrl(this.ivShipment, shipmentIcon, null);
            com.symebex.app.utils.BindingUtil.setRoundImageUrl(this.ivShopperAvatar, shipmentUserAvatar, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, shipmentTotalWeightMboundView3ResourcesGetStringRKg);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingShipper, shipmentUserRatingSafeUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShipmentDate, tvShipmentDateResourcesGetStringRBeforeExpiryReadableDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShipperName, shipmentUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, shipmentTitle);
        }
        // Visibility follows the count test made under the same 0x61 mask.
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView16.setVisibility(viewModelNewMsgCountViewGoneViewVisible);
        }
        // Runs only on a new model or a full refresh, matching the 0x60 read above.
        if ((dirtyFlags & 0x60L) != 0) {
            this.swipeContainer.setColorSchemeResources(viewModelColorSchemeResources);
            this.swipeContainer.setOnRefreshListener(viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The refresh indicator follows the loading flag whenever the flag, the model or
            // everything changed.
            this.swipeContainer.setRefreshing(viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Writes the deal's cost text, or null when no deal is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFare, dealCurrentCostDisplay);
        }
    }
}
