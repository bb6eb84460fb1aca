/*
 * Edits a profile passed in as a Parceler extra. The screen shows the user, turns their city into
 * text for the location search field, and sets the passport state from the profile kept in the
 * view model's prefs. Image picker results are routed by isProfilePhoto either to an avatar
 * preview or to a passport upload confirmation. Saving checks the name and email fields and builds
 * a UserRequest with the city and country chosen in the location search. A newly picked avatar is
 * compressed off the main thread and sent with the request.
 */
package com.symebex.app.ui.profile.edit;

import android.content.Intent;
import android.view.View;

import com.symebex.app.R;
import com.symebex.app.data.model.api.SubmitDocRequest;
import com.symebex.app.data.model.api.UserRequest;
import com.symebex.app.data.model.db.User;
import com.symebex.app.databinding.ActivityEditProfileBinding;
import com.symebex.app.shared.util.CrashlyticsUtil;
import com.symebex.app.shared.util.FormEditTextUtil;
import com.symebex.app.shared.util.ImagePickerUtil;
import com.symebex.app.shared.util.ParcelerUtil;
import com.symebex.app.shared.util.PassBaseHelper;
import com.symebex.app.shared.util.VerificationHelper;
import com.symebex.app.ui.base.BaseActivity;
import com.symebex.app.ui.deal.chat.imagedialog.ConfirmPickedPhotoDialog;
import com.symebex.app.ui.persistentsearch.SearchViewSetup;
import com.symebex.app.ui.phone.add.AddPhoneFrag;
import com.symebex.app.ui.search.SearchInfo;
import com.symebex.app.utils.FileUtils;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import kotlin.Unit;

public class EditProfileActivity extends BaseActivity<ActivityEditProfileBinding, EditProfileViewModel> {

    /**
     * Profile received from ProfileActivity, which may be null; if so, the request carries no
     * gender and a new avatar is not previewed.
     */
    private User user;
    /**
     * Local path of a newly picked avatar; null means the update is sent without a photo.
     */
    private String profileImage;
    /**
     * Decides where the next picker result goes: selectImage sets it to true for the avatar, and
     * onChangePassportClicked sets it to false for the passport.
     */
    private boolean isProfilePhoto = false;
    /**
     * Filled by the location search view with the chosen city and country, which
     * onUpdateProfileClicked puts into the request.
     */
    private SearchInfo searchInfo = new SearchInfo();


    @Override
    protected Class<EditProfileViewModel> viewModelClass() {
        return EditProfileViewModel.class;
    }

    @Override
    protected void doOnCreate() {
        super.doOnCreate();
        // Pull-to-refresh is switched off on this screen.
        bind.swipeContainer.setEnabled(false);
        user = ParcelerUtil.parse(getIntent(), "User");
        if (user != null) {
            bind.setUser(user);
        }
        // Limits location search to cities; the choice is written into searchInfo.
        new SearchViewSetup(searchInfo, this).cityOnly(true).setup(bind.etLocation);
        getUserInfo();
        setupUi();
    }

    private void getUserInfo() {
        // The callback updates the document state and the location field; this also reruns after
        // passport changes so the state text follows them.
        vm.fetchUserInfo(this::getFromLocation);
    }

    private void setupUi() {
        bind.bVerifyPhone.setOnClickListener(v -> addFragment(context(),
                AddPhoneFrag.newInstance(number -> {
                    // The activity is rebuilt once a phone number is added, so the screen loads
                    // again.
                    recreate();
                }),
                R.id.w_fullContainer, true));
    }

    private void getFromLocation(User user) {
        setDocumentState();
        // The stored city and country are resolved to a location whose display name fills both the
        // search text and its hint.
        vm.getFromLocation(user.getCity(), user.getCountry(), location -> {
            bind.etLocation.setSearchString(location.displayName, true);
            bind.etLocation.setTextHint(location.displayName);
        });
    }

    private void setDocumentState() {
        // With no document yet, or a verified one, tapping opens the passport change; a submitted
        // but unverified document shows the in-review text, and no listener is set here.
        if (!vm.getPref().getProfile().isDocumentSubmitted) {
            bind.tvPassState.setText(getString(R.string.add_passport_photo));
            bind.linearPassport.setOnClickListener(v -> onChangePassportClicked());
        } else if (vm.getPref().getProfile().isDocumentVerified) {
            bind.tvPassState.setText(getString(R.string.passport_is_verified));
            bind.linearPassport.setOnClickListener(v -> onChangePassportClicked());
        } else {
            bind.tvPassState.setText(getString(R.string.passport_in_review));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private boolean checkUserInfoInputsAreValid() {
        return FormEditTextUtil.isValid(bind.etFirstName, bind.etLastName, bind.etEmail);
    }

    public void onChangeProfilePhotoClicked(View view) {
        selectImage();
    }

    public void onChangePassportClicked() {
        isProfilePhoto = false;
        new VerificationHelper(this).updatePassport(this::getUserInfo);
    }

    void selectImage() {
        try {
            isProfilePhoto = true;
            // Failures while opening the picker are printed and logged to Crashlytics instead of
            // crashing the screen.
            ImagePickerUtil.pickSingle(this, this);
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // result of the image picker
        if (requestCode == ImagePickerUtil.RC_PICK && resultCode == RESULT_OK && data != null) {
            // The picker returns the chosen file paths under "images"; only the first is used, and
            // an empty array changes nothing.
            String[] paths = data.getExtras().getStringArray("images");
            if (paths.length <= 0) return;

            // The flag set when the picker was opened decides whether the path is a new avatar or
            // a passport photo.
            if (isProfilePhoto) {
                if (user != null) {
                    user.setAvatar(paths[0]);
                    bind.setUser(user);
                }
                // Stored even when user is null, so the photo is still uploaded on save.
                profileImage = paths[0];
                bind.executePendingBindings();
            } else {
                confirmPickedPassport(paths[0]);
            }
            // Picker results end here and are not passed to super.
            return;
        }

        // Any other OK result with data sets the phone text from its "phone_number" extra.
        if ((resultCode == RESULT_OK && data != null)) {
            bind.tvPhone.setText(data.getStringExtra("phone_number"));
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onUpdateProfileClicked(View view) {
        if (checkUserInfoInputsAreValid()) {
            hideKeyboard();

            // City and country come from the location search rather than the stored user, while
            // gender is carried over unchanged from the received user.
            UserRequest userRequest = new UserRequest(
                    bind.etFirstName.getTextString(),
                    bind.etLastName.getTextString(),
                    user == null ? null : user.gender,
                    searchInfo.city,
                    searchInfo.country);
            userRequest.email = bind.etEmail.getTextString();

            if (profileImage != null) {
                // The image is compressed on an io thread, and the update with the file part is
                // sent on the main thread; a compression error is only logged, so no update is
                // sent.
                Disposable uploadDisposable = new Compressor(EditProfileActivity.this)
                        .compressToFileAsFlowable(new File(profileImage))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(file -> vm.updateProfile(userRequest, FileUtils.getFileAsPart(file)), CrashlyticsUtil::log);
                vm.dispose(uploadDisposable);
            } else {
                vm.updateProfile(userRequest);
            }
        }
    }

    private void confirmPickedPassport(String path) {
        // The user must confirm the picked photo first; declining uploads nothing.
        ConfirmPickedPhotoDialog.newInstance(path, yes -> {
            if (!yes) return;
            // After the upload, user info is fetched again so the passport state text updates;
            // Unit.INSTANCE fills the Kotlin callback's return type.
            vm.uploadPassport(path, () -> {
                getUserInfo();
                return Unit.INSTANCE;
            });
        }).show(activity());
    }

    public void onUpdatePassportClicked(View view) {
        new PassBaseHelper()
                .showMessageSheet(activity(), message -> {
                    try {
                        // The sheet's message becomes a document request sent under "passbase";
                        // any exception while creating or submitting it is only printed.
                        vm.submitDocument("passbase", SubmitDocRequest.create(message), () -> Unit.INSTANCE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return Unit.INSTANCE;
                }, () -> Unit.INSTANCE);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_edit_profile;
    }
}
