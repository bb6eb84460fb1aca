package com.symebex.app.ui.scrape;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;

import org.htmlunit.BrowserVersion;
import org.htmlunit.StringWebResponse;
import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlPage;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Robolectric's WebView loads no page and runs no JavaScript (the host's renderer is not part of
 * it). With this shadow a WebView does both as the device's would, for the pages of the API
 * stand-in on 127.0.0.1 (it loads no other page): loadUrl loads the page into a headless browser
 * (HtmlUnit) and then tells the WebViewClient that the page started and finished, posted to the
 * main looper; evaluateJavascript runs the script in that page and answers the callback, posted,
 * with the script's value as JSON ("null" for none), as WebView.evaluateJavascript does.
 */
@Implements(WebView.class)
public class BrowserWebView extends ShadowWebView {

    @RealObject
    private WebView realView;
    private final WebClient browser = new WebClient(BrowserVersion.CHROME);
    private HtmlPage page;

    @Implementation
    @Override
    protected void loadUrl(String url) {
        super.loadUrl(url);
        // Only the stand-in's pages: no test reaches an outside site.
        if (!url.startsWith("http://127.0.0.1:")) return;
        // The page is fetched here and handed to the browser, whose own HTTP client clashes with
        // the Apache HTTP classes that Android's framework jar carries.
        try (InputStream in = new URL(url).openStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            page = (HtmlPage) browser.loadWebResponseInto(new StringWebResponse(html, new URL(url)),
                    browser.getCurrentWindow());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            WebViewClient client = getWebViewClient();
            if (client == null) return;
            client.onPageStarted(realView, url, null);
            client.onPageFinished(realView, url);
        });
    }

    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        super.evaluateJavascript(script, callback);
        Object value = page == null ? null
                : page.executeJavaScript("JSON.stringify(eval(" + new Gson().toJson(script) + "))").getJavaScriptResult();
        String json = value instanceof CharSequence ? value.toString() : "null";
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onReceiveValue(json));
    }
}
