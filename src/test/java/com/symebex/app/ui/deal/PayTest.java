/*
 * Checks the shopper's two card flows against the rule's payment server, which answers unpaid here
 * because Payments.paid stays false. The first test goes from a confirmed deal's action through
 * PayDealActivity to the WebViewActivity page and recreates the page as on rotation. It then
 * follows the page's redirect by hand into the WebView's client and expects both activities to
 * finish with RESULT_CANCELED and the deal to stay confirmed. The second test fills
 * PayWithAcceptActivity's form: a short number is refused before tokenizing, and a full one ends
 * in a failed transaction with the form still open.
 */
package com.symebex.app.ui.deal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;

import com.symebex.app.AppRule;
import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;
import com.symebex.app.shared.ui.webview.WebViewActivity;
import com.symebex.app.ui.deal.info.DealInfoFragment;
import com.symebex.app.ui.deal.pay.PayDealActivity;
import com.symebex.app.ui.deal.pay.PayWithAcceptActivity;
import com.symebex.app.ui.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The shopper pays for a deal on the payment page; the card form tokenizes a card.
 * The payment stand-in answers unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    /**
     * A new rule for each test, with Payments.paid false.
     */
    @Rule
    public DealRule app = new DealRule();

    /** What the page's WebView does: follows the page to where it sends the browser. */
    private static void followPaymentPage(WebViewActivity page) throws Exception {
        WebView web = page.findViewById(R.id.webView);
        // Robolectric's WebView loads nothing, so the URL it was last asked to load is fetched
        // here with OkHttp.
        String url = shadowOf(web).getLastLoadedUrl();
        String next;
        // With redirects off, the payment page's Location header is read instead of followed.
        try (Response shown = new OkHttpClient.Builder().followRedirects(false).build()
                .newCall(new Request.Builder().url(url).build()).execute()) {
            next = shown.header("Location");
        }
        Uri uri = Uri.parse(next);
        // The redirect target is handed to the page's WebViewClient as a main-frame GET redirect,
        // the way the WebView would pass it; the page's client decides the outcome from this URL.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return uri; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
        AppRule.settle();
    }

    @Test
    public void payingOnThePaymentPageEndsUnpaidAndSaysSo() throws Exception {
        // Confirming as the shopper leaves the deal in confirmed, where the shopper's action is
        // paying.
        long dealId = app.requestedDeal();
        app.call(app.shopper, "POST", "/v2/deals/" + dealId + "/confirm", null);
        app.signInShopper();
        HomeActivity home = AppRule.launch(HomeActivity.class, null);
        DealScreens.openDealAsShopper(home, app);
        DealScreens.shown(home, DealInfoFragment.class).getView().findViewById(R.id.b_deal_action).performClick();
        AppRule.settle();
        // Peeked before AppRule.next takes the activity, because receiveResult later needs the
        // same intent.
        Intent payIntent = shadowOf(home).peekNextStartedActivityForResult().intent;
        PayDealActivity pay = (PayDealActivity) AppRule.next(home);
        // The pay button starts WebViewActivity, which the next lines build from pay's next
        // started intent.
        pay.bind.bPay.performClick();
        AppRule.settle();
        // The device is turned while the payment page shows.
        ActivityController<WebViewActivity> shown = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(pay).getNextStartedActivity()).setup();
        AppRule.settle();
        // The page is taken from the recreated instance, so the redirect must still be handled and
        // still finish pay after the rebuild.
        WebViewActivity page = shown.recreate().get();
        AppRule.settle();

        followPaymentPage(page);
        // The unpaid redirect must close the page and PayDealActivity and report RESULT_CANCELED.
        assertTrue(page.isFinishing());
        assertTrue(pay.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pay).getResultCode());
        shadowOf(home).receiveResult(payIntent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        AppRule.settle();
        // Home's notice joins the general payment error with the reason on a second line.
        assertTrue(AppRule.shows(home, home.getString(R.string.payment_error_occurred) + "\nThe payment was not made."));
        // The deal stays confirmed, so the shopper can pay again.
        assertEquals("confirmed", app.deal(app.shopper, dealId).get("state").getAsString());
    }

    @Test
    public void theCardFormChecksTheNumberAndTheCardIsNotTokenized() throws Exception {
        app.signInShopper();
        // Starting the card flow over the API gives the payment_key the form sends to the payment
        // server.
        String key = app.call(app.shopper, "POST", "/v2/me/credit-card/start", null).get("payment_key").getAsString();
        Activity form = AppRule.launch(PayWithAcceptActivity.class,
                new Intent(HitchhikerApp.context, PayWithAcceptActivity.class)
                        .putExtra("payment_key", key));
        ((EditText) form.findViewById(R.id.cardName)).setText("Sue Shopper");
        ((EditText) form.findViewById(R.id.cardNumber)).setText("4111 1111 1111");
        ((EditText) form.findViewById(R.id.expiryMonth)).setText("12");
        ((EditText) form.findViewById(R.id.expiryYear)).setText("39");
        ((EditText) form.findViewById(R.id.cvv)).setText("123");

        // "4111 1111 1111" has 12 digits once the spaces are dropped, so the form refuses it.
        form.findViewById(R.id.pay).performClick();
        AppRule.settle();
        assertTrue(AppRule.shows(form, "Card Number must be 16 digits!"));
        // No transaction is recorded for the key, so nothing reached the payment server.
        assertNull(app.payments.transaction(key));

        ((EditText) form.findViewById(R.id.cardNumber)).setText("4111 1111 1111 1111");
        // Sixteen digits pass the form's check, and the payment server refuses the tokenization
        // because paid is false.
        form.findViewById(R.id.pay).performClick();
        AppRule.settle();
        assertTrue(AppRule.shows(form, "An Error occurred try again"));
        assertFalse(app.payments.transaction(key).get("success").getAsBoolean());
        // The form stays open after the failure so the shopper can try again.
        assertFalse(form.isFinishing());
    }
}
