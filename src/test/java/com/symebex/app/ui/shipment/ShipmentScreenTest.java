/*
 * Opens seeded shipments from My shipments and checks the pages of ShipmentFrag and the questions
 * screen a new shipment shows first. open taps the first row and returns whatever screen is then
 * on top. page selects a tab and returns the view of the fragment the pager holds for it.
 * Shipments seeded with answers land on the shipment screen, and those seeded with null answers
 * land on ShipmentQuestionsFragment. The last test adds trips through app.api.addTrip and checks
 * which of them the matching page lists.
 */
package com.symebex.app.ui.shipment;

import static com.symebex.app.ui.home.Home.tab;
import static com.symebex.app.ui.shipment.ShipmentScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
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

import standin.api.StandIn;

/**
 * Jobs 25 to 27: a shipment opened from My shipments (ShipmentFrag: deals, matching trips and
 * info), the questions a new shipment asks, and the trips of other users that match it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShipmentScreenTest {

    @Rule
    public AppRule app = new AppRule();

    private static final String NEXT_MONTH = LocalDate.now().plusMonths(1).toString();

    /** Taps the first row of My shipments and returns the shipment screen's view. */
    private static View open(HomeActivity home) {
        tab(home, R.id.navigation_shipments);
        RecyclerView list = top(home).getView().findViewById(R.id.rv_my_shipments);
        // With the questions unanswered, this opens the questions screen rather than the shipment
        // screen; the second test relies on that.
        list.getChildAt(0).performClick();
        AppRule.settle();
        return top(home).getView();
    }

    /**
     * Tab 1 is the matching trips page and tab 2 the info page, as the tests use them.
     */
    private static View page(View shipment, int tab) {
        ((TabLayout) shipment.findViewById(R.id.w_tabs)).getTabAt(tab).select();
        AppRule.settle();
        ViewPager pager = shipment.findViewById(R.id.viewpager);
        // The tab is selected and settled first, so the fragment has its view when instantiateItem
        // hands it back.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, tab)).getView();
    }

    @Test
    public void myShipmentShowsItsItemsAndAnswersOnItsInfoPage() throws Exception {
        HomeActivity home = home(app);
        // Answered questions skip the questions screen, and allow_courier false is shown as
        // meeting in person.
        seed(app, userId, "Lamp for Omar", NEXT_MONTH, "initial", false, "{\"allow_courier\":false}");
        View shipment = open(home);
        // Three tabs: deals, matching trips and info.
        assertEquals(3, ((TabLayout) shipment.findViewById(R.id.w_tabs)).getTabCount());

        View info = page(shipment, 2);
        assertEquals("Berlin", text(info, R.id.tv_from_city));
        assertEquals("Cairo", text(info, R.id.tv_to_city));
        assertTrue(AppRule.shows(info.findViewById(R.id.rv_items), "Desk lamp"));
        assertEquals(home.getString(R.string.meet_in_person), text(info, R.id.tvMeetIn));
        // The owner sends no request to their own shipment.
        assertEquals(View.GONE, info.findViewById(R.id.b_request).getVisibility());
    }

    @Test
    public void aNewShipmentAsksHowToMeetAndKeepsTheAnswer() throws Exception {
        HomeActivity home = home(app);
        seed(app, userId, "Lamp for Omar", NEXT_MONTH, "initial", false);
        open(home);
        View questions = top(home).getView();
        // Unanswered questions put the questions screen on top.
        assertEquals(ShipmentQuestionsFragment.class, top(home).getClass());

        // Choosing the courier card and then done stores allow_courier as true.
        click(questions, R.id.cardCourier);
        click(questions, R.id.btnDone);
        // JSON trees are compared, so key order and spacing in the stored value do not matter.
        assertEquals(JsonParser.parseString("{\"allow_courier\":true}"),
                StandIn.shipments(app.api).get(0).get("questions"));
        // After done, the shipment screen is on top, and its info page reflects the answer.
        View info = page(top(home).getView(), 2);
        assertEquals(home.getString(R.string.meet_traveller), text(info, R.id.tvMeetIn));
    }

    @Test
    public void tripsOfOtherUsersOnTheRouteBeforeTheDateMatch() throws Exception {
        HomeActivity home = home(app);
        seed(app, userId, "Lamp for Omar", NEXT_MONTH, "initial", false, "{\"allow_courier\":true}");
        long omar = app.api.addUser("omar@example.com", "secret123", "Omar", "Said");
        // This one matches: another user's trip on the shipment's route that leaves before the
        // expiry a month out.
        trip(omar, "DE", "Berlin", "EG", "Cairo", LocalDate.now().plusDays(10));
        // It has a different destination, so it is not listed.
        trip(omar, "DE", "Berlin", "FR", "Paris", LocalDate.now().plusDays(10));
        // It leaves after the shipment's expiry, so it is not listed.
        trip(omar, "DE", "Berlin", "EG", "Cairo", LocalDate.now().plusMonths(2));
        // It is the owner's own trip, so it is not listed.
        trip(userId, "DE", "Berlin", "EG", "Cairo", LocalDate.now().plusDays(5));

        View matching = page(open(home), 1);
        RecyclerView list = matching.findViewById(R.id.rv);
        // Only one of the four trips is listed.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(AppRule.shows(list, "Omar Said"));
        assertTrue(AppRule.shows(list, "Cairo"));
    }

    /**
     * Builds the trip JSON by concatenation, leaving at 10:00 UTC on the given day with 5 kg free
     * and none used; the values go in unescaped, so they must hold no quotes.
     */
    private void trip(long user, String fromCountry, String fromCity, String toCountry, String toCity, LocalDate day) {
        app.api.addTrip(user, JsonParser.parseString("{\"from_country\":\"" + fromCountry + "\",\"from_city\":\"" + fromCity
                + "\",\"to_country\":\"" + toCountry + "\",\"to_city\":\"" + toCity + "\",\"departure_time\":\"" + day
                + "T10:00:00Z\",\"available_weight\":5.0,\"consumed_weight\":0.0,\"is_draft\":false}").getAsJsonObject());
    }
}
