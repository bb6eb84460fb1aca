/*
 * Binds the trip-info layout: it maps the layout's views into the parent's fields, records in a
 * bit mask which inputs changed, and on each rebind pushes `Trip` values and `TripInfoViewModel`
 * state into those views. Setters and observable callbacks only set bits and request a rebind.
 * `executeBindings` then takes and clears the mask under the lock, recomputes only the groups
 * whose bits are set, and applies them to the views. Bit 0x1 tracks the view model's `myTrip`, 0x2
 * its `isLoading`, 0x4 the trip, 0x8 the view model and 0x10 a full invalidation. A click on the
 * avatar image comes back through `_internalCallbackOnClick` and calls the view model's
 * `gotoProfile`.
 */
package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symebex.app.R;

/**
 * Implementing the `Listener` interface lets the single click-callback object route its clicks
 * back into `_internalCallbackOnClick`.
 */
public class FragmentTripInfoBindingImpl extends FragmentTripInfoBinding implements com.symebex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so `mapBindings` has nothing to resolve for includes.
        sIncludes = null;
        // Maps view ids to binding-array slots 15 to 30 for views that are only exposed, never
        // written. Slots 0 to 14 hold the views this class fills with data, and their tags are
        // cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bag_icon, 15);
        sViewsWithIds.put(R.id.tv_label_free_weight, 16);
        sViewsWithIds.put(R.id.tv_label_total_weight, 17);
        sViewsWithIds.put(R.id.tv_label_transport, 18);
        sViewsWithIds.put(R.id.tv_trip_duration, 19);
        sViewsWithIds.put(R.id.line2, 20);
        sViewsWithIds.put(R.id.frameQuestions, 21);
        sViewsWithIds.put(R.id.linearShipment, 22);
        sViewsWithIds.put(R.id.tvDates, 23);
        sViewsWithIds.put(R.id.btnEditAnswers, 24);
        sViewsWithIds.put(R.id.flowLayout, 25);
        sViewsWithIds.put(R.id.linearCreateAnswers, 26);
        sViewsWithIds.put(R.id.btnAddAnswers, 27);
        sViewsWithIds.put(R.id.tv_lessLikelyCategories, 28);
        sViewsWithIds.put(R.id.tv_label, 29);
        sViewsWithIds.put(R.id.b_request, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Created once in the constructor and attached to the avatar image only when a full
     * invalidation (bit 0x10) is bound.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentTripInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the size of the binding array, slots 0 to 30, which must cover every index used in
        // `sViewsWithIds` and in the cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentTripInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 local fields: slot 0 is `myTrip` and slot 1 is `isLoading`, matching
        // `onFieldChange` and the `updateRegistration` calls.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[24]
            , (com.nex3z.flowlayout.FlowLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Clearing the tags that were used to find these views keeps them from being treated as
        // binding markers again.
        this.ivTransportIcon.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.swipeContainer.setTag(null);
        this.tvDepartDate.setTag(null);
        this.tvDepartTime.setTag(null);
        this.tvFreeWeight.setTag(null);
        this.tvNotes.setTag(null);
        this.tvTotalWeight.setTag(null);
        this.tvTransportMode.setTag(null);
        this.tvUserName.setTag(null);
        this.wRequest.setTag(null);
        // Marks the root view so that a later `bind` on the same view can find this binding.
        setRootTag(root);
        // listeners
        mCallback22 = new com.symebex.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so every view is filled once even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is part of every group mask tested in
                // `executeBindings`, so a single bit forces every group to recompute.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask means some input changed since the last `executeBindings`.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so that generic callers can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // trip
        if (13 == variableId) {
            // Id 13 matches the id that `setTrip` passes to `notifyPropertyChanged`, and id 16
            // matches `setViewModel`.
            setTrip((com.symebex.app.data.model.db.Trip) variable);
        }
        // viewModel
        else if (16 == variableId) {
            setViewModel((com.symebex.app.ui.trip.info.TripInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrip(@Nullable com.symebex.app.data.model.db.Trip Trip) {

        // The field is written outside the lock; only the dirty bit is guarded. The following
        // `requestRebind` schedules a later pass rather than updating the views here.
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.symebex.app.ui.trip.info.TripInfoViewModel ViewModel) {

        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 alone triggers the groups that read from the view model (masks 0x19, 0x18
            // and 0x1a), but not the trip group.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` is the slot passed to `updateRegistration`. Any other slot returns false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMyTrip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMyTrip(androidx.databinding.ObservableBoolean ViewModelMyTrip, int fieldId) {
        // BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // BR._all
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
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMyTripViewGoneGone = 0;
        java.lang.String viewModelTripGetUserAvatarJavaLangObjectNull = null;
        java.util.List<java.lang.Long> viewModelTripGetLessLikelyCategories = null;
        java.lang.String viewModelTripGetNotes = null;
        java.lang.String tripTotalWeight = null;
        int viewModelTripEmptyViewVISIBLEGONE = 0;
        java.lang.String departureDate = null;
        int tripTransportModeIcon = 0;
        java.lang.String viewModelTripGetUserName = null;
        boolean viewModelTripNotesIsEmpty = false;
        java.lang.String tripTotalWeightKg = null;
        int viewModelLessLikelyCategorySize = 0;
        boolean viewModelIsLoadingGet = false;
        java.lang.String tripFreeWeightKg = null;
        double viewModelTripAvailableWeightRound = 0;
        java.lang.String viewModelTripDurationTimeViewModelTripDurationTime = null;
        boolean viewModelMyTripGet = false;
        int viewModelTripDuration1View = 0;
        java.lang.Long viewModelTripDuration = null;
        int viewModelTripEmptyViewGone1 = 0;
        java.lang.String viewModelTripGetDepartureTimeFormatted = null;
        java.lang.String tripTransportModeText = null;
        androidx.databinding.ObservableBoolean viewModelMyTrip = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        int[] viewModelColorSchemeResources = null;
        com.symebex.app.ui.trip.info.TripInfoViewModel viewModel = mViewModel;
        com.symebex.app.data.model.db.Trip trip = mTrip;

        // The trip group runs when the trip was replaced (0x4) or on a full invalidation (0x10).
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null trip every local keeps its default. The category size is 0, so its
                // container is GONE; `notesIsEmpty` stays false, so notes stay VISIBLE; duration
                // is null, so the duration frame is GONE.
                if (trip != null) {
                    // read trip.getLessLikelyCategories()
                    viewModelTripGetLessLikelyCategories = trip.getLessLikelyCategories();
                    // read trip.getNotes()
                    viewModelTripGetNotes = trip.getNotes();
                    // read trip.totalWeightStringRound()
                    tripTotalWeight = trip.totalWeightStringRound();
                    // read trip.getTransportModeIcon()
                    tripTransportModeIcon = trip.getTransportModeIcon();
                    // read trip.getTransportModeText()
                    tripTransportModeText = trip.getTransportModeText();
                    // read trip.getUserAvatar()
                    viewModelTripGetUserAvatarJavaLangObjectNull = trip.getUserAvatar();
                    // read trip.getUserName()
                    viewModelTripGetUserName = trip.getUserName();
                    // read trip.duration
                    viewModelTripDuration = trip.duration;
                    // read trip.availableWeightRound()
                    viewModelTripAvailableWeightRound = trip.availableWeightRound();
                    // read trip.getDepartureTimeFormatted()
                    viewModelTripGetDepartureTimeFormatted = trip.getDepartureTimeFormatted();
                    // read trip.getDepartureDate()
                    departureDate = trip.getDepartureDate();
                    // read trip.getDurationTime()
                    viewModelTripDurationTimeViewModelTripDurationTime = trip.getDurationTime();
                }


                // A null category list counts as size 0 and hides the categories container, the
                // same as an empty list.
                if (viewModelTripGetLessLikelyCategories != null) {
                    // read trip.getLessLikelyCategories().size()
                    viewModelLessLikelyCategorySize = viewModelTripGetLessLikelyCategories.size();
                }
                // Null notes leave `viewModelTripNotesIsEmpty` false, so the notes container stays
                // visible. Only a non-null empty string hides it.
                if(viewModelTripGetNotes != null) {
                    // read trip.getNotes().isEmpty()
                    viewModelTripNotesIsEmpty = viewModelTripGetNotes.isEmpty();
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(viewModelTripNotesIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (trip.totalWeightStringRound() + " ")
                tripTotalWeightKg = (tripTotalWeight) + (" ");

                // read (trip.duration) == (null)
                boolean viewModelTripDuration1 = (viewModelTripDuration) == (null);
                // read (trip.availableWeightRound() + " ")
                tripFreeWeightKg = (viewModelTripAvailableWeightRound) + (" ");
            // The duration frame depends only on whether the boxed `trip.duration` is null. A
            // value of 0 still shows the frame along with the `getDurationTime()` text.
            if((dirtyFlags & 0x14L) != 0) {
                if(viewModelTripDuration1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            if((dirtyFlags & 0x14L) != 0) {
                if(viewModelLessLikelyCategorySize == 0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            // read trip.notes.empty ? View.GONE : View.VISIBLE
            viewModelTripEmptyViewVISIBLEGONE = ((viewModelTripNotesIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (trip.availableWeightRound() + " ") + (@string/kg)
                tripFreeWeightKg = (tripFreeWeightKg) + (tvFreeWeight.getResources().getString(R.string.kg));
                // read (trip.totalWeightStringRound() + " ") + (@string/kg)
                tripTotalWeightKg = (tripTotalWeightKg) + (tvTotalWeight.getResources().getString(R.string.kg));
                // read trip.duration == null ? View.GONE : View.VISIBLE
                viewModelTripDuration1View = ((viewModelTripDuration1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read trip.lessLikelyCategories.isEmpty ? View.GONE : View.VISIBLE
                viewModelTripEmptyViewGone1 = ((viewModelLessLikelyCategorySize == 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x1b covers everything read from the view model: `myTrip`, `isLoading`, a new view
        // model and a full invalidation.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.myTrip
                    viewModelMyTrip = viewModel.getMyTrip();
                }
                // Re-registers slot 0 on the current observable. When the view model is replaced,
                // the listener moves to the new `myTrip`, and a null observable clears the slot.
                updateRegistration(0, viewModelMyTrip);


                if (viewModelMyTrip != null) {
                    // read viewModel.myTrip.get()
                    viewModelMyTripGet = viewModelMyTrip.get();
                }
            if((dirtyFlags & 0x19L) != 0) {
                // `myTrip` true hides the request row (`wRequest` GONE) and false shows it. A null
                // view model or null observable counts as false, so the row is shown.
                if(viewModelMyTripGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read viewModel.myTrip.get() ? View.GONE : View.VISIBLE
            viewModelMyTripViewGoneGone = ((viewModelMyTripGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The refresh listener and color scheme are read only when the view model itself
            // changes, not when either observable fires.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.getOnRefreshListener();
                    // read viewModel.colorSchemeResources
                    viewModelColorSchemeResources = viewModel.getColorSchemeResources();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Same re-registration as slot 0, for `isLoading` in slot 1.
                updateRegistration(1, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                // A null observable leaves `viewModelIsLoadingGet` false, so the spinner is turned
                // off.
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            }
        }

        // Applies the trip group. The values were computed above from the same mask, so views are
        // written only when their inputs changed.
        if ((dirtyFlags & 0x14L) != 0) {

            com.symebex.app.utils.BindingUtil.setImageResource(this.ivTransportIcon, tripTransportModeIcon);
            this.mboundView11.setVisibility(viewModelTripEmptyViewGone1);
            // The avatar URL may be null when the trip is null; the third argument is always
            // passed as null here.
            com.symebex.app.utils.BindingUtil.setRoundImageUrl(this.mboundView13, viewModelTripGetUserAvatarJavaLangObjectNull, null);
            this.mboundView7.setVisibility(viewModelTripDuration1View);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTripDurationTimeViewModelTripDurationTime);
            this.mboundView9.setVisibility(viewModelTripEmptyViewVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartDate, departureDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartTime, viewModelTripGetDepartureTimeFormatted);
            // The free weight is a double joined with a space and the `R.string.kg` text, so 7.5
            // becomes "7.5 " followed by that string, and 7 shows as "7.0 ".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreeWeight, tripFreeWeightKg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotes, viewModelTripGetNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalWeight, tripTotalWeightKg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransportMode, tripTransportModeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelTripGetUserName);
        }
        // The click listener never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView13.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both values may be null when the view model is null; they are passed to the
            // `SwipeRefreshLayout` as they are.
            this.swipeContainer.setColorSchemeResources(viewModelColorSchemeResources);
            this.swipeContainer.setOnRefreshListener(viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs when `isLoading` fires or when the view model changes, so a new view model's
            // loading state is reflected at once.
            this.swipeContainer.setRefreshing(viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Depends on bits 0x19, so it updates when `myTrip` fires, when the view model is
            // replaced, or on a full invalidation.
            this.wRequest.setVisibility(viewModelMyTripViewGoneGone);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.symebex.app.ui.trip.info.TripInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.gotoProfile();
        }
    }
}
