/*
 * Covers the wish list from the More tab. Two scraped products go into Room through DbInterface,
 * off the main thread. The test deletes the first in the list and ticks the second to turn it into
 * a shipment with the ShipmentScreens helpers. It then checks the posted shipment item and that
 * the product left the database.
 */
package com.symebex.app.ui.wishlist;

import static com.symebex.app.ui.shipment.ShipmentScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.symebex.app.AppRule;
import com.symebex.app.R;
import com.symebex.app.data.local.db.DbInterface;
import com.symebex.app.shared.scrapper.info.ScrapeInfo;
import com.symebex.app.shared.util.gson.GsonUtil;
import com.symebex.app.ui.add.shipment.normal.item.edit.EditShipmentItemFrag;
import com.symebex.app.ui.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.Executors;

import standin.api.StandIn;

/**
 * The wish list (WishListFragment over Room's ScrapeInfoDao) from the More tab: a product
 * deleted, another turned into a shipment, which leaves the list once posted.
 */
@RunWith(RobolectricTestRunner.class)
public class WishListTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * Taken from Koin, so the test reads and writes the same database the app's wish list shows.
     */
    private final DbInterface db = KoinJavaComponent.get(DbInterface.class);

    /** A product as the scrape scripts return it for the stand-in's page n. */
    private ScrapeInfo product(int n, String title, double price, String weight) {
        // The page and image URLs point at app.api's base URL, so the app loads them from the
        // test's server.
        String page = app.api.baseUrl() + "/shop/products/" + n;
        // Parsed with the app's GsonUtil so fields map as they do in the app; price and weight are
        // spliced in raw, so weight must be JSON object text.
        return GsonUtil.fromJson("{\"title\":\"" + title + "\",\"url\":\"" + page + "\",\"price\":{\"currency\":\"USD\","
                + "\"value\":" + price + "},\"images\":[\"" + app.api.baseUrl() + "/shop/images/" + n + ".png\"],"
                + "\"weight\":" + weight + "}", ScrapeInfo.class);
    }

    private List<ScrapeInfo> saved() throws Exception {
        // Room refuses queries on the main thread, so the read runs on its own executor; get waits
        // for the first emission of the stream.
        return Executors.newSingleThreadExecutor().submit(() -> db.getScrapeInfo().blockingFirst()).get();
    }

    @Test
    public void aProductIsDeletedAndAnotherBecomesAShipment() throws Exception {
        HomeActivity home = home(app);
        // The inserts also run off the main thread, and get waits for both before the list is
        // opened.
        Executors.newSingleThreadExecutor().submit(() -> {
            db.insertScrapeInfo(product(1, "Brass desk lamp", 24.99, "{\"unit\":\"pound\",\"value\":2.5}"));
            db.insertScrapeInfo(product(2, "Merino wool scarf", 19.5, "{\"unit\":\"grams\",\"value\":300}"));
        }).get();
        View wishList = wishList(home);
        RecyclerView list = wishList.findViewById(R.id.rv);
        assertTrue(AppRule.shows(list, "Brass desk lamp"));

        // Child 0 is the lamp, inserted first; after its delete the scarf becomes child 0.
        click(list.getChildAt(0), R.id.deleteFrame);
        assertFalse(AppRule.shows(list, "Brass desk lamp"));
        // The delete also removes the row from Room, not just from the list.
        assertEquals(1, saved().size());

        // Ticking the scarf selects it for the shipment the next button creates.
        click(list.getChildAt(0), R.id.checkBox);
        click(wishList, R.id.btn_addShipment);
        assertEquals(EditShipmentItemFrag.class, top(home).getClass());
        View item = top(home).getView();
        // The item editor starts with the scraped title as its name.
        assertEquals("Merino wool scarf", text(item, R.id.et_name));
        click(item, R.id.b_done);

        View step1 = top(home).getView();
        type(step1, R.id.et_name, "Scarf for Sara");
        // Each place is typed as a prefix and then picked from the suggestions by its full name.
        place(step1, R.id.search_from, "Par", "Paris, France");
        place(step1, R.id.search_to, "Cai", "Cairo, Egypt");
        date(step1, R.id.et_expiry_date);
        clickText(step1, "Next");
        click(top(home).getView(), R.id.w_insuranceDescription);
        click(top(home).getView(), R.id.b_post_shipment);
        // Waits until a shipment is posted and its item's one image is uploaded.
        until(() -> !StandIn.shipments(app.api).isEmpty() && StandIn.shipments(app.api).get(0)
                .getAsJsonArray("items").get(0).getAsJsonObject().getAsJsonArray("images").size() == 1);

        JsonObject posted = StandIn.shipments(app.api).get(0).getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("Merino wool scarf", posted.get("name").getAsString());
        // 300 grams is posted as 0.3, so the weight goes out in kilograms (300 / 1000).
        assertEquals(0.3, posted.get("weight").getAsDouble(), 1e-9);
        assertEquals(1, posted.getAsJsonArray("images").size());
        // Posting the shipment removes the product from the wish list's table.
        assertTrue(saved().isEmpty());
    }
}
