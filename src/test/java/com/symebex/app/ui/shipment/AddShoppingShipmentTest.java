/*
 * Tests for posting a shopping shipment from the Shipments tab through a two-step form. The first
 * test fills in the details and adds two items, each with a link, price, weight, category and
 * photo. It checks the fare on step 2, posts, and reads the stored shipment from app.api. The
 * second seeds an ended shipment, clones it from its row menu with a new date, and checks that the
 * copy is a new shipment in state initial. Both tests wait for ShipmentQuestionsFragment, which
 * opens after posting.
 */
package com.symebex.app.ui.shipment;

import static com.symebex.app.ui.home.Home.tab;
import static com.symebex.app.ui.shipment.ShipmentScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.symebex.app.AppRule;
import com.symebex.app.R;
import com.symebex.app.ui.home.HomeActivity;
import com.symebex.app.ui.predefined_questions.ShipmentQuestionsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

import standin.api.StandIn;

/**
 * A shopping shipment from the Shipments tab through the stepper of add/shipment/normal
 * (details and items, then the fare and posting), and a clone of an ended one.
 */
@RunWith(RobolectricTestRunner.class)
public class AddShoppingShipmentTest {

    /**
     * The rule's api stores what is posted; StandIn.shipments reads it back in the order posted.
     */
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void aShipmentWithTwoItemsIsPostedWithItsFareAndListed() throws Exception {
        // home(app) comes from the ShipmentScreens helpers imported with the wildcard, as does
        // userId used below.
        HomeActivity home = home(app);
        tab(home, R.id.navigation_shipments);
        clickText(top(home).getView(), home.getString(R.string.shipment_empty_add));
        // From the empty list, the add dialog's shopping_item choice opens step 1.
        clickText(dialog(), home.getString(R.string.shopping_item));

        View step1 = top(home).getView();
        type(step1, R.id.et_name, "Gifts for Omar");
        place(step1, R.id.search_from, "Berl", "Berlin, Germany");
        place(step1, R.id.search_to, "Cai", "Cairo, Egypt");
        // date() sets the expiry and returns the chosen date, compared with the stored one below.
        LocalDate date = date(step1, R.id.et_expiry_date);
        // Items of 2 kg at $25 and 0.5 kg at $20: 2.5 kg and $45 in all.
        addItem(home, app.api.baseUrl() + "/shop/products/1", "Desk lamp", "25", "2");
        addItem(home, app.api.baseUrl() + "/shop/products/2", "Wool scarf", "20", "0.5");
        clickText(step1, "Next");

        // Abroad: $5 + $12 a kg for 2.5 kg, plus 10% of the $45 the items cost at the top.
        View step2 = top(home).getView();
        // Worked: 5 + 12 × 2.5 = 35.0 at the bottom; 35.0 + 0.10 × 45 = 39.5 at the top.
        assertEquals("$35.0 ~ $39.5", text(step2, R.id.tv_shipping_cost));
        // Both tests tap this before posting.
        click(step2, R.id.w_insuranceDescription);
        click(step2, R.id.b_post_shipment);
        // Posting succeeds once the questions screen is on top.
        until(() -> top(home) instanceof ShipmentQuestionsFragment);

        // The only shipment so far, the one just posted.
        JsonObject shipment = StandIn.shipments(app.api).get(0);
        assertEquals("shopping", shipment.get("type").getAsString());
        assertEquals("Berlin", shipment.get("from_city").getAsString());
        assertEquals("EG", shipment.get("to_country").getAsString());
        assertEquals(date.toString(), shipment.get("expiry_date").getAsString());
        // The fare is stored as an object with min and max, matching the range shown.
        assertEquals(JsonParser.parseString("{\"min\":35.0,\"max\":39.5}"), shipment.get("cost"));
        assertEquals(2, shipment.getAsJsonArray("items").size());
        for (int i = 0; i < 2; i++) {
            // Each item carries the one photo attached in addItem.
            assertEquals(1, shipment.getAsJsonArray("items").get(i).getAsJsonObject().getAsJsonArray("images").size());
        }

        // The new shipment opens with its questions on top; back closes both.
        home.onBackPressed();
        // Back from the questions returns to the list, which now shows the new shipment.
        AppRule.settle();
        assertTrue(AppRule.shows(top(home).getView().findViewById(R.id.rv_my_shipments), "Gifts for Omar"));
    }

    @Test
    public void anEndedShipmentIsClonedWithANewDate() throws Exception {
        HomeActivity home = home(app);
        // Seeds an ended shipment: state delivered, an expiry in the past and one item with id 70.
        app.api.addShipment(userId, JsonParser.parseString("{\"title\":\"Books for Sara\",\"type\":\"shopping\","
                + "\"from_country\":\"FR\",\"from_city\":\"Paris\",\"to_country\":\"EG\",\"to_city\":\"Cairo\","
                + "\"expiry_date\":\"2024-03-01\",\"state\":\"delivered\",\"is_draft\":false,\"total_weight\":1.2,"
                + "\"items\":[{\"id\":70,\"name\":\"Atlas\",\"url\":\"" + app.api.baseUrl() + "/shop/products/1\","
                + "\"price\":30.0,\"weight\":1.2,\"category\":3,\"quantity\":1,\"images\":[]}]}").getAsJsonObject());
        tab(home, R.id.navigation_shipments);
        RecyclerView list = top(home).getView().findViewById(R.id.rv_my_shipments);
        // Opens the row menu of the first shipment and chooses clone.
        menu(list.getChildAt(0), R.id.iv_menu, R.id.action_clone);

        View step1 = top(home).getView();
        // Step 1 opens filled in from the original.
        assertEquals("Books for Sara", text(step1, R.id.et_name));
        // The past expiry is replaced with a new date.
        LocalDate date = date(step1, R.id.et_expiry_date);
        clickText(step1, "Next");
        View step2 = top(home).getView();
        click(step2, R.id.w_insuranceDescription);
        click(step2, R.id.b_post_shipment);
        until(() -> top(home) instanceof ShipmentQuestionsFragment);

        List<JsonObject> shipments = StandIn.shipments(app.api);
        // The original remains, and the clone is added after it.
        assertEquals(2, shipments.size());
        JsonObject clone = shipments.get(1);
        assertEquals("Books for Sara", clone.get("title").getAsString());
        assertEquals("Paris", clone.get("from_city").getAsString());
        assertEquals(date.toString(), clone.get("expiry_date").getAsString());
        // The clone starts over as initial, not delivered.
        assertEquals("initial", clone.get("state").getAsString());
        JsonObject item = clone.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("Atlas", item.get("name").getAsString());
        // The item is copied into a new record, not the seeded one.
        assertTrue(item.get("id").getAsLong() != 70);
    }

    /**
     * Opens the add-item form from the current step, fills it, attaches one photo and taps done,
     * which returns to step 1.
     */
    private static void addItem(HomeActivity home, String link, String name, String price, String weight) throws Exception {
        clickText(top(home).getView(), home.getString(R.string.shopping_footer_add_item));
        View item = top(home).getView();
        type(item, R.id.et_link, link);
        type(item, R.id.et_name, name);
        type(item, R.id.et_price, price);
        type(item, R.id.et_weight, weight);
        // Picks the first category in the spinner.
        option(item, R.id.spinnerCategory, 0);
        // photo() attaches one picked image to the item's photo list.
        photo(home, item.findViewById(R.id.rv_photos));
        click(item, R.id.b_done);
    }
}
