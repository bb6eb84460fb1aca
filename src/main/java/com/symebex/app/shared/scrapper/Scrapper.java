/*
 * Validates the URL that a subclass extracts from shared text, loads it in a background WebView
 * with the subclass's script, and hands the resulting ScrapeInfo to the callback. The result goes
 * to the callback directly, or after the view model saves it to the wish list. Failures reach the
 * callback as null, with an optional error dialog and a crash-log entry.
 */
package com.symebex.app.shared.scrapper;

import android.text.TextUtils;

import com.annimon.stream.function.Consumer;
import com.symebex.app.R;
import com.symebex.app.shared.scrapper.info.ScrapeInfo;
import com.symebex.app.shared.scrapper.web.ScrapeWebViewHelper;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.shared.util.CrashlyticsUtil;
import com.symebex.app.shared.util.RegexUtil;

/**
 * Base for site-specific scrapers. Each scrape() call overwrites the fields, and error() reports
 * through the view and callback of the call whose result is being reported.
 */
public abstract class Scrapper {

    private boolean showErrors;
    private BaseView view;
    private Consumer<ScrapeInfo> callback;

    public abstract boolean canScrape(String text);

    /**
     * An empty URL gives the generic error, and a non-empty URL failing RegexUtil.isUrlValid gives
     * the invalid-URL message. Either way the callback gets null and no page is loaded.
     */
    public final void scrape(String text, BaseView view, boolean saveInWishList, boolean showErrors, Consumer<ScrapeInfo> callback) {
        this.view = view;
        this.showErrors = showErrors;
        this.callback = callback;

        String url = url(text);
        if (TextUtils.isEmpty(url)) {
            error();
            CrashlyticsUtil.logThrowable("Couldn't get url from text: " + text);
            return;
        }else if (!RegexUtil.isUrlValid(url)) {
            error(R.string.could_not_find_valid_url);
            CrashlyticsUtil.logThrowable("Invalid url: " + url + " from text " + text);
            return;
        }
        new ScrapeWebViewHelper().scrapeInBackground(url, scriptPath(), view.context(), info -> {
            try {
                if (info == null) {
                    // Restores this call's arguments into the fields, since a later scrape() on
                    // the same shared instance may have replaced them before this asynchronous
                    // result arrived.
                    this.view = view;
                    this.showErrors = showErrors;
                    this.callback = callback;
                    error();
                    return;
                }
                info.setUrl(url);
                if (!saveInWishList) {
                    callback.accept(info);
                    return;
                }

                view.baseViewModel().saveInWishList(info, callback);
            } catch (Exception e) {
                e.printStackTrace();
                CrashlyticsUtil.log(e);
            }
        });

    }

    protected abstract String url(String text);

    protected abstract String scriptPath();

    private void error() {
        // With showErrors off, this returns early after the callback receives null.
        if (!showErrors) {
            callback.accept(null);
            return;
        }
        error(R.string.could_not_get_info_to_add_shipment);
    }

    private void error(int errorMsgResId) {
        callback.accept(null);

        if (showErrors) {
            view.showErrorDialog(errorMsgResId);
        }
    }
}
