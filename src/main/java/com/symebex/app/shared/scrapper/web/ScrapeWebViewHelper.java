/*
 * Loads a URL in an unattached ScrapeWebView built on the app context and runs the script after a
 * page finishes. The view is destroyed once a result reaches the callback.
 */
package com.symebex.app.shared.scrapper.web;

import android.content.Context;

import com.annimon.stream.function.Consumer;
import com.symebex.app.HitchhikerApp;
import com.symebex.app.shared.scrapper.info.ScrapeInfo;

public class ScrapeWebViewHelper {

    public void scrapeInBackground(String url, String jsFilePath, Context context, Consumer<ScrapeInfo> callback) {
        ScrapeWebView scrapeWebView = new ScrapeWebView(HitchhikerApp.context);
        scrapeWebView.loadUrl(url);
        scrapeWebView.setOnPageFinishedListener(s -> {
            scrapeWebView.scrape(jsFilePath, info -> {
                callback.accept(info);
                scrapeWebView.destroy();
            });
        });
    }
}
