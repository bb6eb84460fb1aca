/*
 * WebView that installs a ScrapeWebClient on construction and exposes its scrape call and page
 * listeners, forwarding progress events to its own onShowProgress field.
 */
package com.symebex.app.shared.scrapper.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.annimon.stream.function.BooleanConsumer;
import com.annimon.stream.function.Consumer;
import com.symebex.app.shared.scrapper.info.ScrapeInfo;
import com.symebex.app.shared.ui.webview.WebViewUtil;

public class ScrapeWebView extends WebView {
    public BooleanConsumer onShowProgress;
    private ScrapeWebClient client;

    public ScrapeWebView(Context context) {
        super(context);
        setup();
    }

    public ScrapeWebView(Context context, AttributeSet attrs) {
        // Only this constructor builds on the application context rather than the given one.
        super(context.getApplicationContext(), attrs);
        setup();
    }

    public ScrapeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    public ScrapeWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup();
    }


    public void setup() {
        client = new ScrapeWebClient(getContext());
        WebViewUtil.setup(ScrapeWebView.this, client);
        // The field is read at each event, so onShowProgress may be assigned after construction
        // and still receive updates.
        client.onShowProgress = new BooleanConsumer() {
            @Override
            public void accept(boolean value) {
                if (onShowProgress != null) onShowProgress.accept(value);
            }
        };
    }

    /**
     * Waits for the current page to finish, then runs the asset script and parses its result.
     */
    public void scrape(String jsScriptPath, Consumer<ScrapeInfo> callback) {
        client.scrape(jsScriptPath, callback);
    }


    /**
     * The setters return this for chaining, and each replaces any earlier listener.
     */
    public ScrapeWebView setOnPageStartedListener(Consumer<String> onPageStartedListener) {
        this.client.onPageStartedListener = onPageStartedListener;
        return this;
    }

    public ScrapeWebView setOnPageFinishedListener(Consumer<String> onPageFinishedListener) {
        this.client.onPageFinishedListener = onPageFinishedListener;
        return this;
    }
}
