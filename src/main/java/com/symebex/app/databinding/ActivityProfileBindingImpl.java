/*
 * Binds the profile screen's views to a User and a ProfileViewModel, using a bit mask to decide
 * which views to refresh. Setting either variable, or a change in one of eight observable view
 * model fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later swaps that
 * mask for zero under the lock and touches only views whose inputs have a bit set. It re-registers
 * each observable field in slots 0 to 7 as it reads it, so onFieldChange can map a slot back to
 * its bit, and the constructor's invalidateAll makes the first pass refresh every view.
 */
package com.symebex.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.symebex.app.R;
import com.symebex.app.data.model.db.User;
import com.symebex.app.ui.profile.ProfileViewModel;
import com.symebex.app.utils.BindingUtil;
import com.symebex.app.utils.StatusItem;

/**
 * Bits of mDirtyFlags: 0x1 to 0x80 are the eight observed view model fields in slot order, 0x100
 * the user, 0x200 the view model and 0x400 a full invalidation. Bits from 0x800 upward are set
 * only in the local copy inside executeBindings, to record which branch a value took.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    /**
     * The layout includes no other bound layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots 18 to 25 in the bindings array, so mapBindings can place these
     * views by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.w_appbar, 18);
        sViewsWithIds.put(R.id.w_collapse_toolbar, 19);
        sViewsWithIds.put(R.id.b_back, 20);
        sViewsWithIds.put(R.id.iv_docVerified, 21);
        sViewsWithIds.put(R.id.tv_docVerified, 22);
        sViewsWithIds.put(R.id.iv_phoneVerified, 23);
        sViewsWithIds.put(R.id.tv_phoneVerified, 24);
        sViewsWithIds.put(R.id.w_numbers, 25);
    }
    /**
     * The mboundView fields hold views that the parent class does not expose; the number in each
     * name is the view's slot in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and fills a 26-slot array, indexes 0 to 25, which
     * the private constructor then unpacks.
     */
    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observable slots, matching cases 0 to 7 in onFieldChange;
        // bindings[0] is the root CoordinatorLayout that becomes wMain.
        super(bindingComponent, root, 8
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[14]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[25]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view,
        // leaving the view tags free once the views are stored in fields.
        this.ivUser.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.ratingShipper.setTag(null);
        this.ratingTraveller.setTag(null);
        this.rvReviews.setTag(null);
        this.swipeContainer.setTag(null);
        this.tvEdit.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserName2.setTag(null);
        this.wMain.setTag(null);
        // invalidateAll comes last so the first binding pass runs only after every view field is
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing replaces the all-ones start value; every update
                // condition in executeBindings includes 0x400 (0x500, 0x600, 0x601, 0x7ff and so
                // on), so this one bit refreshes every view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 14 is the user and 16 the view model; any other id returns false to tell the
        // caller this layout has no such variable.
        if (14 == variableId) {
            setUser((com.symebex.app.data.model.db.User) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.symebex.app.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.symebex.app.data.model.db.User User) {
        this.mUser = User;
        synchronized(this) {
            // The field is stored before the bit is set, so a pass triggered by this bit reads the
            // new user.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.symebex.app.ui.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 reaches every view model block, since each of their masks (0x601, 0x604
            // and so on) contains 0x200.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each
        // handler sets bit 1 << slot, for example slot 5, the status item, sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsMine((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelUserAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelReviewsNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelStatusItem((androidx.databinding.ObservableField<com.symebex.app.utils.StatusItem>) object, fieldId);
            case 6 :
                return onChangeViewModelTravelerRating((androidx.databinding.ObservableFloat) object, fieldId);
            case 7 :
                return onChangeViewModelShipperRating((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.databinding.ObservableBoolean ViewModelEmpty, int fieldId) {
        // fieldId 0 is the whole-value change that these observables report; any other id returns
        // false, so nothing is marked dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMine(androidx.databinding.ObservableBoolean ViewModelIsMine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelUserAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReviewsNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelReviewsNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusItem(androidx.databinding.ObservableField<com.symebex.app.utils.StatusItem> ViewModelStatusItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTravelerRating(androidx.databinding.ObservableFloat ViewModelTravelerRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShipperRating(androidx.databinding.ObservableFloat ViewModelShipperRating, int fieldId) {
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
        // The mask is copied and cleared inside the lock, so a change that arrives while views are
        // being updated sets a fresh bit for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        ProfileViewModel viewModel = mViewModel;
        String userNumberOfShipments = null;
        boolean userIsPhoneVerified = false;
        String userNumberOfDeals = null;
        String userEmail = null;
        String userNumberOfTrips = null;
        boolean userIsEmailVerified = false;
        String userFullName = null;
        String userCityCountry = null;
        boolean userCityCountryIsEmpty = false;
        Drawable userIsPhoneVerifiedDrawable = null;
        Drawable userIsEmailVerifiedDrawable = null;
        String userCityCountryText = null;
        String userDefaultPhone = null;
        String userOtherDefaultPhone = null;
        String viewModelIsMinePhone = null;
        ObservableBoolean viewModelEmpty = null;
        boolean viewModelEmptyGet = false;
        int viewModelEmptyReviewsVisibility = 0;
        int viewModelEmptyNoReviewsVisibility = 0;
        ObservableBoolean viewModelIsMine = null;
        boolean viewModelIsMineGet = false;
        int viewModelIsMineEditVisibility = 0;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        int[] viewModelColorSchemeResources = null;
        ObservableField<String> viewModelUserAvatar = null;
        String viewModelUserAvatarGet = null;
        ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        ObservableField<String> viewModelReviewsNumber = null;
        String viewModelReviewsNumberGet = null;
        String viewModelReviewsNumberText = null;
        ObservableField<StatusItem> viewModelStatusItem = null;
        StatusItem viewModelStatusItemGet = null;
        ObservableFloat viewModelTravelerRating = null;
        float viewModelTravelerRatingGet = 0.0f;
        ObservableFloat viewModelShipperRating = null;
        float viewModelShipperRatingGet = 0.0f;

        // 0x500 is the user bit or a full invalidation, the only triggers for the user-derived
        // values.
        if ((dirtyFlags & 0x500L) != 0) {

                // With a null user the texts stay null and both verified flags stay false, so the
                // unverified icon is shown.
                if (user != null) {
                    userNumberOfShipments = user.getNumberOfShipments();
                    userIsPhoneVerified = user.isPhoneVerified();
                    userNumberOfDeals = user.getNumberOfDeals();
                    userEmail = user.getEmail();
                    userNumberOfTrips = user.getNumberOfTrips();
                    userIsEmailVerified = user.isEmailVerified();
                    userFullName = user.getFullName();
                    userCityCountry = user.getCityCountry();
                }
            if((dirtyFlags & 0x500L) != 0) {
                if(userIsPhoneVerified) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x500L) != 0) {
                if(userIsEmailVerified) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // Example: isPhoneVerified true gives ic_verified at the end of mboundView10,
                // false gives ic_unverified; the email flag does the same for mboundView8.
                userIsPhoneVerifiedDrawable = (userIsPhoneVerified) ? (AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.ic_verified)) : (AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.ic_unverified));
                userIsEmailVerifiedDrawable = (userIsEmailVerified) ? (AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ic_verified)) : (AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ic_unverified));

                // A null cityCountry leaves userCityCountryIsEmpty false, so the text later set on
                // tvUserName is null.
                if (userCityCountry != null) {
                    userCityCountryIsEmpty = userCityCountry.isEmpty();
                }
            if((dirtyFlags & 0x500L) != 0) {
                if(userCityCountryIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // 0x7ff covers every input bit, so the view model blocks are skipped only when no change
        // was recorded at all.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x601 covers the empty field, a new view model or a full invalidation.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        viewModelEmpty = viewModel.getEmpty();
                    }
                    // Registering on each pass moves slot 0 onto the current view model's field,
                    // so a replaced view model stops driving this binding; a null view model
                    // leaves the flag false, which shows the list and hides the hint.
                    updateRegistration(0, viewModelEmpty);

                    if (viewModelEmpty != null) {
                        viewModelEmptyGet = viewModelEmpty.get();
                    }
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelEmptyGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    // the list stays laid out but hidden while the empty hint is shown
                    viewModelEmptyReviewsVisibility = ((viewModelEmptyGet) ? (View.INVISIBLE) : (View.VISIBLE));
                    // When the list has items the no-reviews hint is GONE and takes no space.
                    viewModelEmptyNoReviewsVisibility = ((viewModelEmptyGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x702 also includes the user bit 0x100, because the phone text depends on the user
            // as well as on isMine. Example: setUser alone sets 0x100, so isMine is read again
            // here and mboundView11 is refreshed.
            if ((dirtyFlags & 0x702L) != 0) {

                    if (viewModel != null) {
                        viewModelIsMine = viewModel.isMine();
                    }
                    updateRegistration(1, viewModelIsMine);

                    if (viewModelIsMine != null) {
                        viewModelIsMineGet = viewModelIsMine.get();
                    }
                // Exactly one of 0x40000 (owner) and 0x20000 (not owner) is set here, and the
                // phone block below uses it to fetch only the phone that will be shown.
                if((dirtyFlags & 0x702L) != 0) {
                    if(viewModelIsMineGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Edit visibility depends only on isMine, so its mask 0x602 leaves out the user
                // bit.
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelIsMineGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x602L) != 0) {
                        viewModelIsMineEditVisibility = ((viewModelIsMineGet) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // The refresh listener and colour scheme are plain getters with no observable, so they
            // update only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        viewModelOnRefreshListener = viewModel.getOnRefreshListener();
                        viewModelColorSchemeResources = viewModel.getColorSchemeResources();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        viewModelUserAvatar = viewModel.getUserAvatar();
                    }
                    updateRegistration(2, viewModelUserAvatar);

                    if (viewModelUserAvatar != null) {
                        viewModelUserAvatarGet = viewModelUserAvatar.get();
                    }
            }
            // The loading flag is observed in slot 3 and drives the swipe spinner through
            // setRefreshing.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(3, viewModelIsLoading);

                    if (viewModelIsLoading != null) {
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        viewModelReviewsNumber = viewModel.getReviewsNumber();
                    }
                    updateRegistration(4, viewModelReviewsNumber);

                    if (viewModelReviewsNumber != null) {
                        viewModelReviewsNumberGet = viewModelReviewsNumber.get();
                    }

                    // Example: a reviews number of "12" gives "12", a space and then the
                    // R.string.reviews text.
                    viewModelReviewsNumberText = ((viewModelReviewsNumberGet) + (" ")) + (mboundView12.getResources().getString(R.string.reviews));
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        viewModelStatusItem = viewModel.getStatusItem();
                    }
                    updateRegistration(5, viewModelStatusItem);

                    if (viewModelStatusItem != null) {
                        viewModelStatusItemGet = viewModelStatusItem.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        viewModelTravelerRating = viewModel.getTravelerRating();
                    }
                    updateRegistration(6, viewModelTravelerRating);

                    // A missing observable falls back to a rating of 0.0.
                    viewModelTravelerRatingGet = ViewDataBinding.safeUnbox((viewModelTravelerRating != null) ? (viewModelTravelerRating.get()) : (0.0f));
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        viewModelShipperRating = viewModel.getShipperRating();
                    }
                    updateRegistration(7, viewModelShipperRating);

                    // The shipper rating is handled the same way in slot 7, with 0.0 when the
                    // observable is null.
                    viewModelShipperRatingGet = ViewDataBinding.safeUnbox((viewModelShipperRating != null) ? (viewModelShipperRating.get()) : (0.0f));
            }
        }

        if ((dirtyFlags & 0x500L) != 0) {

                // An empty cityCountry gives "", otherwise the value itself, which may be null.
                userCityCountryText = ((userCityCountryIsEmpty) ? ("") : (userCityCountry));
        }
        // the owner sees the default phone, everyone else the other default phone
        if ((dirtyFlags & 0x60000L) != 0) {
            // Only the phone chosen by the isMine branch is fetched; the other stays null and is
            // never shown.
            if ((dirtyFlags & 0x20000L) != 0) {
                if (user != null) {
                    userOtherDefaultPhone = user.getOtherDefaultPhone();
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if (user != null) {
                    userDefaultPhone = user.getDefaultPhone();
                }
            }
        }
        if ((dirtyFlags & 0x702L) != 0) {

                // This runs on the same 0x702 mask as the branch bits, so userDefaultPhone or
                // userOtherDefaultPhone has already been fetched whenever it is chosen here.
                viewModelIsMinePhone = ((viewModelIsMineGet) ? (userDefaultPhone) : (userOtherDefaultPhone));
        }

        if ((dirtyFlags & 0x604L) != 0) {

            // The avatar URL and the bg_person_placeholder drawable go to
            // BindingUtil.setRoundImageUrl; a null view model passes a null URL.
            BindingUtil.setRoundImageUrl(this.ivUser, viewModelUserAvatarGet, AppCompatResources.getDrawable(ivUser.getContext(), R.drawable.bg_person_placeholder));
        }
        // Every view set in this group depends only on the user, so one 0x500 check covers the
        // counts, email, name, location and both verification icons.
        if ((dirtyFlags & 0x500L) != 0) {

            TextViewBindingAdapter.setDrawableEnd(this.mboundView10, userIsPhoneVerifiedDrawable);
            TextViewBindingAdapter.setText(this.mboundView5, userNumberOfDeals);
            TextViewBindingAdapter.setText(this.mboundView6, userNumberOfShipments);
            TextViewBindingAdapter.setText(this.mboundView7, userNumberOfTrips);
            TextViewBindingAdapter.setDrawableEnd(this.mboundView8, userIsEmailVerifiedDrawable);
            TextViewBindingAdapter.setText(this.mboundView9, userEmail);
            // tvUserName shows the city/country text and tvUserName2 the full name.
            TextViewBindingAdapter.setText(this.tvUserName, userCityCountryText);
            TextViewBindingAdapter.setText(this.tvUserName2, userFullName);
        }
        if ((dirtyFlags & 0x702L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, viewModelIsMinePhone);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, viewModelReviewsNumberText);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.mboundView16.setVisibility(viewModelEmptyNoReviewsVisibility);
            // Both visibilities are written together so the list and the hint change in the same
            // pass.
            this.rvReviews.setVisibility(viewModelEmptyReviewsVisibility);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            RatingBarBindingAdapter.setRating(this.ratingShipper, viewModelShipperRatingGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            RatingBarBindingAdapter.setRating(this.ratingTraveller, viewModelTravelerRatingGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The status item is passed to BindingUtil.adapter with null as its second argument.
            BindingUtil.adapter(this.rvReviews, null, viewModelStatusItemGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.swipeContainer.setColorSchemeResources(viewModelColorSchemeResources);
            // Listener and colours are set together because they come from the same view model
            // read.
            this.swipeContainer.setOnRefreshListener(viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.swipeContainer.setRefreshing(viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The edit control is shown only on the owner's own profile and is GONE otherwise.
            this.tvEdit.setVisibility(viewModelIsMineEditVisibility);
        }
    }
}
