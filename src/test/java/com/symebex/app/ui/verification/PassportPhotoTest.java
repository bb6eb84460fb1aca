/*
 * Uploads a passport photo from EditProfileActivity. A 1600 x 1200 JPEG is first put in the
 * MediaStore. The test launches the picker activity the editor started for a result, feeds it the
 * system picker's answer, and hands its result back to the editor. Confirming the preview dialog
 * makes the app compress and upload the photo, which is checked through VerificationApi. fragment
 * is shared with IdentityCheckTest to reach the MessageSheet.
 */
package com.symebex.app.ui.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.symebex.app.AppRule;
import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;
import com.symebex.app.data.local.prefs.PrefsInterface;
import com.symebex.app.data.model.db.User;
import com.symebex.app.shared.ui.frag.messagesheet.MessageSheet;
import com.symebex.app.ui.deal.chat.imagedialog.ConfirmPickedPhotoDialog;
import com.symebex.app.ui.profile.edit.EditProfileActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.ByteArrayInputStream;
import java.util.List;

import standin.api.VerificationApi;

/**
 * Upload a passport photo, from the profile editor: the server asks for a photo, the
 * photo is picked from the device's images, confirmed, compressed and uploaded.
 */
@RunWith(RobolectricTestRunner.class)
public class PassportPhotoTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * Returns the first attached fragment of the type, in the fragment manager's order, and fails
     * the test when none is shown.
     */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /**
     * Puts a photo of 1600 x 1200 in the device's images, as a camera would (the host's resolver
     * serves its bytes).
     */
    private static void photoInMediaStore(Uri[] uri) {
        Bitmap photo = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Quality 90 JPEG, so the upload's byte count is the app's compression of a real encoded
        // image.
        photo.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "passport.jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        ContentResolver resolver = HitchhikerApp.context.getContentResolver();
        // The insert's URI goes back through the one-element array; the test hands it to the
        // picker as the system's answer.
        uri[0] = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // Each read gets a new stream over the same JPEG bytes, so the photo can be opened more
        // than once.
        shadowOf(resolver).registerInputStreamSupplier(uri[0], () -> new ByteArrayInputStream(jpeg.toByteArray()));
    }

    @Test
    public void aPhotoFromTheDeviceIsPickedConfirmedAndUploaded() throws Exception {
        long user = app.signedInUser("ann@example.com");
        // A one-element array that photoInMediaStore fills with the photo's URI.
        Uri[] photo = new Uri[1];
        photoInMediaStore(photo);
        // Android creates the providers the manifest declares (Picasso's shows the photo).
        Robolectric.setupContentProvider(PicassoProvider.class, "com.symebex.app.com.squareup.picasso");
        // Reading images needs this permission before the picker runs.
        shadowOf((android.app.Application) HitchhikerApp.context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        User profile = KoinJavaComponent.get(PrefsInterface.class).getProfile();
        EditProfileActivity edit = AppRule.launch(EditProfileActivity.class,
                new Intent(HitchhikerApp.context, EditProfileActivity.class).putExtra("User", Parcels.wrap(User.class, profile)));
        // Before any upload the passport row invites adding a photo.
        assertEquals(edit.getString(R.string.add_passport_photo), ((TextView) edit.findViewById(R.id.tvPassState)).getText().toString());

        edit.findViewById(R.id.linearPassport).performClick();
        AppRule.settle();
        fragment(edit, MessageSheet.class).requireView().findViewById(R.id.btn_proceed).performClick();
        AppRule.settle();

        // The picker asks the system's image picker, which answers with the photo.
        Intent pickerIntent = shadowOf(edit).getNextStartedActivityForResult().intent;
        // The picker's class is read from the intent the editor started for a result, so the test
        // launches whatever activity the app chose.
        Activity picker = AppRule.launch(Class.forName(pickerIntent.getComponent().getClassName()).asSubclass(Activity.class), pickerIntent);
        Intent system = shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, system.getAction());
        // The picker answers with its own result once it gets the photo's URI.
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, new Intent().setData(photo[0]));
        // The editor gets the picker's result code and data under the intent it started, as
        // Android would deliver them.
        shadowOf(edit).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppRule.settle();

        ConfirmPickedPhotoDialog confirm = fragment(edit, ConfirmPickedPhotoDialog.class);
        // A drawable in the preview shows the photo was loaded from the URI.
        assertNotNull(((ImageView) confirm.requireView().findViewById(R.id.iv_image)).getDrawable());
        confirm.requireView().findViewById(R.id.btn_confirm).performClick();
        // Compressed, then uploaded.
        for (int i = 0; i < 15 && VerificationApi.of(app.api).documents(user).isEmpty(); i++) {
            AppRule.settle();
        }
        AppRule.settle();
        List<JsonObject> documents = VerificationApi.of(app.api).documents(user);
        assertEquals(1, documents.size());
        assertEquals("passport", documents.get(0).get("document_type").getAsString());
        // A positive byte count shows real image data was uploaded.
        assertTrue(documents.get(0).get("bytes").getAsInt() > 0);
        assertEquals(edit.getString(R.string.passport_in_review), ((TextView) edit.findViewById(R.id.tvPassState)).getText().toString());
    }
}
