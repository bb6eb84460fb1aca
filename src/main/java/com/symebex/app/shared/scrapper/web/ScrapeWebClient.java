/*
 * WebViewClient that tracks whether the current page has finished loading and, on request, runs a
 * JavaScript asset against that page and parses its JSON result into ScrapeInfo. Page start and
 * finish go to optional listeners, and progress is shown on the first start and hidden on every
 * finish.
 */
package com.symebex.app.shared.scrapper.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.annimon.stream.function.BooleanConsumer;
import com.annimon.stream.function.Consumer;
import com.symebex.app.shared.scrapper.info.ScrapeInfo;
import com.symebex.app.shared.util.CrashlyticsUtil;
import com.symebex.app.shared.util.JavaScriptUtil;
import com.symebex.app.shared.util.gson.GsonUtil;

public class ScrapeWebClient extends WebViewClient {
    public Consumer<String> onPageStartedListener;
    public Consumer<String> onPageFinishedListener;
    public BooleanConsumer onShowProgress;
    private boolean isScraping;
    private WebView webView;
    private Context context;
    private boolean isLastPageFinished;
    private boolean showLoadingFirstTimeOnly = true;

    public ScrapeWebClient(Context context) {
        this.context = context;
    }

    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        // Every SSL error cancels the load instead of proceeding.
        handler.cancel();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // A new navigation (e.g. a redirect) marks the page unfinished, so a pending scrape keeps
        // waiting.
        isLastPageFinished = false;
        if (onPageStartedListener != null)
            onPageStartedListener.accept(url);
        if (showLoadingFirstTimeOnly && onShowProgress != null) {
            onShowProgress.accept(true);
            showLoadingFirstTimeOnly = false;
        }

    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Stores the WebView that scrape() evaluates against; isLastPageFinished is set only here,
        // so when it is true the webView is non-null.
        webView = view;
        isLastPageFinished = true;
        if (onPageFinishedListener != null)
            onPageFinishedListener.accept(url);
        if (onShowProgress != null)
            onShowProgress.accept(false);
    }

    public void scrape(String jsFilePath, Consumer<ScrapeInfo> callback) {
        // Drops calls while a scrape is running, e.g. a second onPageFinished from a redirect. The
        // Handler binds to the calling thread's Looper, so this must run on a Looper thread.
        if (isScraping) return;
        isScraping = true;

        // Retry until the current page has finished loading
        if (!isLastPageFinished){
            new Handler().postDelayed(() -> {
                isScraping = false;
                scrape(jsFilePath, callback);
            }, 100);
            return;
        }

        String script = JavaScriptUtil.fromAsset(jsFilePath);
        if (TextUtils.isEmpty(script)){
            CrashlyticsUtil.logThrowable("couldn't get JavaScript file from asset: " + jsFilePath);
            // The callback is not invoked on this path.
            isScraping = false;
            return;
        }
        webView.evaluateJavascript(script, value -> {
            isScraping = false;
            callback.accept(GsonUtil.fromJson(value, ScrapeInfo.class));
        });
    }
}
