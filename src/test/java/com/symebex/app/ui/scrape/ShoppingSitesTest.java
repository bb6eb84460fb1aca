/*
 * One test of browsing a shop and saving a product to the wish list. The add button on the wish
 * list opens WebsitesFrag with the sites from the test API. Tapping a site starts
 * ScrapeWebViewActivity for a result; the test launches that activity itself with the same intent
 * and taps add, then done. It passes the result back to home and checks that the list now shows
 * the product from the page.
 */
package com.symebex.app.ui.scrape;

import static com.symebex.app.ui.shipment.ShipmentScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.symebex.app.AppRule;
import com.symebex.app.R;
import com.symebex.app.shared.ui.webview.ScrapeWebViewActivity;
import com.symebex.app.ui.home.HomeActivity;
import com.symebex.app.ui.onborading.websites.WebsitesFrag;
import com.symebex.app.ui.wishlist.WishListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The shopping sites of GET /v2/shopping, opened from the wish list; a product page
 * browsed in ScrapeWebViewActivity is added (the shipped amazon.js run in it) to the wish list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BrowserWebView.class)
public class ShoppingSitesTest {

    /**
     * The test API serves both the site list and the product pages the WebView loads.
     */
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void aProductBrowsedOnAShopIsAddedToTheWishList() throws Exception {
        HomeActivity home = home(app);
        click(wishList(home), R.id.fabAdd);
        assertEquals(WebsitesFrag.class, top(home).getClass());
        // The site list is checked for one entry, then a different one is opened.
        View sites = top(home).getView().findViewById(R.id.rv);
        assertTrue(AppRule.shows(sites, "Knit Corner"));
        clickText(sites, "Lamp House");

        // Robolectric only records the started activity, so the test takes the intent and launches
        // the browser screen with it itself.
        ShadowActivity.IntentForResult browse = shadowOf(home).getNextStartedActivityForResult();
        Activity shop = AppRule.launch(ScrapeWebViewActivity.class, browse.intent);
        // Add scrapes the loaded page; done then finishes the screen with RESULT_OK.
        click(shop.getWindow().getDecorView(), R.id.btnAdd);
        click(shop.getWindow().getDecorView(), R.id.btnDone);
        assertEquals(Activity.RESULT_OK, shadowOf(shop).getResultCode());
        // The result is handed to home by hand, since the recorded start delivers nothing on its
        // own.
        shadowOf(home).receiveResult(browse.intent, Activity.RESULT_OK, null);
        AppRule.settle();

        assertEquals(WishListFragment.class, top(home).getClass());
        View list = top(home).getView().findViewById(R.id.rv);
        assertTrue(AppRule.shows(list, "Brass desk lamp"));
        // The entry shows the URL of the page that was browsed: product 1.
        assertTrue(AppRule.shows(list, app.api.baseUrl() + "/shop/products/1"));
    }
}
