/*
 * Exercises the last steps of a paid deal: the handover confirmation, delivery by the shopper's QR
 * code, and the traveller's review of the shopper. Each test builds the deal's state over the API
 * with DealRule (paidDeal, then handover or deliver calls as needed). It then drives only the
 * screen under test and checks the outcome back through the API. The home field is set by
 * openAsTraveller and showQr, and action() reads from whatever home is current, so one of them
 * must run before it. Robolectric records started activities without running them, so each
 * activity started for a result is taken with AppRule.next and its result is handed back to home
 * with receiveResult.
 */
package com.symebex.app.ui.deal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.symebex.app.AppRule;
import com.symebex.app.R;
import com.symebex.app.shared.ui.dialog.confirmdialog.ConfirmDialog;
import com.symebex.app.shared.ui.dialog.InfoDialog;
import com.symebex.app.ui.deal.info.DealInfoFragment;
import com.symebex.app.ui.deal.review.ReviewShopperActivity;
import com.symebex.app.ui.deal.scan_qr.ScanQrActivity;
import com.symebex.app.ui.deal.show_qr.ShowQrActivity;
import com.symebex.app.ui.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 36 to 38 on a paid deal: the traveller confirms the handover, the shopper's QR code
 * delivers the deal (scanned, or through the deliver link), the traveller reviews the shopper.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryTest {

    /**
     * A new rule for each test, with fresh users, trip and shipment.
     */
    @Rule
    public DealRule app = new DealRule();

    /**
     * Each launch overwrites this field, so after showQr and then openAsTraveller it holds the
     * traveller's Home.
     */
    private HomeActivity home;

    /**
     * Looked up anew on each call rather than cached, so it follows the current home. shown waits
     * up to ten seconds for the info fragment.
     */
    private Button action() {
        return DealScreens.shown(home, DealInfoFragment.class).getView().findViewById(R.id.b_deal_action);
    }

    /**
     * Callers mostly use the home field this sets rather than the returned value.
     */
    private HomeActivity openAsTraveller() {
        app.signInTraveller();
        home = AppRule.launch(HomeActivity.class, null);
        DealScreens.openDealAsTraveller(home, app);
        return home;
    }

    /** The text of the QR code the shopper's ShowQrActivity draws, read as a scanner reads it. */
    private ShowQrActivity showQr(long dealId) throws Exception {
        // Signs the shopper in and opens the shipment's first deal in a new Home, replacing home.
        app.signInShopper();
        home = AppRule.launch(HomeActivity.class, null);
        DealScreens.openDealAsShopper(home, app);
        // After the handover, the shopper's action button offers to show the QR code.
        assertEquals(home.getString(R.string.show_qr_code), action().getText().toString());
        action().performClick();
        AppRule.settle();
        // Clicking starts ShowQrActivity; AppRule.next supplies that activity so its drawn code
        // can be read.
        return (ShowQrActivity) AppRule.next(home);
    }

    /**
     * Copies the bitmap in iv_qr into one row-major array of width times height ARGB pixels, with
     * a stride of width, and decodes it with ZXing. A bitmap holding no readable code makes decode
     * throw, which fails the test.
     */
    private static String decode(ShowQrActivity qr) throws Exception {
        Bitmap drawn = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qr)).getDrawable()).getBitmap();
        int[] pixels = new int[drawn.getWidth() * drawn.getHeight()];
        drawn.getPixels(pixels, 0, drawn.getWidth(), 0, 0, drawn.getWidth(), drawn.getHeight());
        // HybridBinarizer turns the luminance values into black and white before the QR reader
        // looks for the code.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(drawn.getWidth(), drawn.getHeight(), pixels)))).getText();
    }

    /** What the camera would hand the scanner's result handler for a code with this text. */
    private void scan(String text) throws Exception {
        action().performClick();
        AppRule.settle();
        // The intent is peeked before AppRule.next takes the activity, because receiveResult below
        // needs the same intent that home started for a result.
        Intent scanIntent = shadowOf(home).peekNextStartedActivityForResult().intent;
        ScanQrActivity scanner = (ScanQrActivity) AppRule.next(home);
        // handleResult is called directly with what the camera decoder would pass: the text only,
        // with no raw bytes or points.
        scanner.handleResult(new Result(text, null, null, BarcodeFormat.QR_CODE));
        // The scanner must finish after any result, a wrong code included, so its result code and
        // intent can be read.
        assertTrue(scanner.isFinishing());
        // Robolectric does not deliver results, so the scanner's result is fed back to home by
        // hand.
        shadowOf(home).receiveResult(scanIntent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        AppRule.settle();
    }

    @Test
    public void theTravellerConfirmsTheHandover() throws Exception {
        // paidDeal leaves the deal paid but not yet handed over.
        long dealId = app.paidDeal();
        openAsTraveller();
        assertEquals(home.getString(R.string.confirm_receiving_shipment), action().getText().toString());
        action().performClick();
        AppRule.settle();
        // The dialog's question reuses the button's string, which is checked below.
        View question = DealScreens.shown(home, ConfirmDialog.class).getView();
        assertEquals(home.getString(R.string.confirm_receiving_shipment),
                ((TextView) question.findViewById(R.id.tv_message)).getText().toString());
        question.findViewById(R.id.btn_confirm).performClick();
        AppRule.settle();

        // until polls the server through state() for up to ten seconds, since the confirmation is
        // sent off the test thread.
        DealScreens.until(() -> "picked_up".equals(app.state(app.traveller, dealId)));
        // Once the deal reloads, the next step for the traveller is scanning the shopper's code.
        DealScreens.until(() -> home.getString(R.string.scan_qr_code).equals(action().getText().toString()));
    }

    @Test
    public void theScannedQrCodeOfTheShopperDeliversTheDeal() throws Exception {
        long dealId = app.paidDeal();
        // The handover over the API moves the deal to picked_up, the state in which the traveller
        // scans.
        app.call(app.traveller, "POST", "/v2/deals/" + dealId + "/handover", null);
        // The code is decoded from the shopper's screen before the traveller signs in, because
        // showQr signs the shopper in.
        String code = decode(showQr(dealId));
        openAsTraveller();

        // another code is refused and the deal stays with the traveller
        scan("not-the-code");
        assertTrue(AppRule.shows(home, "This QR code does not belong to the shipment of this deal."));
        // The state is read straight from the server, so the refusal is known to leave the deal
        // unchanged there too.
        assertEquals("picked_up", app.deal(app.traveller, dealId).get("state").getAsString());

        scan(code);
        DealScreens.until(() -> "delivered".equals(app.state(app.traveller, dealId)));
        DealScreens.until(() -> home.getString(R.string.rate).equals(action().getText().toString()));
    }

    @Test
    public void theDeliverLinkTheShopperSharesDeliversTheDeal() throws Exception {
        long dealId = app.paidDeal();
        app.call(app.traveller, "POST", "/v2/deals/" + dealId + "/handover", null);
        ShowQrActivity qr = showQr(dealId);
        // Sharing goes through a chooser, so the link is the text of the intent wrapped in the
        // chooser's EXTRA_INTENT.
        qr.onShareClicked(null);
        Intent chooser = shadowOf(qr).getNextStartedActivity();
        String link = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);

        app.signInTraveller();
        // Home is launched as the traveller with the link as an ACTION_VIEW intent; no click
        // follows, so the link alone must deliver the deal.
        AppRule.launch(HomeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        DealScreens.until(() -> "delivered".equals(app.state(app.traveller, dealId)));
    }

    @Test
    public void theTravellersReviewIsStoredOnTheShoppersProfile() throws Exception {
        long dealId = app.paidDeal();
        app.call(app.traveller, "POST", "/v2/deals/" + dealId + "/handover", null);
        // The code is read from the shopper's deal JSON instead of the screen, since this test is
        // about the review.
        String code = app.deal(app.shopper, dealId).getAsJsonObject("shipment").get("qr_code").getAsString();
        JsonObject deliver = new JsonObject();
        deliver.addProperty("qr_code", code);
        // Delivering over the API leaves the traveller's action as rating the shopper.
        app.call(app.traveller, "POST", "/v2/deals/" + dealId + "/deliver", deliver);
        openAsTraveller();
        action().performClick();
        AppRule.settle();
        Activity review = AppRule.next(home);
        assertEquals(ReviewShopperActivity.class, review.getClass());

        // no stars: refused before anything is sent
        ((ReviewShopperActivity) review).onDoneClicked(null);
        AppRule.settle();
        assertTrue(AppRule.shows(DealScreens.shown((ReviewShopperActivity) review, InfoDialog.class).getView(),
                review.getString(R.string.select_rate)));
        // No reviews POST is recorded, so the missing rating is caught before any request.
        assertFalse(app.api.requests().contains("POST /v2/deals/" + dealId + "/reviews"));

        ((RatingBar) review.findViewById(R.id.rating)).setRating(4);
        ((EditText) review.findViewById(R.id.et_comment)).setText("Quick handover, friendly.");
        ((ReviewShopperActivity) review).onDoneClicked(null);
        AppRule.settle();
        // The shopper's profile is read as the traveller, the way others see it. The one 4-star
        // review gives an average of 4.0, compared with a tolerance of 0.001 because it is a
        // double.
        JsonObject profile = app.call(app.traveller, "GET", "/v2/profiles/" + app.shopper, null);
        assertEquals(4.0, profile.get("recipient_average_rating").getAsDouble(), 0.001);
        assertTrue(app.api.requests().contains("POST /v2/deals/" + dealId + "/reviews"));
    }
}
