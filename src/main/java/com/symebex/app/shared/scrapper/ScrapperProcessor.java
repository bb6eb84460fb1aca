/*
 * Picks the first registered scraper that accepts a shared link and starts it. The callback gets
 * null when the input holds no "http" text or no scraper matches. Intent input is accepted only
 * for plain-text shares, and a loading dialog is shown before scraping begins.
 */
package com.symebex.app.shared.scrapper;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebViewClient;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.symebex.app.R;
import com.symebex.app.data.MimeType;
import com.symebex.app.shared.scrapper.info.ScrapeInfo;
import com.symebex.app.shared.ui.view.BaseView;

import java.util.Arrays;
import java.util.List;

public class ScrapperProcessor {

    private static final List<Scrapper> scrappers = Arrays.asList(new AmazonScrapper(), new DefaultScrapper());
    private Scrapper scrapper;

    public ScrapperProcessor process(Intent intent, BaseView view, boolean saveInWishList, boolean showErrors, Consumer<ScrapeInfo> callback) {
        // A share that is not plain text returns without touching the callback or the view.
        if (!MimeType.TEXT_PLAIN.equals(intent.getType())) return this;
        view.showLoadingDialog(R.string.loading_shared_link_details);
        String url = intent.getStringExtra(Intent.EXTRA_TEXT);

        return process(url, view, saveInWishList, showErrors, callback);
    }

    public ScrapperProcessor process(String url, BaseView view, boolean saveInWishList, boolean showErrors, Consumer<ScrapeInfo> callback) {
        return process(url, view, saveInWishList, showErrors, null, callback);
    }
    public ScrapperProcessor process(String url, BaseView view, boolean saveInWishList, boolean showErrors, WebViewClient webViewClient, Consumer<ScrapeInfo> callback) {
        if (TextUtils.isEmpty(url) || !url.contains("http")) {
            callback.accept(null);
            return this;
        }

        Optional<Scrapper> optional = Stream.of(scrappers).filter(scrapper -> scrapper.canScrape(url)).findFirst();
        if (!optional.isPresent()) {
            callback.accept(null);
            return this;
        }

        scrapper = optional.get();

        scrapper.scrape(url, view, saveInWishList, showErrors, callback);
        return this;
    }


}
