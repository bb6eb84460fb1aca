/*
 * Robolectric tests that drive the profile screens through AppRule, which gives each test the
 * app's screens and the test API at app.api. The first test seeds a user with one shipment, two
 * trips and one review. It then signs Ann in and taps the first avatar in Home's list, which opens
 * ProfileActivity, and checks what that screen shows. The second test walks More, then view
 * profile, then edit. It answers the photo picker with a real image file, saves a new first name
 * and reads the stored user back from app.api.
 */
package com.symebex.app.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.symebex.app.AppRule;
import com.symebex.app.R;
import com.symebex.app.shared.custome_views.images_picker.GligarPicker;
import com.symebex.app.ui.home.Home;
import com.symebex.app.ui.home.HomeActivity;
import com.symebex.app.ui.profile.edit.EditProfileActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;

/**
 * Viewing a profile and its reviews, and editing my profile and avatar.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Each test seeds data, signs in and waits for pending work through this rule's api and its
     * static helpers.
     */
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void aShippersProfileOpensFromTheSearchListWithItsReviews() throws Exception {
        // Bob owns all the seeded data shown on the profile; Carl exists only to write the review.
        long bob = app.api.addUser("bob@example.com", "secret123", "Bob", "Ray");
        long carl = app.api.addUser("carl@example.com", "secret123", "Carl", "Moe");
        JsonObject shipment = new JsonObject();
        shipment.addProperty("title", "Headphones");
        shipment.addProperty("from_country", "US");
        shipment.addProperty("to_country", "EG");
        // Keeps the expiry in the future: twenty days after the day the test runs.
        shipment.addProperty("expiry_date", LocalDate.now().plusDays(20).toString());
        app.api.addShipment(bob, shipment);
        // Two trips, so the profile's trip count reads 2; their departure in the past does not
        // keep them out of that count.
        for (String from : new String[]{"Rome", "Oslo"}) {
            JsonObject trip = new JsonObject();
            trip.addProperty("from_city", from);
            trip.addProperty("departure_time", "2020-01-01T10:00:00Z");
            app.api.addTrip(bob, trip);
        }
        // One review with rating 4 given as "recipient"; the checks below show it lands on the
        // shipper rating while the traveller rating stays 0.
        app.api.profiles.addReview(bob, carl, "recipient", 4, "Quick to answer");
        // Ann is the viewer, so the profile opened below belongs to someone else.
        app.signedInUserWithPhone("ann@example.com");
        HomeActivity home = Home.open();

        ((RecyclerView) home.findViewById(R.id.rv)).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.iv_avatar).performClick();
        // AppRule.next returns the activity that home started, here the profile of the row's
        // owner.
        ProfileActivity profile = (ProfileActivity) AppRule.next(home);
        assertTrue(AppRule.shows(profile, "Bob Ray"));
        // The owner's email is not shown to another user.
        assertFalse(AppRule.shows(profile, "bob@example.com"));
        assertEquals(4f, profile.bind.ratingShipper.getRating(), 0);
        assertEquals(0f, profile.bind.ratingTraveller.getRating(), 0);
        // Each count is built as the number, a space, then the string resource: 1 review, 2 trips
        // and 1 shipment, from the seeded data.
        assertTrue(AppRule.shows(profile, "1 " + profile.getString(R.string.reviews)));
        assertTrue(AppRule.shows(profile, "2 " + profile.getString(R.string.trips)));
        assertTrue(AppRule.shows(profile, "1 " + profile.getString(R.string.shipments)));
        assertTrue(AppRule.shows(profile.bind.rvReviews, "Carl Moe"));
        assertTrue(AppRule.shows(profile.bind.rvReviews, "Quick to answer"));
        // Checked on home: opening the profile put no error message on the screen behind it.
        assertFalse(AppRule.shows(home, home.getString(R.string.unexpected_error_occurred)));
    }

    @Test
    public void anEditedNameAndAPickedAvatarReachTheServer() throws Exception {
        long ann = app.signedInUserWithPhone("ann@example.com");
        // Gender is set only on the stored user and not through the form, so the check below shows
        // the update keeps a field it was not given.
        app.api.user(ann).addProperty("gender", "female");
        // The user allows access to the photos when Android asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        HomeActivity home = Home.open();
        Home.tab(home, R.id.navigation_more);
        home.findViewById(R.id.b_view_profile).performClick();
        ProfileActivity profile = (ProfileActivity) AppRule.next(home);
        profile.bind.tvEdit.performClick();
        EditProfileActivity edit = (EditProfileActivity) AppRule.next(profile);

        // The handler is called directly with a null view.
        edit.onChangeProfilePhotoClicked(null);
        // Lets the app finish its work before the picker intent is read.
        AppRule.settle();
        // The picker intent is answered below through receiveResult with the same intent.
        Intent picker = shadowOf(edit).getNextStartedActivityForResult().intent;
        // Writes a real 40 by 40 PNG into the cache directory, so the path handed back names a
        // file that can be read.
        File photo = new File(edit.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries the picked paths as a String array under GligarPicker.IMAGES_RESULT.
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(GligarPicker.IMAGES_RESULT, new String[]{photo.getPath()}));
        edit.bind.etFirstName.setText("Anna");
        edit.bind.bUpdateProfile.performClick();
        // Waits for the upload and update requests before the stored user is read.
        AppRule.settle();

        JsonObject stored = app.api.findUser("ann@example.com");
        assertEquals("Anna", stored.get("first_name").getAsString());
        assertEquals("female", stored.get("gender").getAsString());
        // The avatar URL starts with base URL + "/media/avatars/" + Ann's id + "-"; for id 7 that
        // is ".../media/avatars/7-", and only this prefix is checked.
        assertTrue(stored.get("avatar").getAsString().startsWith(app.api.baseUrl() + "/media/avatars/" + ann + "-"));
        // On success the edit screen finishes and reports RESULT_OK to the profile that started
        // it.
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
    }
}
