/*
 * Walks the shopping add flow to an item form and pastes a product link from app.api's shop. It
 * checks the scraped name, price and weight, then changes units and posts. The class runs with
 * BrowserWebView installed as a Robolectric shadow for the page load. After posting, it reads the
 * stored item back and checks its weight, link and image count.
 */
package com.symebex.app.ui.shipment;

import static com.symebex.app.ui.home.Home.tab;
import static com.symebex.app.ui.shipment.ShipmentScreens.*;
import static org.junit.Assert.assertEquals;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.symebex.app.AppRule;
import com.symebex.app.R;
import com.symebex.app.shared.custom.spinner.PartialSpinner;
import com.symebex.app.ui.home.HomeActivity;
import com.symebex.app.ui.predefined_questions.ShipmentQuestionsFragment;
import com.symebex.app.ui.scrape.BrowserWebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.api.StandIn;

/**
 * A shipment item's form. A pasted product link is scraped (the shipped default.js run in
 * the page) into the form; a weight typed in another unit is stored in kilograms.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BrowserWebView.class)
public class ShipmentItemTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void aPastedLinkFillsTheItemAndPoundsAreStoredAsKilograms() throws Exception {
        HomeActivity home = home(app);
        tab(home, R.id.navigation_shipments);
        clickText(top(home).getView(), home.getString(R.string.shipment_empty_add));
        clickText(dialog(), home.getString(R.string.shopping_item));
        View step1 = top(home).getView();
        type(step1, R.id.et_name, "Lamp for Omar");
        place(step1, R.id.search_from, "Berl", "Berlin, Germany");
        place(step1, R.id.search_to, "Cai", "Cairo, Egypt");
        date(step1, R.id.et_expiry_date);
        clickText(step1, home.getString(R.string.shopping_footer_add_item));

        View item = top(home).getView();
        // This is the link the paste puts in the field, and the one later stored as the item's
        // url.
        String link = app.api.baseUrl() + "/shop/products/1";
        ((ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("link", link));
        ((EditText) item.findViewById(R.id.et_link)).onTextContextMenuItem(android.R.id.paste);
        // The paste starts the scrape, and settling lets its result fill the form.
        AppRule.settle();
        // The page states 2.5 pounds: 1.135 kg as WeightUtil converts it.
        assertEquals("Brass desk lamp", text(item, R.id.et_name));
        assertEquals("24.99", text(item, R.id.et_price));
        assertEquals("1.135", text(item, R.id.et_weight));
        assertEquals(link, text(item, R.id.et_link));

        ((PartialSpinner) item.findViewById(R.id.spinnerLbs)).setSelection(2, true);
        // Position 2 shows pounds, so 1.135 kg reads 2.502.
        assertEquals("2.502", text(item, R.id.et_weight));
        // 3 lb at about 0.4536 kg a pound is 1.3608 kg, which is stored as 1.361.
        type(item, R.id.et_weight, "3");
        option(item, R.id.spinnerCategory, 0);
        click(item, R.id.b_done);
        // Next is found on the kept step-one view once done has popped the item form.
        clickText(step1, "Next");
        View step2 = top(home).getView();
        click(step2, R.id.w_insuranceDescription);
        click(step2, R.id.b_post_shipment);
        // Posting ends on the questions screen, and until waits up to 25 settles for it.
        until(() -> top(home) instanceof ShipmentQuestionsFragment);

        JsonObject posted = StandIn.shipments(app.api).get(0).getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(1.361, posted.get("weight").getAsDouble(), 1e-9);
        assertEquals(link, posted.get("url").getAsString());
        // No photo is picked in this test, so the one image came with the scraped page.
        assertEquals(1, posted.getAsJsonArray("images").size());
    }
}
