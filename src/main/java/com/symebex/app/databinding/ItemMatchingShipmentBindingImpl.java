/*
 * Keeps the views of a matching-shipment list card in step with a MatchingShipmentItemViewModel
 * and sends three kinds of click back to it. Setting the view model, or changing any of its ten
 * observable fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits, re-reads only the fields whose bits are set, moves their change
 * listeners, and writes the affected views. Click listeners built in the constructor call
 * _internalCallbackOnClick with source ids 1 to 3, which forward to the view model when one is
 * set. Every method reads and writes mDirtyFlags inside synchronized(this).
 */
package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symebex.app.BR;
import com.symebex.app.R;

/**
 * Implements OnClickListener.Listener so that one method, _internalCallbackOnClick, handles all
 * three click sources.
 */
public class ItemMatchingShipmentBindingImpl extends ItemMatchingShipmentBinding implements com.symebex.app.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings receives no table of included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to fixed slots 13 to 17 of the bindings
        // array, so mapBindings can place them by id; the constructor reads those slots back for
        // the divider, the airplane icon and the other plain views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.w_shipment_image, 13);
        sViewsWithIds.put(R.id.linearLayout3, 14);
        sViewsWithIds.put(R.id.iv_airplane_icon, 15);
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.w_user, 17);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * mboundView1 is the clickable area wired to click source 1, which calls onShipmentClicked.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView3 shows the weight followed by the kg suffix.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Click source 3, attached to bRequest and forwarded to onRequestClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Click source 1, attached to mboundView1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ItemMatchingShipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 18 slots with the views it finds, and the
        // private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemMatchingShipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable fields this binding can listen to, matching registration
        // slots 0 to 9 in executeBindings and onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[11]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            );
        // Each bound view's tag is cleared once the view has been located.
        this.bRequest.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivShipment.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rating.setTag(null);
        this.tvFare.setTag(null);
        this.tvShipmentDate.setTag(null);
        this.tvShipmentFrom.setTag(null);
        this.tvShipmentTo.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUserName.setTag(null);
        // Links root to this binding so that DataBindingUtil.getBinding(root) can return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback19 = new com.symebex.app.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.symebex.app.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.symebex.app.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x800 alone, which still passes every section
        // mask in executeBindings and also attaches the listeners, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 11 alone is enough because every section mask includes 0x800; for example
                // 0x800 & 0xc01 is non-zero, so every view is refreshed and the click listeners
                // are reattached.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings rather than running it now; until that pass runs,
        // hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true when any flag is set, including an invalidateAll or a setViewModel
            // whose pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 16, so the caller can tell that this layout has no
        // such variable; a value of the wrong type under id 16 fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        // 16 is the variable id of viewModel
        if (16 == variableId) {
            setViewModel((com.symebex.app.ui.trip.matching.MatchingShipmentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.symebex.app.ui.trip.matching.MatchingShipmentItemViewModel ViewModel) {
        // Flag 10 (0x400) is part of every section mask, so a new view model, or null, makes the
        // next pass re-read all ten fields and move their listeners, but it does not reattach the
        // click listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding's own viewModel property (id 16) before the rebind is
        // queued.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration for that
        // field, so these case numbers must match the registration order there; an unknown slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFare((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFrom((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelUserAverageRating((androidx.databinding.ObservableFloat) object, fieldId);
            case 8 :
                return onChangeViewModelWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set sends) marks the field
        // dirty; returning true lets the base class request a rebind, and the nine handlers below
        // repeat this pattern with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
    private boolean onChangeViewModelFare(androidx.databinding.ObservableField<java.lang.String> ViewModelFare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrom(androidx.databinding.ObservableField<java.lang.String> ViewModelFrom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the String handlers, but for the float rating field, and it sets flag 7.
     */
    private boolean onChangeViewModelUserAverageRating(androidx.databinding.ObservableFloat ViewModelUserAverageRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeight(androidx.databinding.ObservableField<java.lang.String> ViewModelWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTo = null;
        java.lang.String viewModelFareGetArgToStringR = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarUrl = null;
        java.lang.String viewModelTo2 = null;
        androidx.databinding.ObservableFloat viewModelUserAverageRating = null;
        float viewModelUserAverageRatingGet = 0f;
        java.lang.String viewModelWeightGetLine3Arg1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFare = null;
        java.lang.String viewModelFareGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFrom = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeight = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        // The view model is read once into a local, so the whole pass works on one instance even
        // if setViewModel runs in the meantime.
        com.symebex.app.ui.trip.matching.MatchingShipmentItemViewModel viewModel = mViewModel;
        java.lang.String viewModelWeightGet = null;
        java.lang.String viewModelImageUrlGet = null;
        java.lang.String viewModelAvatarUrlGet = null;
        java.lang.String viewModelFareGetArgToString = null;
        java.lang.String viewModelFrom2 = null;
        java.lang.String viewModelUserNameGet = null;
        java.lang.String viewModelTitle2 = null;

        // 0xfff covers flags 0 to 11; when none is set nothing is read, and every view-writing
        // check below also fails.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each section mask is its field's bit plus 0x400 (view model) and 0x800
            // (invalidateAll); for example, after only userName changes dirtyFlags is 0x1, and 0x1
            // & 0xc01 is non-zero while 0x1 & 0xc02 is zero, so only this section runs.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    // Registering before get() keeps the listener on the ObservableField the view
                    // model holds now; passing null when the view model or field is missing drops
                    // the previous listener.
                    updateRegistration(0, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.date;
                    }
                    updateRegistration(1, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }


                    // Builds the tvShipmentDate text from the before string resource, a space and
                    // the date; when the date value or the view model is null, Java string
                    // concatenation puts the word null after the prefix.
                    viewModelFareGetArgToStringR = tvShipmentDate.getResources().getString(R.string.before) + " " + viewModelDateGet;
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitle2 = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.to
                        viewModelTo = viewModel.to;
                    }
                    updateRegistration(3, viewModelTo);


                    if (viewModelTo != null) {
                        // read viewModel.to.get()
                        viewModelTo2 = viewModelTo.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fare
                        viewModelFare = viewModel.fare;
                    }
                    updateRegistration(4, viewModelFare);


                    if (viewModelFare != null) {
                        // read viewModel.fare.get()
                        viewModelFareGet = viewModelFare.get();
                    }


                    // The fare text is the reward string resource, a space, then the fare value.
                    viewModelFareGetArgToString = tvFare.getResources().getString(R.string.reward) + " " + viewModelFareGet;
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.avatarUrl;
                    }
                    updateRegistration(5, viewModelAvatarUrl);


                    if (viewModelAvatarUrl != null) {
                        // read viewModel.avatarUrl.get()
                        viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.from
                        viewModelFrom = viewModel.from;
                    }
                    updateRegistration(6, viewModelFrom);


                    if (viewModelFrom != null) {
                        // read viewModel.from.get()
                        viewModelFrom2 = viewModelFrom.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userAverageRating
                        viewModelUserAverageRating = viewModel.userAverageRating;
                    }
                    updateRegistration(7, viewModelUserAverageRating);


                    if (viewModelUserAverageRating != null) {
                        // read viewModel.userAverageRating.get()
                        viewModelUserAverageRatingGet = viewModelUserAverageRating.get();
                    }
            }
            // The weight mask 0xd00 is 0x800 | 0x400 | 0x100.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weight
                        viewModelWeight = viewModel.weight;
                    }
                    updateRegistration(8, viewModelWeight);


                    if (viewModelWeight != null) {
                        // read viewModel.weight.get()
                        viewModelWeightGet = viewModelWeight.get();
                    }


                    // The variable first holds the kg suffix and is then overwritten with the
                    // weight, a space and that suffix, for mboundView3.
                    viewModelWeightGetLine3Arg1 = mboundView3.getResources().getString(R.string.kg);


                    viewModelWeightGetLine3Arg1 = viewModelWeightGet + " " + viewModelWeightGetLine3Arg1;
            }
            // The image mask 0xe00 is 0x800 | 0x400 | 0x200.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.imageUrl;
                    }
                    updateRegistration(9, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

            // Listeners are attached only under flag 0x800; after setViewModel alone the existing
            // listeners stay in place, because they read mViewModel when the click happens.
            this.bRequest.setOnClickListener(mCallback20);
            this.ivAvatar.setOnClickListener(mCallback19);
            this.mboundView1.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Both image setters come from BindingUtil and receive a null placeholder drawable,
            // with the URL passed as read, which may be null.
            com.symebex.app.utils.BindingUtil.setRoundImageUrl(this.ivAvatar, viewModelAvatarUrlGet, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            com.symebex.app.utils.BindingUtil.setImageUrl(this.ivShipment, viewModelImageUrlGet, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelWeightGetLine3Arg1);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // If the view model or its rating field is null, viewModelUserAverageRatingGet stays
            // at 0f and the bar shows zero.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rating, (float) viewModelUserAverageRatingGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFare, viewModelFareGetArgToString);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShipmentDate, viewModelFareGetArgToStringR);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShipmentFrom, viewModelFrom2);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShipmentTo, viewModelTo2);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle2);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelUserNameGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the matching OnClickListener in the constructor; any other
        // id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.symebex.app.ui.trip.matching.MatchingShipmentItemViewModel viewModel = mViewModel;



                // mViewModel is copied to a local before the null check, so a concurrent
                // setViewModel cannot change it between the check and the call; when there is no
                // view model the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 2 is the avatar image.
                    viewModel.onAvatarClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.symebex.app.ui.trip.matching.MatchingShipmentItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 3 is the request button.
                    viewModel.onRequestClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.symebex.app.ui.trip.matching.MatchingShipmentItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 1 is the mboundView1 area.
                    viewModel.onShipmentClicked();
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
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.to
        flag 4 (0x10L): viewModel.fare
        flag 5 (0x20L): viewModel.avatarUrl
        flag 6 (0x40L): viewModel.from
        flag 7 (0x80L): viewModel.userAverageRating
        flag 8 (0x100L): viewModel.weight
        flag 9 (0x200L): viewModel.imageUrl
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
