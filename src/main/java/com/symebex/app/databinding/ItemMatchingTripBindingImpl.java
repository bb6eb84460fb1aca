/*
 * Keeps one matching-trip list item's views in step with a MatchingTripItemViewModel. Eight
 * observable fields of the view model feed the user name, date, origin, destination, avatar,
 * rating, weight and consumed-weight views, and three clicks are forwarded back to the view model.
 * A change in an observable reaches onFieldChange, which sets one bit in mDirtyFlags for that
 * field. setViewModel sets bit 8 and invalidateAll sets bit 9, and each path then requests a
 * rebind. executeBindings takes and clears the bits under the lock, re-reads only the observables
 * whose bit (or the view-model or full-refresh bit) is set, re-registers listeners on them and
 * writes the matching views.
 */
package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symebex.app.R;
import com.symebex.app.generated.callback.OnClickListener;

/**
 * Implementing the callback Listener lets each OnClickListener built with this object and an id of
 * 1 to 3 land in _internalCallbackOnClick with that id.
 */
public class ItemMatchingTripBindingImpl extends ItemMatchingTripBinding implements com.symebex.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no bound expression to their slots in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These six views fill slots 11 to 16, after the bound views in slots 0 to 10, giving the
        // 17 slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearSeparator, 11);
        sViewsWithIds.put(R.id.frameNoMatches, 12);
        sViewsWithIds.put(R.id.iv_weight, 13);
        sViewsWithIds.put(R.id.iv_deals, 14);
        sViewsWithIds.put(R.id.iv_airplane_icon, 15);
        sViewsWithIds.put(R.id.divider, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback5;
    /**
     * The source ids are 3 for mCallback5 (request button), 2 for mCallback4 (avatar) and 1 for
     * mCallback3 (card), as set in the constructor and matched in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;

    public ItemMatchingTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of 17 slots, indices 0 to 16, which
        // the private constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemMatchingTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable slots, matching ids 0 to 7 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.view.View) bindings[16]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the bound views once they have been placed in the array.
        this.bRequest.setTag(null);
        this.card.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rating.setTag(null);
        this.tvConsumedWeight.setTag(null);
        this.tvDate.setTag(null);
        this.tvFrom.setTag(null);
        this.tvTo.setTag(null);
        this.tvUserName.setTag(null);
        this.tvWeight.setTag(null);
        // Marks the root so the binding can later be found from its view.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 3);
        // The listeners are created before invalidateAll, so the first pass, which sees bit 9,
        // attaches non-null listeners.
        mCallback4 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 1);
        // Schedules the first executeBindings with only the full-refresh bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 9 (0x200) set. Every per-field mask
                // below includes 0x200, so one full pass refreshes all views and attaches the
                // listeners. In the constructor this also replaces the all-ones initial value of
                // mDirtyFlags.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including bits set while a pass was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the only variable id this binding accepts; any other id returns false so the
        // caller knows it was not set.
        if (16 == variableId) {
            setViewModel((com.symebex.app.ui.shipment.matching.MatchingTripItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.symebex.app.ui.shipment.matching.MatchingTripItemViewModel ViewModel) {
        // The field is stored before the bit is raised, so the pass that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is part of every per-field mask (0x301 to 0x380), so a new model makes all
            // eight observables be re-read and re-registered. Bit 9 is not set, so the click
            // listeners are left as they are; they read mViewModel at click time anyway.
            mDirtyFlags |= 0x100L;
        }
        // Notifies anything observing this binding that variable 16 changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration for that
        // observable, so slot n sets bit n. An unknown slot returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFrom((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUserAverageRating((androidx.databinding.ObservableFloat) object, fieldId);
            case 6 :
                return onChangeViewModelWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelConsumedWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method reacts only to fieldId 0, which these observables report when their
     * value changes. It sets its own bit and returns true to ask for a rebind; any other id
     * returns false and the view is left alone.
     */
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTo(androidx.databinding.ObservableField<java.lang.String> ViewModelTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrom(androidx.databinding.ObservableField<java.lang.String> ViewModelFrom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserAverageRating(androidx.databinding.ObservableFloat ViewModelUserAverageRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeight(androidx.databinding.ObservableField<java.lang.String> ViewModelWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConsumedWeight(androidx.databinding.ObservableField<java.lang.String> ViewModelConsumedWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits and is picked up by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float androidxDatabindingViewDataBindingSafeUnboxViewModelUserAverageRatingGet = 0f;
        java.lang.String ViewModelUserNameGet = null;
        androidx.databinding.ObservableFloat ViewModelUserAverageRating = null;
        java.lang.String ViewModelToGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelConsumedWeight = null;
        java.lang.String ViewModelFromGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelDate = null;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelUserAverageRating = 0f;
        androidx.databinding.ObservableField<java.lang.String> ViewModelWeight = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelUserName = null;
        java.lang.String ViewModelAvatarUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrl = null;
        java.lang.String nullSring = null;
        java.lang.String weightStr = null;
        java.lang.String ViewModelDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTo = null;
        java.lang.String tvDateAndroidStringDepartsOn = null;
        java.lang.String ViewModelConsumedWeightGet = null;
        java.lang.String ViewModelWeightGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelFrom = null;
        com.symebex.app.ui.shipment.matching.MatchingTripItemViewModel ViewModel = mViewModel;

        // 0x3ff covers all ten bits. For example, if only userName changed, dirtyFlags is 0x1;
        // that passes this test and the 0x301 test and no other, so only tvUserName is rewritten.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.userName
                        ViewModelUserName = ViewModel.getUserName();
                    }
                    // updateRegistration moves the listener in slot 0 to the current observable.
                    // With a null model it gets null, which drops the old registration, so a model
                    // that has been removed no longer triggers rebinds.
                    updateRegistration(0, ViewModelUserName);

                    if (ViewModelUserName != null) {
                        // read ViewModel.userName.get()
                        ViewModelUserNameGet = ViewModelUserName.get();
                    }
            }
            // The date line is built as the departs_on string, a space and the date value, and
            // goes into tvDate further down.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.date
                        ViewModelDate = ViewModel.getDate();
                    }
                    updateRegistration(1, ViewModelDate);


                    if (ViewModelDate != null) {
                        // read ViewModel.date.get()
                        ViewModelDateGet = ViewModelDate.get();
                    }
                // read tv_date.getResources().getString(R.string.departs_on)
                tvDateAndroidStringDepartsOn = tvDate.getResources().getString(R.string.departs_on);
                // read tv_date.getResources().getString(R.string.departs_on) + " " + ViewModel.date.get()
                tvDateAndroidStringDepartsOn = tvDateAndroidStringDepartsOn + " " + ViewModelDateGet;
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.to
                        ViewModelTo = ViewModel.getTo();
                    }
                    updateRegistration(2, ViewModelTo);



                    if (ViewModelTo != null) {
                        // read ViewModel.to.get()
                        ViewModelToGet = ViewModelTo.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.avatarUrl
                        ViewModelAvatarUrl = ViewModel.getAvatarUrl();
                    }
                    updateRegistration(3, ViewModelAvatarUrl);



                    if (ViewModelAvatarUrl != null) {
                        // read ViewModel.avatarUrl.get()
                        ViewModelAvatarUrlGet = ViewModelAvatarUrl.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.from
                        ViewModelFrom = ViewModel.getFrom();
                    }
                    updateRegistration(4, ViewModelFrom);



                    if (ViewModelFrom != null) {
                        // read ViewModel.from.get()
                        ViewModelFromGet = ViewModelFrom.get();
                    }
            }
            // The rating stays 0f when there is no model or no observable, so the rating bar is
            // reset rather than skipped.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.userAverageRating
                        ViewModelUserAverageRating = ViewModel.getUserAverageRating();
                    }
                    updateRegistration(5, ViewModelUserAverageRating);


                    if (ViewModelUserAverageRating != null) {
                        // read ViewModel.userAverageRating.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelUserAverageRating = ViewModelUserAverageRating.get();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUserAverageRatingGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelUserAverageRating);
            }
            // The weight text is the value, a space, then the kg_available string.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.weight
                        ViewModelWeight = ViewModel.getWeight();
                    }
                    updateRegistration(6, ViewModelWeight);


                    if (ViewModelWeight != null) {
                        // read ViewModel.weight.get()
                        ViewModelWeightGet = ViewModelWeight.get();
                    }
                // read ViewModel.weight.get() + " "
                weightStr = ViewModelWeightGet + " ";
                // read ViewModel.weight.get() + " " + tv_weight.getResources().getString(R.string.kg_available)
                weightStr = weightStr + tvWeight.getResources().getString(R.string.kg_available);
            }
            // The consumed-weight text is built the same way with the kg_consumed string and is
            // held in nullSring.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.consumedWeight
                        ViewModelConsumedWeight = ViewModel.getConsumedWeight();
                    }
                    updateRegistration(7, ViewModelConsumedWeight);


                    if (ViewModelConsumedWeight != null) {
                        // read ViewModel.consumedWeight.get()
                        ViewModelConsumedWeightGet = ViewModelConsumedWeight.get();
                    }
                // read ViewModel.consumedWeight.get() + " "
                nullSring = ViewModelConsumedWeightGet + " ";
                // read ViewModel.consumedWeight.get() + " " + tv_consumedWeight.getResources().getString(R.string.kg_consumed)
                nullSring = nullSring + tvConsumedWeight.getResources().getString(R.string.kg_consumed);
            }
        }
        // Listeners are attached only on a full refresh; setting a new view model does not reach
        // this block.
        if ((dirtyFlags & 0x200L) != 0) {

            this.bRequest.setOnClickListener(mCallback5);
            this.card.setOnClickListener(mCallback3);
            this.ivAvatar.setOnClickListener(mCallback4);
        }
        // Uses the same mask as the avatar read above, so the image is reloaded only when
        // avatarUrl, the model or everything changed.
        if ((dirtyFlags & 0x308L) != 0) {

            com.symebex.app.utils.BindingUtil.setRoundImageUrl(this.ivAvatar, ViewModelAvatarUrlGet, null);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rating, androidxDatabindingViewDataBindingSafeUnboxViewModelUserAverageRatingGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsumedWeight, nullSring);
        }
        // Each view write below reuses the mask of the block that computed its value. A value that
        // was not recomputed is therefore never written with its null default.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, tvDateAndroidStringDepartsOn);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrom, ViewModelFromGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTo, ViewModelToGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, ViewModelUserNameGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, weightStr);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Runs for the request button (mCallback5).
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.symebex.app.ui.shipment.matching.MatchingTripItemViewModel ViewModel = mViewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                // The model is copied into a local before the check, so a concurrent setViewModel
                // cannot swap it between the check and the call. With no model the click is
                // ignored.
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    ViewModel.onRequestClick();
                }
                break;
            }
            // Runs for the avatar image (mCallback4); the same null rule applies.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // viewModel
                com.symebex.app.ui.shipment.matching.MatchingTripItemViewModel ViewModel = mViewModel;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    ViewModel.onAvatarClicked();
                }
                break;
            }
            // Runs for the whole card (mCallback3); the same null rule applies.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // viewModel
                com.symebex.app.ui.shipment.matching.MatchingTripItemViewModel ViewModel = mViewModel;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    ViewModel.onItemClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.date
        flag 2 (0x4L): viewModel.to
        flag 3 (0x8L): viewModel.avatarUrl
        flag 4 (0x10L): viewModel.from
        flag 5 (0x20L): viewModel.userAverageRating
        flag 6 (0x40L): viewModel.weight
        flag 7 (0x80L): viewModel.consumedWeight
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
