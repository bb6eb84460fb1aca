/*
 * Signs a user in, opens Home and taps the More rows for FAQ, terms and about in turn. FAQ must
 * open WebViewActivity on the help page, terms must start an activity whose URL extra holds the
 * terms page, and about must show the version label.
 */
package com.symebex.app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.symebex.app.AppRule;
import com.symebex.app.R;
import com.symebex.app.shared.ui.webview.WebViewActivity;
import com.symebex.app.ui.home.Home;
import com.symebex.app.ui.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * FAQ, terms and about, from the More tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreScreensTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void faqAndTermsOpenInTheWebViewAndAboutShowsTheVersion() throws Exception {
        app.signedInUser("ann@example.com");
        HomeActivity home = AppRule.launch(HomeActivity.class, null);

        Home.moreRow(home, R.string.faq);
        // next yields the screen the FAQ row started, so its web view's last loaded URL can be
        // read.
        Activity faq = AppRule.next(home);
        assertEquals(WebViewActivity.class, faq.getClass());
        assertEquals("https://help.travelapp.example", shadowOf((WebView) faq.findViewById(R.id.webView)).getLastLoadedUrl());

        Home.moreRow(home, R.string.terms_of_use_and_privacy);
        // For terms only the started intent is inspected, so the page comes from its URL extra,
        // not from a launched screen.
        Intent terms = shadowOf(home).getNextStartedActivity();
        assertEquals("https://travelapp.example/terms-privacy", terms.getStringExtra("URL"));

        Home.moreRow(home, R.string.about);
        TextView version = home.findViewById(R.id.tv_version);
        // The label is the version string resource, one space, then the app's version name.
        assertEquals(home.getString(R.string.version) + " 1.0", version.getText().toString());
    }
}
