/*
 * Shows a user profile. The activity works out which user to show from the launching intent,
 * passes that id to ProfileViewModel, binds the view model's user stream to the layout and lists
 * that user's reviews. setUp asks the view model to refresh, and onRefreshed reloads the
 * verification icons, the avatar click action and the review list. Edit opens EditProfileActivity
 * for a result, and an OK result reloads the user info.
 */
package com.symebex.app.ui.profile;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.symebex.app.R;
import com.symebex.app.data.model.db.User;
import com.symebex.app.databinding.ActivityProfileBinding;
import com.symebex.app.shared.util.ImageViewerUtil;
import com.symebex.app.shared.util.RegexUtil;
import com.symebex.app.ui.base.BaseActivity;
import com.symebex.app.ui.profile.edit.EditProfileActivity;
import com.symebex.app.utils.Constants;

import io.reactivex.disposables.Disposable;

import org.parceler.Parcels;

public class ProfileActivity extends BaseActivity<ActivityProfileBinding, ProfileViewModel> {

    /**
     * A value of -1 means no id yet; doOnCreate replaces it before anything reads it.
     */
    private long profileId = -1L;
    private ReviewsAdapter adapter;


    @Override
    protected Class<ProfileViewModel> viewModelClass() {
        return ProfileViewModel.class;
    }


    @Override
    protected void doOnCreate() {
        super.doOnCreate();

        // the profile id comes either as an extra or from a deep link path
        if (getIntent().getLongExtra("user_id", -1L) != -1L)
            profileId = getIntent().getLongExtra("user_id", 0);
        else profileId = RegexUtil.extractNumberFromPath(getIntent().getData().getEncodedSchemeSpecificPart());

        // Set before setUp, so the refresh requested there already has the id.
        vm.setProfileId(profileId);

        setUp();

        // Each emitted user replaces the layout's bound user; the subscription is handed to the
        // view model's dispose method rather than kept here.
        Disposable userStream = vm.getUserStream()
                .subscribe(user -> bind.setUser(user));

        vm.dispose(userStream);
    }


    private void setUp() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        ReviewsAdapter adapter = new ReviewsAdapter(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);


        bind.rvReviews.setLayoutManager(linearLayoutManager);
        bind.rvReviews.setItemAnimator(new DefaultItemAnimator());
        bind.rvReviews.setAdapter(adapter);

        vm.onRefresh();

    }

    private void loadReviews() {
        // On each emission the field adapter is created on first use, reattached to the list and
        // given the new reviews.
        vm.reviews().observe(this, reviews -> {
            if (adapter == null)
                adapter = new ReviewsAdapter(this);

            bind.rvReviews.setAdapter(adapter);
            adapter.submitList(reviews);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void onEditProfileClick(View view) {
        Intent intent = new Intent(this, EditProfileActivity.class);
        // The current bound user goes as a Parceler-wrapped extra under "User", the key
        // EditProfileActivity reads back.
        intent.putExtra("User", Parcels.wrap(User.class, bind.getUser()));
        startActivityForResult(intent, Constants.RC_EDIT_PROFILE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from any request code reloads the profile info, because the request code is
        // not checked.
        if (resultCode == RESULT_OK) {
            userInfo();
        }
    }

    private void userInfo() {
        // The callback sets the document and phone verification icons, then makes the avatar image
        // open the user's avatar in ImageViewerUtil.
        vm.userInfo(profileId, user -> {
            bind.ivDocVerified.setImageResource(verifiedIcon(user.isDocumentVerified));
            bind.ivPhoneVerified.setImageResource(verifiedIcon(user.isPhoneVerified));

            bind.ivUser.setOnClickListener(view -> {
                ImageViewerUtil.show(user.getAvatar(), ProfileActivity.this);
            });
        });
    }

    @Override
    public void onRefreshed() {
        super.onRefreshed();
        userInfo();
        loadReviews();
    }

    private int verifiedIcon(boolean verify) {
        // True maps to the verified drawable and false to the unverified one.
        return verify ? R.drawable.ic_verified_x : R.drawable.ic_unverified_x;
    }


    @Override
    public int layoutId() {
        return R.layout.activity_profile;
    }
}
