/*
 * Keeps a review row's views in step with an ItemReviewViewModel: the avatar image, the rating
 * bar, and the user name, comment and date texts. A 64-bit dirty mask records what changed. Bits
 * 0x1 to 0x10 stand for the userName, comment, date, rate and avatarUrl observable fields, 0x20
 * for a new view model, and 0x40 for a full refresh. setViewModel and onFieldChange only set bits
 * and request a rebind. executeBindings later takes and clears the mask under the lock, rereads
 * only the affected fields and writes the matching views, while an avatar click goes through
 * _internalCallbackOnClick to the view model.
 */
package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symebex.app.utils.BindingUtil;

/**
 * Implements OnClickListener.Listener so the listener built in the constructor calls back into
 * this binding with its source id.
 */
public class ItemReviewBindingImpl extends ItemReviewBinding implements com.symebex.app.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because this layout includes no other layouts and no view is located by id
     * alone; every view is matched by its binding index.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are filled: the root at index 0 and five child views at indices 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is how many observable fields this binding may watch, matching local field ids 0 to
        // 4 in onFieldChange. Each array index picks the child view for one base-class field.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Once mapBindings has matched the views, their binding tags are no longer needed and are
        // cleared.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rating.setTag(null);
        this.tvComment.setTag(null);
        this.tvShipmentDate.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new com.symebex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 is part of every mask tested in
                // executeBindings, so this one bit makes the next pass reread and re-register all
                // five fields and reattach the click listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a view model change that has not been
            // applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted. For any other id nothing changes and false is returned, so the
        // caller learns the variable does not belong to this layout.
        if (16 == variableId) {
            setViewModel((com.symebex.app.ui.profile.ItemReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.symebex.app.ui.profile.ItemReviewViewModel ViewModel) {
        // The field is written before the lock is taken. The 0x20 bit then makes the next pass
        // read all five fields from the new view model, which moves the observations off the old
        // one's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 userName, 1
        // comment, 2 date, 3 rate, 4 avatarUrl. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRate((androidx.databinding.ObservableFloat) object, fieldId);
            case 4 :
                return onChangeViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        // Field id 0 is what an observable reports when its whole value is set. Any other id is
        // ignored and returns false, so no rebind is requested; the four handlers below follow the
        // same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComment(androidx.databinding.ObservableField<java.lang.String> ViewModelComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRate(androidx.databinding.ObservableFloat ViewModelRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrl, int fieldId) {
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
        // The mask is copied and cleared in one locked step, so a change arriving during this pass
        // sets fresh bits and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameGet = null;
        // Read once into a local, so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        com.symebex.app.ui.profile.ItemReviewViewModel viewModel = mViewModel;
        java.lang.String viewModelCommentGet = null;
        // These defaults apply when the view model or a field is null: strings stay null and the
        // rating 0f, so the views are overwritten rather than left showing the previous item.
        float viewModelRateGet = 0f;
        java.lang.String viewModelAvatarUrlGet = null;
        java.lang.String viewModelDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelComment = null;
        androidx.databinding.ObservableFloat viewModelRate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarUrl = null;

        // 0x7f is the union of all seven bits; if none is set, no field is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is one field bit plus 0x20 and 0x40. For example, after only userName
            // changes the mask is 0x1: 0x1 & 0x61 is nonzero, so userName is reread and tvUserName
            // set, while 0x62, 0x64, 0x68 and 0x70 give zero and the other views keep their
            // values.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    // Registering under slot 0 routes later changes of this observable to
                    // onChangeViewModelUserName. It also runs with a null value, which drops the
                    // watch on any earlier field.
                    updateRegistration(0, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comment
                        viewModelComment = viewModel.comment;
                    }
                    updateRegistration(1, viewModelComment);


                    if (viewModelComment != null) {
                        // read viewModel.comment.get()
                        viewModelCommentGet = viewModelComment.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.date;
                    }
                    updateRegistration(2, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rate
                        viewModelRate = viewModel.rate;
                    }
                    updateRegistration(3, viewModelRate);


                    if (viewModelRate != null) {
                        // read viewModel.rate.get()
                        viewModelRateGet = viewModelRate.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.avatarUrl;
                    }
                    updateRegistration(4, viewModelAvatarUrl);


                    if (viewModelAvatarUrl != null) {
                        // read viewModel.avatarUrl.get()
                        viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                    }
            }
        }
        // The listener is set only on a full refresh. A view model swap needs no new listener,
        // because the callback reads mViewModel when the click happens.
        if ((dirtyFlags & 0x40L) != 0) {
            this.ivAvatar.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Uses the project's round-image helper with no placeholder drawable. It runs for an
            // avatarUrl change, a new view model or a full refresh.
            BindingUtil.setRoundImageUrl(this.ivAvatar, viewModelAvatarUrlGet, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rating, viewModelRateGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, viewModelCommentGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShipmentDate, viewModelDateGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelUserNameGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.symebex.app.ui.profile.ItemReviewViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The null test and the call use the same local copy. With no view model the click does
        // nothing, and sourceId is not checked because this binding creates only the one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onAvatarClicked();
        }
    }
}
