package com.symebex.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.symebex.app.AppRule;
import com.symebex.app.R;
import com.symebex.app.shared.ui.webview.WebViewActivity;
import com.symebex.app.ui.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 52: FAQ, terms and about, from the More tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreScreensTest {

    @Rule
    public AppRule app = new AppRule();

    private static void clickRow(Activity home, int title) {
        RecyclerView options = home.findViewById(R.id.rv_options);
        for (int i = 0; i < options.getAdapter().getItemCount(); i++) {
            options.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            View row = options.findViewHolderForAdapterPosition(i).itemView;
            if (AppRule.shows(row, home.getString(title))) {
                row.performClick();
                AppRule.settle();
                return;
            }
        }
        throw new AssertionError("no row " + home.getString(title));
    }

    @Test
    public void faqAndTermsOpenInTheWebViewAndAboutShowsTheVersion() throws Exception {
        app.signedInUser("ann@example.com");
        HomeActivity home = AppRule.launch(HomeActivity.class, null);
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_more);
        AppRule.settle();

        clickRow(home, R.string.faq);
        Activity faq = AppRule.next(home);
        assertEquals(WebViewActivity.class, faq.getClass());
        assertEquals("https://help.travelapp.example", shadowOf((WebView) faq.findViewById(R.id.webView)).getLastLoadedUrl());

        clickRow(home, R.string.terms_of_use_and_privacy);
        Intent terms = shadowOf(home).getNextStartedActivity();
        assertEquals("https://travelapp.example/terms-privacy", terms.getStringExtra("URL"));

        clickRow(home, R.string.about);
        TextView version = home.findViewById(R.id.tv_version);
        assertTrue(version.getText().toString().startsWith(home.getString(R.string.version) + " "));
    }
}
