/*
 * Fills each shipment form with bad or missing values and checks that it shows its errors and
 * stays on the same step. The shopping test covers step one and the item form, and the personal
 * test covers the first two steps of AddPersonalActivity. Each test ends by checking that no fare
 * request reached the API, so neither flow got as far as the fare.
 */
package com.symebex.app.ui.shipment;

import static com.symebex.app.ui.home.Home.tab;
import static com.symebex.app.ui.shipment.ShipmentScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.symebex.app.AppRule;
import com.symebex.app.R;
import com.symebex.app.ui.add.shipment.normal.item.add.AddShipmentItemFrag;
import com.symebex.app.ui.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The checks of the shipment forms: a name shorter than MIN_NAME_LENGTH, a shipment with no item,
 * an invalid weight or price, an item with no photo or category, a personal shipment with no
 * from/to place or no category. None of them lets the form go on.
 */
@RunWith(RobolectricTestRunner.class)
public class ShipmentFormChecksTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * Reads a field's error text, or null when it has none, so a missing error fails assertEquals
     * instead of throwing.
     */
    private static String error(View root, int id) {
        CharSequence error = ((TextView) root.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void theShoppingFormsRefuseAShortNameNoItemBadNumbersAndNoPhoto() throws Exception {
        HomeActivity home = home(app);
        tab(home, R.id.navigation_shipments);
        clickText(top(home).getView(), home.getString(R.string.shipment_empty_add));
        clickText(dialog(), home.getString(R.string.shopping_item));
        View step1 = top(home).getView();
        // A one-letter name, under the two-letter minimum that the error message states.
        type(step1, R.id.et_name, "A");
        place(step1, R.id.search_from, "Berl", "Berlin, Germany");
        place(step1, R.id.search_to, "Cai", "Cairo, Egypt");
        date(step1, R.id.et_expiry_date);
        // Next with no item yet: both the name and items errors show, and the form stays on step
        // one, as "1 / 2" shows.
        clickText(step1, "Next");
        assertEquals(home.getString(R.string.can_not_be_less_than) + " 2", error(step1, R.id.et_name));
        assertEquals(home.getString(R.string.add_one_item_at_least), text(step1, R.id.tv_photosError));
        assertTrue(AppRule.shows(step1, "1 / 2"));

        clickText(step1, home.getString(R.string.shopping_footer_add_item));
        View item = top(home).getView();
        // The product link on app.api's shop, so the link itself is not what fails.
        type(item, R.id.et_link, app.api.baseUrl() + "/shop/products/1");
        type(item, R.id.et_name, "L");
        type(item, R.id.et_price, "25");
        type(item, R.id.et_weight, "0");
        // One tap shows all four errors at once: weight 0, no photo, no category and the
        // one-letter name.
        click(item, R.id.b_done);
        assertEquals(home.getString(R.string.invalid_weight), error(item, R.id.et_weight));
        assertEquals(home.getString(R.string.select_1_image_at_least), error(item, R.id.tv_label_shipment_photos));
        assertTrue(AppRule.shows(item.findViewById(R.id.spinnerCategory), home.getString(R.string.required)));
        assertEquals(home.getString(R.string.can_not_be_less_than) + " 2", error(item, R.id.et_name));

        type(item, R.id.et_weight, "2");
        // With the weight now valid, a lone dot is checked as the price and refused.
        type(item, R.id.et_price, ".");
        click(item, R.id.b_done);
        assertEquals(home.getString(R.string.invalid_price), error(item, R.id.et_price));
        // The item form is still on top, so done did not go back.
        assertEquals(AddShipmentItemFrag.class, top(home).getClass());
        // requests() lists calls as method and path; with no fare call, step one never went on.
        assertFalse(app.api.requests().contains("POST /v2/shipments/fare"));
    }

    @Test
    public void thePersonalStepsRefuseNoPlaceAndNoCategory() throws Exception {
        HomeActivity home = home(app);
        tab(home, R.id.navigation_shipments);
        clickText(top(home).getView(), home.getString(R.string.shipment_empty_add));
        clickText(dialog(), home.getString(R.string.personal_item));
        Activity personal = AppRule.next(home);
        View root = personal.getWindow().getDecorView();
        type(root, R.id.et_name, "Documents for Sara");
        date(root, R.id.et_expiry_date);
        // Only name and date are filled and no place is picked, so the destination message shows
        // and the flow stays on step one of three.
        clickText(root, "Next");
        assertTrue(AppRule.shows(root, home.getString(R.string.invalid_destination)));
        assertTrue(AppRule.shows(root, "1 / 3"));

        place(root, R.id.search_from, "Par", "Paris, France");
        clickText(root, "Next");
        // A from place without a to place still stops at step one.
        assertTrue(AppRule.shows(root, "1 / 3"));
        place(root, R.id.search_to, "Cai", "Cairo, Egypt");
        clickText(root, "Next");
        // Both places together let the flow on to step two.
        assertTrue(AppRule.shows(root, "2 / 3"));

        type(root, R.id.et_weight, "1.5");
        clickText(root, "Next");
        // A weight without a category marks the spinner as required and keeps the flow on step
        // two.
        assertTrue(AppRule.shows(root.findViewById(R.id.spinnerCategory), home.getString(R.string.required)));
        assertTrue(AppRule.shows(root, "2 / 3"));
        assertFalse(app.api.requests().contains("POST /v2/shipments/fare"));
    }
}
