/*
 * Robolectric tests of the Trips tab list for a signed-in traveller. Trips are seeded in app.api
 * before Home starts, and the tests check paging, the Ended filter and its chip, and delete and
 * edit from a row's popup menu. They also check that the book-ticket sheet starts WebViewActivity
 * and that tapping the shown tab again reloads the list. Each test asserts on both the rows shown
 * and what app.api holds or logged.
 */
package com.symebex.app.ui.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.symebex.app.AppRule;
import com.symebex.app.R;
import com.symebex.app.shared.ui.webview.WebViewActivity;
import com.symebex.app.ui.home.Home;
import com.symebex.app.ui.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * My trips with filters, paging and delete, refreshed by tapping the shown tab; edit
 * a trip; book a flight.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTripsTest {

    /**
     * Each test instance gets a new rule, so every test starts with empty trips and an empty
     * request log.
     */
    @Rule
    public AppRule app = new AppRule();

    /**
     * Scrolls and lets the main looper run so the row is laid out. Before that,
     * findViewHolderForAdapterPosition can return null for a position not yet bound.
     */
    private static boolean rowShows(RecyclerView list, int position, String text) {
        list.scrollToPosition(position);
        AppRule.settle();
        return AppRule.shows(list.findViewHolderForAdapterPosition(position).itemView, text);
    }

    @Test
    public void myTripsAreFilteredPagedAndDeleted() throws Exception {
        long me = Travel.traveller(app, "ann@example.com");
        // This other user's trip must never appear in my list; the counts below include only my 12
        // trips.
        long other = app.api.addUser("bob@example.com", "secret123", "Bob", "Day");
        app.api.addTrip(other, Travel.trip("Madrid", "ES", "Cairo", "EG", Travel.nextYear("02-01T10:00:00")));
        // The one trip in the past; it is the only row left under the Ended filter.
        app.api.addTrip(me, Travel.trip("Berlin", "DE", "London", "GB", "2020-01-01T10:00:00Z"));
        // Eleven future trips, 1 to 11 March next year. With the past one, the user owns 12 trips
        // and the server holds 13.
        for (int i = 1; i <= 11; i++) {
            app.api.addTrip(me, Travel.trip("Paris", "FR", "Cairo", "EG", Travel.nextYear(String.format("03-%02dT10:00:00", i))));
        }
        HomeActivity home = Travel.tripsTab();
        RecyclerView trips = home.findViewById(R.id.rv_trips);
        // The first page holds 10 rows. Scrolling to the last of them loads the next page, giving
        // 12 (10 plus 2), with the past trip at position 11.
        assertEquals(10, trips.getAdapter().getItemCount());
        trips.scrollToPosition(9);
        AppRule.settle();
        assertEquals(12, trips.getAdapter().getItemCount());
        assertTrue(rowShows(trips, 11, "Berlin"));

        // the Ended filter, kept in Room: only the departed trip
        home.findViewById(R.id.btn_show_bottom_sheet).performClick();
        AppRule.settle();
        Fragment sheet = Travel.shown(home.getSupportFragmentManager(), "FilterBottomSheet");
        // Row 1 of the filter sheet is the Ended filter, as the chip text asserted at 309 shows.
        Travel.clickRow(sheet.getView().findViewById(R.id.rv), 1, 0);
        sheet.getView().findViewById(R.id.btn_apply).performClick();
        AppRule.settle();
        trips = home.findViewById(R.id.rv_trips);
        assertEquals(1, trips.getAdapter().getItemCount());
        assertTrue(rowShows(trips, 0, "Berlin"));
        // The filtered list was fetched from the user's trips endpoint, as recorded in the request
        // log.
        assertTrue(app.api.requests().contains("GET /v2/me/trips"));
        RecyclerView chips = home.findViewById(R.id.rv_selected_filters);
        assertTrue(AppRule.shows(chips, home.getString(R.string.ended)));

        // dropping the chip lists all again; a trip deleted from its menu is gone from the server
        Travel.clickRow(chips, 0, 0);
        trips = home.findViewById(R.id.rv_trips);
        assertEquals(10, trips.getAdapter().getItemCount());
        // The test expects row 0 to be the trip with the highest id among all seeded trips, and
        // checks at 317 that this is the one deleted.
        long first = app.api.trips.keySet().stream().mapToLong(Long::longValue).max().getAsLong();
        Travel.menu(trips, 0, R.id.action_delete);
        assertFalse(app.api.trips.containsKey(first));
        // 13 seeded trips minus the deleted one leaves 12 on the server, including the other
        // user's trip.
        assertEquals(12, app.api.trips.size());
    }

    @Test
    public void aTripEditedFromItsMenuIsPatchedAndPublished() throws Exception {
        long me = Travel.traveller(app, "ann@example.com");
        JsonObject draft = Travel.trip("Paris", "FR", "Cairo", "EG", Travel.nextYear("04-10T09:30:00"));
        draft.addProperty("is_draft", true);
        long id = app.api.addTrip(me, draft);
        HomeActivity home = Travel.tripsTab();
        Travel.menu(home.findViewById(R.id.rv_trips), 0, R.id.action_edit);

        View form = Travel.shown(home.getSupportFragmentManager(), "EditTripFrag").getView();
        EditText weight = form.findViewById(R.id.et_weight);
        // The form is prefilled from the server's weight of 5.0, set by Travel.trip.
        assertEquals("5.0", weight.getText().toString());
        weight.setText("9");
        ((EditText) form.findViewById(R.id.et_note)).setText("Window seat");
        form.findViewById(R.id.b_done).performClick();
        AppRule.settle();

        JsonObject trip = app.api.trips.get(id);
        assertEquals(9.0, trip.get("available_weight").getAsDouble(), 0);
        assertEquals("Window seat", trip.get("notes").getAsString());
        // The departure was not touched, so the patched trip must keep the seeded value unchanged.
        assertEquals(draft.get("departure_time").getAsString(), trip.get("departure_time").getAsString());
        assertFalse(trip.get("is_draft").getAsBoolean());
        // The edit is sent as a PATCH to the trip's own path, built from the id addTrip returned.
        assertTrue(app.api.requests().contains("PATCH /v2/trips/" + id));
        Travel.shown(home.getSupportFragmentManager(), "TripFrag");
    }

    @Test
    public void bookAFlightOpensTheBookingPageInTheWebViewAndTheTabTappedAgainRefreshes() throws Exception {
        long me = Travel.traveller(app, "ann@example.com");
        HomeActivity home = Travel.tripsTab();
        // With no trips, row 0 of the list carries the book-ticket button.
        Travel.clickRow(home.findViewById(R.id.rv_trips), 0, R.id.btn_book_ticket);
        Fragment sheet = Travel.shown(home.getSupportFragmentManager(), "BookTicketSheet");
        sheet.getView().findViewById(R.id.btn_proceed).performClick();
        AppRule.settle();

        // The proceed button starts WebViewActivity, with the page address passed in the "URL"
        // extra.
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://a.impactradius-go.com/gen-ad-code/AFFILIATE_ID/AD_ID/CAMPAIGN_ID/?language=en",
                web.getStringExtra("URL"));

        // a trip added on the server meanwhile shows once the shown tab is tapped again
        app.api.addTrip(me, Travel.trip("Rome", "IT", "Cairo", "EG", Travel.nextYear("04-10T09:30:00")));
        // The Trips tab is already selected; tapping it again reloads the list, so the trip added
        // on the server after Home started appears at row 0.
        Home.tab(home, R.id.navigation_trips);
        assertTrue(rowShows(home.findViewById(R.id.rv_trips), 0, "Rome"));
    }
}
