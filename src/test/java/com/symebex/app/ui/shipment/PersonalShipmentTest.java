/*
 * Runs the personal add flow end to end and checks the posted shipment, then checks that an edit
 * form survives recreation. The first test reaches AddPersonalActivity from the empty My shipments
 * list and fills its three steps on the activity's decor view. Once ShipmentFrag is attached, it
 * reads the stored shipment back through StandIn.shipments. The second test seeds a shipment,
 * opens AddPersonalActivity directly with its id, recreates the activity and checks the remote
 * photo list again.
 */
package com.symebex.app.ui.shipment;

import static com.symebex.app.ui.home.Home.tab;
import static com.symebex.app.ui.shipment.ShipmentScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.symebex.app.AppRule;
import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;
import com.symebex.app.ui.add.shipment.personal.AddPersonalActivity;
import com.symebex.app.ui.home.HomeActivity;
import com.symebex.app.ui.persistentsearch.PersistentSearchView;
import com.symebex.app.ui.shipment.ShipmentFrag;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;

import standin.api.StandIn;

/**
 * A personal shipment through AddPersonalActivity's three steps: details and photos,
 * weight and category, then the fare and posting.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalShipmentTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void aPersonalShipmentWalksItsThreeStepsAndIsPosted() throws Exception {
        HomeActivity home = home(app);
        tab(home, R.id.navigation_shipments);
        clickText(top(home).getView(), home.getString(R.string.shipment_empty_add));
        clickText(dialog(), home.getString(R.string.personal_item));
        // The personal choice starts a new activity, and AppRule.next returns the one Home
        // started.
        Activity personal = AppRule.next(home);
        assertEquals(AddPersonalActivity.class, personal.getClass());
        // The decor view holds the fields of every step, so each step is searched from this same
        // root.
        View root = personal.getWindow().getDecorView();

        type(root, R.id.et_name, "Documents for Sara");
        // The from field offers Anywhere beside the places found for a term.
        PersistentSearchView from = root.findViewById(R.id.search_from);
        ((EditText) from.getChildAt(0)).setText("Par");
        // Settling lets the suggestions for the typed term come in before they are read.
        AppRule.settle();
        assertTrue(AppRule.shows(from.getChildAt(1), home.getString(R.string.anywhere)));
        place(root, R.id.search_from, "Par", "Paris, France");
        place(root, R.id.search_to, "Cai", "Cairo, Egypt");
        // The picked date is kept to compare with the stored expiry_date.
        LocalDate date = date(root, R.id.et_expiry_date);
        // Answers the picker with one 40 by 40 PNG, which is the single image checked below.
        photo(personal, root.findViewById(R.id.rv_photos));
        clickText(root, "Next");

        type(root, R.id.et_weight, "1.5");
        // Category position 7; with no category the second step does not go on, as
        // ShipmentFormChecksTest shows.
        option(root, R.id.spinnerCategory, 7);
        clickText(root, "Next");
        // Abroad: $5 + $12 a kg for 1.5 kg; the fee is 10% of that.
        assertEquals("1.5 KG", text(root, R.id.tv_weight));
        // 5 + 12 × 1.5 = 23.0, and 10% of that is 2.3, so the fee range reads $2.3 at both ends.
        assertEquals(home.getString(R.string.starts_from) + " $23.0", text(root, R.id.tv_shipping_cost));
        assertEquals("$2.3 ~ $2.3", text(root, R.id.tv_hitchhiker_fees));
        click(root, R.id.b_post_shipment);
        // Posting is done once a ShipmentFrag is among the activity's fragments; until allows it
        // up to 25 settles.
        until(() -> ((AddPersonalActivity) personal).getSupportFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof ShipmentFrag));

        JsonObject shipment = StandIn.shipments(app.api).get(0);
        assertEquals("personal", shipment.get("type").getAsString());
        assertEquals("Documents for Sara", shipment.get("title").getAsString());
        // LocalDate.toString gives yyyy-MM-dd, which must equal the stored expiry_date string.
        assertEquals(date.toString(), shipment.get("expiry_date").getAsString());
        JsonObject item = shipment.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(1.5, item.get("weight").getAsDouble(), 1e-9);
        assertEquals(1, item.getAsJsonArray("images").size());
        // The shipment opens over the steps (its questions first), and My shipments has it.
        assertTrue(((AddPersonalActivity) personal).getSupportFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof ShipmentFrag));
        // Home's top fragment is still My shipments, and its list now has the new title.
        assertTrue(AppRule.shows(top(home).getView().findViewById(R.id.rv_my_shipments), "Documents for Sara"));
    }

    @Test
    public void aShipmentBeingEditedKeepsItsDetailsWhenTheScreenTurns() throws Exception {
        // Called only for the sign-in and userId; the returned Home is not used.
        home(app);
        long id = seed(app, userId, "Documents for Sara", "2030-01-01", "pending", false);
        // Opens the edit form straight from an intent that carries the seeded id as deal_id; setup
        // takes the activity to resumed.
        ActivityController<AddPersonalActivity> edit = Robolectric.buildActivity(AddPersonalActivity.class,
                new Intent(HitchhikerApp.context, AddPersonalActivity.class).putExtra("deal_id", id)).setup();
        // Lets the shipment's details load into the form before the name is read.
        AppRule.settle();
        assertEquals("Documents for Sara", text(edit.get().getWindow().getDecorView(), R.id.et_name));

        // The form's fields keep their text by themselves; the shipment's photo needs the shipment.
        edit.recreate();
        AppRule.settle();
        // edit.get() is the new instance after recreate, so the photo list is looked up again.
        RecyclerView photos = edit.get().findViewById(R.id.rv_remote_photos);
        assertNotNull(photos.getAdapter());
        // One remote photo, which is the seeded item's single image.
        assertEquals(1, photos.getAdapter().getItemCount());
    }
}
