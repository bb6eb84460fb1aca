/*
 * Enables JavaScript on a WebView and attaches the given client. A URL is loaded only when it is
 * non-empty. The two-argument form passes an empty URL, so it only configures the view.
 */
package com.symebex.app.shared.ui.webview;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewUtil {

  public static void setup(WebView webView, WebViewClient webViewClient) {
    setup(webView, webViewClient, "");
  }

  public static WebViewClient setup(WebView webView, WebViewClient webViewClient, String url) {
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebViewClient(webViewClient);
    if (!TextUtils.isEmpty(url)) {
      webView.loadUrl(url);
    }
    return webViewClient;
  }

}
