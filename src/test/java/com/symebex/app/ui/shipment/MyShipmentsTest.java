/*
 * Drives the My shipments tab of a launched HomeActivity through the ShipmentScreens helpers, and
 * checks both what the screens show and what the API behind app.api has stored. Each test first
 * calls home(app), which signs in and sets ShipmentScreens.userId. It then seeds shipments for
 * that user, opens the shipments tab and acts on rows of rv_my_shipments. Steps that change the
 * screen are followed by a settle, inside a helper or written out, so fragment transactions and
 * API answers are handled before the next lookup.
 */
package com.symebex.app.ui.shipment;

import static com.symebex.app.ui.home.Home.tab;
import static com.symebex.app.ui.shipment.ShipmentScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.symebex.app.AppRule;
import com.symebex.app.R;
import com.symebex.app.ui.home.HomeActivity;
import com.symebex.app.ui.predefined_questions.ShipmentQuestionsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import standin.api.StandIn;

/**
 * Jobs 23 and 24: My shipments, a shipment edited (its item's weight in grams) or deleted from its
 * menu, and the list filtered by ended or ongoing.
 */
@RunWith(RobolectricTestRunner.class)
public class MyShipmentsTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * Computed once per class load in the yyyy-MM-dd form that LocalDate.toString gives, which is
     * the form the seeded expiry_date takes; a month ahead keeps the date in the future.
     */
    private static final String NEXT_MONTH = LocalDate.now().plusMonths(1).toString();

    @Test
    public void aShipmentIsEditedWithItsItemWeightInGrams() throws Exception {
        // home must run before seed, because seed is given userId and home's sign-in sets it.
        HomeActivity home = home(app);
        seed(app, userId, "Lamp for Omar", NEXT_MONTH, "initial", false);
        tab(home, R.id.navigation_shipments);
        RecyclerView list = top(home).getView().findViewById(R.id.rv_my_shipments);
        // getChildAt(0) is the first laid-out row, here the only seeded shipment; the edit item of
        // its popup menu opens the edit form.
        menu(list.getChildAt(0), R.id.iv_menu, R.id.action_edit);

        // step1 is kept because the item form opened below is popped on done, and the later Next
        // is found on this same view.
        View step1 = top(home).getView();
        assertEquals("Lamp for Omar", text(step1, R.id.et_name));
        type(step1, R.id.et_name, "Lamp and more for Omar");
        RecyclerView items = step1.findViewById(R.id.rv_shopping_items);
        items.getChildAt(0).findViewById(R.id.w_shopping_item).performClick();
        AppRule.settle();
        View item = top(home).getView();
        assertEquals("Desk lamp", text(item, R.id.et_name));
        ((com.symebex.app.shared.custom.spinner.PartialSpinner) item.findViewById(R.id.spinnerLbs)).setSelection(1, true);
        // Position 1 of the unit spinner shows grams, so the seeded 2.0 kg reads 2000.
        assertEquals("2000", text(item, R.id.et_weight));
        // 800 g is stored as 800 / 1000 = 0.8 kg, as checked below.
        type(item, R.id.et_weight, "800");
        click(item, R.id.b_done);
        clickText(step1, "Next");
        click(top(home).getView(), R.id.w_insuranceDescription);
        clickText(top(home).getView(), home.getString(R.string.update_shipment));
        // Waits up to 25 settles for the questions screen that follows the update.
        until(() -> top(home) instanceof ShipmentQuestionsFragment);

        JsonObject shipment = StandIn.shipments(app.api).get(0);
        assertEquals("Lamp and more for Omar", shipment.get("title").getAsString());
        // The 1e-9 delta lets the double from 800 / 1000 compare with 0.8.
        assertEquals(0.8, shipment.getAsJsonArray("items").get(0).getAsJsonObject().get("weight").getAsDouble(), 1e-9);
        // Abroad: $5 + $12 a kg for 0.8 kg, plus 10% of the $25 lamp at the top.
        assertEquals(14.6, shipment.getAsJsonObject("cost").get("min").getAsDouble(), 1e-9);
    }

    @Test
    public void aShipmentIsDeletedFromItsMenuOnceConfirmed() throws Exception {
        HomeActivity home = home(app);
        seed(app, userId, "Lamp for Omar", NEXT_MONTH, "initial", false);
        tab(home, R.id.navigation_shipments);
        RecyclerView list = top(home).getView().findViewById(R.id.rv_my_shipments);
        menu(list.getChildAt(0), R.id.iv_menu, R.id.action_delete);
        // The delete only goes through after the confirm button of the dialog shown last.
        click(dialog(), R.id.btn_confirm);

        assertTrue(StandIn.shipments(app.api).isEmpty());
        // The same list view is checked after the delete, so it must update in place and then show
        // the empty-state text.
        assertFalse(AppRule.shows(list, "Lamp for Omar"));
        assertTrue(AppRule.shows(list, home.getString(R.string.shipment_empty_add)));
    }

    @Test
    public void theListIsFilteredByEndedOrOngoing() throws Exception {
        HomeActivity home = home(app);
        // A past expiry and the delivered state make this shipment ended; the next one is ongoing.
        seed(app, userId, "Old books", "2024-03-01", "delivered", false);
        seed(app, userId, "Lamp for Omar", NEXT_MONTH, "initial", false);
        tab(home, R.id.navigation_shipments);
        View my = top(home).getView();
        RecyclerView list = my.findViewById(R.id.rv_my_shipments);
        assertTrue(AppRule.shows(list, "Old books"));
        assertTrue(AppRule.shows(list, "Lamp for Omar"));

        click(my, R.id.btn_show_bottom_sheet);
        View sheet = dialog();
        clickText(sheet, home.getString(R.string.ended));
        // With ended applied, only the past shipment stays in the list.
        click(sheet, R.id.btn_apply);
        assertTrue(AppRule.shows(list, "Old books"));
        assertFalse(AppRule.shows(list, "Lamp for Omar"));

        // The sheet is opened again for each choice, and dialog() then returns the newest sheet's
        // window.
        click(my, R.id.btn_show_bottom_sheet);
        sheet = dialog();
        clickText(sheet, home.getString(R.string.ongoing));
        click(sheet, R.id.btn_apply);
        // Choosing ongoing replaces the ended filter rather than adding to it, so the past
        // shipment is gone.
        assertFalse(AppRule.shows(list, "Old books"));
        assertTrue(AppRule.shows(list, "Lamp for Omar"));

    }
}
