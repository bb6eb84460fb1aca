/*
 * Entry points that open fixed or given pages in WebViewActivity, or a scraping page in
 * ScrapeWebViewActivity. The int overloads resolve the title from resources. The showWithClose
 * variants ask for the close menu. paymentIframe installs the static URL hook before starting the
 * screen, so the screen's web client sees the hook from its first load.
 */
package com.symebex.app.shared.ui.webview;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.annimon.stream.function.BiFunction;
import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;
import com.symebex.app.shared.util.LocaleUtil;

public class WebViewHelper {

  private static final String TERMS_PRIVACY = "https://travelapp.example/terms-privacy";
  private static final String TRAVEL_START = "https://a.impactradius-go.com/gen-ad-code/AFFILIATE_ID/AD_ID/CAMPAIGN_ID/?language=";
  private static final String FAQ = "https://help.travelapp.example";

  public static void show(String url, int title, Context context) {
    show(url, context.getString(title), context);
  }

  private static void showWithClose(String url, int title, Context context) {
    showWithClose(url, context.getString(title), context);
  }

  public static void show(String url, String title, Context context) {
    WebViewActivity.start(url, title, context);
  }

  private static void showWithClose(String url, String title, Context context) {
    WebViewActivity.start(url, title, context, true);
  }

  public static void termsPrivacy(Context context) {
    show(WebViewHelper.TERMS_PRIVACY, R.string.terms_of_use_and_privacy, context);
  }

  public static void travelStart(Context context) {
    // LocaleUtil's language value is appended directly after "language=". For example, a value of
    // "en" gives "...?language=en".
    showWithClose(TRAVEL_START.concat(LocaleUtil.getLanguage(context)), R.string.flight_booking, context);
  }

  public static void externalLink(Context context, String deeplink) {
    // The deeplink doubles as the toolbar title.
    showWithClose(deeplink, deeplink, context);
  }

  public static void faq(Context context) {
    show(FAQ, R.string.faq, context);
  }

  public static void paymentIframe(String url, Context context,
                                   BiFunction<Uri, WebViewActivity, Boolean> shouldOverrideUrl) {
    // Assigned before start, so the hook is already in place when the new screen's client asks
    // about URLs. WebViewActivity clears it when that screen finishes.
    WebViewActivity.shouldOverrideUrl = shouldOverrideUrl;
    WebViewActivity.start(url, HitchhikerApp.string(R.string.pay_deal), context);
  }

  public static void scrapeSite(String url, String title, Fragment fragment) {
    ScrapeWebViewActivity.start(url, title, fragment);
  }

}
