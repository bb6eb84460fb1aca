/*
 * Tests for sharing a product link into the app. They run with the BrowserWebView shadow, so the
 * app's scraping WebView really loads the test API's product page and runs its script. share()
 * signs in and launches HomeActivity with an ACTION_SEND text intent that has the link after other
 * words. The test then picks a choice in the dialog that opens: add shipment, or add to wish list.
 * Each test checks where the scraped product lands.
 */
package com.symebex.app.ui.scrape;

import static com.symebex.app.ui.shipment.ShipmentScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.symebex.app.AppRule;
import com.symebex.app.R;
import com.symebex.app.ui.add.shipment.normal.item.edit.EditShipmentItemFrag;
import com.symebex.app.ui.home.HomeActivity;
import com.symebex.app.ui.wishlist.WishListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A product link shared into the app (text into HomeActivity) is scraped with the shipped
 * default.js in the stand-in's product page, then goes to a new shipment's item form or to the
 * wish list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BrowserWebView.class)
public class ShareLinkTest {

    /**
     * The test API serves the product pages under its base URL.
     */
    @Rule
    public AppRule app = new AppRule();

    /**
     * The link is embedded after other text, so the app has to pick the URL out of the shared
     * sentence.
     */
    private HomeActivity share(String link) {
        signIn(app);
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "Look at this scarf " + link);
        return AppRule.launch(HomeActivity.class, intent);
    }

    @Test
    public void aSharedLinkOpensANewShipmentWithTheProductAsItsItem() {
        String link = app.api.baseUrl() + "/shop/products/2";
        HomeActivity home = share(link);
        // The dialog shown for a shared link offers both add_shipment and add_to_wish_list.
        clickText(dialog(), home.getString(R.string.add_shipment));

        // The item form opens first; the page states 300 grams.
        assertEquals(EditShipmentItemFrag.class, top(home).getClass());
        View item = top(home).getView();
        assertEquals("Merino wool scarf", text(item, R.id.et_name));
        assertEquals("19.5", text(item, R.id.et_price));
        // The weight field holds kilograms: 300 g / 1000 = 0.3.
        assertEquals("0.3", text(item, R.id.et_weight));
        // The link field holds only the URL, not the sentence it was shared in.
        assertEquals(link, text(item, R.id.et_link));
    }

    @Test
    public void aSharedLinkSavedToTheWishListIsListedThere() {
        String link = app.api.baseUrl() + "/shop/products/2";
        HomeActivity home = share(link);
        clickText(dialog(), home.getString(R.string.add_to_wish_list));

        // Saving to the wish list shows WishListFragment on top.
        assertEquals(WishListFragment.class, top(home).getClass());
        View list = top(home).getView().findViewById(R.id.rv);
        assertTrue(AppRule.shows(list, "Merino wool scarf"));
        // The saved entry shows both the scraped name and the product URL.
        assertTrue(AppRule.shows(list, link));
    }
}
