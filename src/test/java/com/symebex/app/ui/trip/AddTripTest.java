/*
 * Robolectric tests of adding a trip from the Trips tab. Each test signs in a verified traveller,
 * starts the app to Home's Trips tab and taps the add-trip button in row 0 of the empty list. It
 * then fills the form: cities are picked from search suggestions, then weight and a departure next
 * year, then done is tapped. The assertions read what app.api recorded: trips, reports and the
 * request log. The booking-info tweak decides whether the form opens as AddTripActivity or as an
 * AddTripFrag fragment inside Home. The home field carries Home from addTrip() into tests that
 * return to it.
 */
package com.symebex.app.ui.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.symebex.app.AppRule;
import com.symebex.app.R;
import com.symebex.app.ui.add.trip.AddTripActivity;
import com.symebex.app.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/**
 * Add a trip from the Trips tab (AddTripActivity); offer spare bag space.
 */
@RunWith(RobolectricTestRunner.class)
public class AddTripTest {

    /**
     * JUnit builds a new test instance per test, so each test gets its own rule and its own
     * app.api with empty trips, reports and request log.
     */
    @Rule
    public AppRule app = new AppRule();

    /**
     * Runs after every test, including those that never turned the tweak on. The tweak is held in
     * a static field shared across tests, so a test that switches to the fragment form would
     * otherwise leave it on for the next one.
     */
    @After
    public void tweakBack() throws Exception {
        Travel.bookingInfoInNewTrip(false);
    }

    @Test
    public void aTripWithTwoCitiesADateAndAWeightIsCreatedAndListed() throws Exception {
        // The returned id is the signed-in user's id, compared at the end with the owner id the
        // server stored for the new trip.
        long me = Travel.traveller(app, "ann@example.com");
        HomeActivity home = Travel.tripsTab();
        RecyclerView trips = home.findViewById(R.id.rv_trips);
        // On an empty list, row 0 carries the add-trip button. With the tweak off, the tap starts
        // AddTripActivity, which AppRule.next hands back as the activity Home started.
        Travel.clickRow(trips, 0, R.id.btn_add_trip);

        AddTripActivity add = (AddTripActivity) AppRule.next(home);
        // Pick types a short prefix, waits for suggestions and clicks the one showing the full
        // title. The server still gets only the city name and a country code, e.g. "Paris" and
        // "EG" below.
        Travel.pick(add.findViewById(R.id.search_from), "Par", "Paris, France");
        Travel.pick(add.findViewById(R.id.search_to), "Cai", "Cairo, Egypt");
        assertTrue(add.findViewById(R.id.et_weight).isShown());
        ((android.widget.EditText) add.findViewById(R.id.et_weight)).setText("7.5");
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        Travel.departure(add, add.findViewById(R.id.et_departure), year, Calendar.MAY, 4);
        add.findViewById(R.id.b_done).performClick();
        AppRule.settle();

        // The server had no trips before this post, so the first value in the map is the one just
        // created.
        JsonObject trip = app.api.trips.values().iterator().next();
        assertEquals("Paris", trip.get("from_city").getAsString());
        assertEquals("EG", trip.get("to_country").getAsString());
        // The text "7.5" reaches the server as the number 7.5; the zero delta demands an exact
        // double.
        assertEquals(7.5, trip.get("available_weight").getAsDouble(), 0);
        assertTrue(trip.get("departure_time").getAsString().startsWith(year + "-05-0"));
        assertEquals(me, trip.getAsJsonObject("user").get("id").getAsLong());
        // A successful post finishes the activity, which makes its result available to hand back
        // below.
        assertTrue(add.isFinishing());

        // Home opens the new trip, whose owner is asked the trip questions first; back to the list
        Travel.result(home, add.getIntent(), add);
        // Shown throws AssertionError when no fragment of that name exists, so this line asserts
        // that Home opened the trip questions for the new trip.
        Travel.shown(home.getSupportFragmentManager(), "TripQuestionsFragment");
        home.onBackPressed();
        AppRule.settle();
        // The list is looked up again after going back, because the earlier reference may no
        // longer be the view on screen.
        trips = home.findViewById(R.id.rv_trips);
        assertEquals(1, trips.getAdapter().getItemCount());
        trips.scrollToPosition(0);
        assertTrue(AppRule.shows(trips.findViewHolderForAdapterPosition(0).itemView, "Paris"));
        // The row shows the weight followed by a space and the kg string, so 7.5 is rendered as
        // "7.5 " plus that string.
        assertTrue(AppRule.shows(trips.findViewHolderForAdapterPosition(0).itemView, "7.5 " + home.getString(R.string.kg)));
    }

    @Test
    public void withTheBookingTweakAFlightIsAddedWithItsBookingAndOpened() throws Exception {
        Travel.traveller(app, "ann@example.com");
        HomeActivity home = Travel.tripsTab();
        // The tweak is set after Home has started, mirroring an A/B answer that arrives late and
        // overrides the defaults applied at start.
        Travel.bookingInfoInNewTrip(true);
        Travel.clickRow(home.findViewById(R.id.rv_trips), 0, R.id.btn_add_trip);

        // With the tweak on, the form is a fragment inside Home rather than a new activity, so all
        // its views are found through add.getView().
        Fragment add = Travel.shown(home.getSupportFragmentManager(), "AddTripFrag");
        View form = add.getView();
        Travel.pick(form.findViewById(R.id.search_from), "Lon", "London, United Kingdom");
        Travel.pick(form.findViewById(R.id.search_to), "Dub", "Dubai, United Arab Emirates");
        assertTrue(form.findViewById(R.id.et_weight).isShown());
        // The date picker dialog opens in Home's fragment manager, so Home and not the fragment is
        // passed as the activity.
        Travel.departure(home, form.findViewById(R.id.et_departure), Calendar.getInstance().get(Calendar.YEAR) + 1, Calendar.JUNE, 1);
        Travel.flightBooking(home, form);
        // Done without a weight marks the field and posts nothing.
        form.findViewById(R.id.b_done).performClick();
        AppRule.settle();
        EditText weight = form.findViewById(R.id.et_weight);
        assertEquals(home.getString(R.string.invalid_weight), String.valueOf(weight.getError()));
        assertTrue(app.api.trips.isEmpty());
        weight.setText("3");
        form.findViewById(R.id.b_done).performClick();
        AppRule.settle();

        JsonObject trip = app.api.trips.values().iterator().next();
        // The country code comes from the picked London suggestion, not from anything typed.
        assertEquals("GB", trip.get("from_country").getAsString());
        assertEquals("flight", trip.get("transport_mode").getAsString());
        JsonObject info = trip.getAsJsonObject("booking_info");
        assertEquals("British Airways", info.getAsJsonObject("airline").get("name").getAsString());
        // The reference is the first booking field and the last name the third; the first name is
        // not asserted.
        assertEquals("QX7R2L", info.get("pnr").getAsString());
        assertEquals("Lee", info.get("last_name").getAsString());
        // the callback the Trips tab set opens the new trip
        Travel.shown(home.getSupportFragmentManager(), "TripFrag");
    }

    /**
     * Set by addTrip() and by the test at 118, and read after an activity finishes to get back to
     * the Trips list.
     */
    private HomeActivity home;

    @Test
    public void anUnfinishedBookingFormIsKeptAndOfferedBack() throws Exception {
        Travel.traveller(app, "ann@example.com");
        home = Travel.tripsTab();
        Travel.bookingInfoInNewTrip(true);
        Travel.clickRow(home.findViewById(R.id.rv_trips), 0, R.id.btn_add_trip);
        // Only the origin city and the weight are filled; the destination, date and booking stay
        // empty.
        View form = Travel.shown(home.getSupportFragmentManager(), "AddTripFrag").getView();
        Travel.pick(form.findViewById(R.id.search_from), "Par", "Paris, France");
        ((EditText) form.findViewById(R.id.et_weight)).setText("6");
        // Going back leaves the form unfinished; what was typed is kept for the next add-trip tap.
        home.onBackPressed();
        AppRule.settle();

        Travel.clickRow(home.findViewById(R.id.rv_trips), 0, R.id.btn_add_trip);
        // The second tap first asks whether to load the latest trip data instead of opening a
        // blank form; the dialog text is checked at 132.
        Fragment offer = Travel.shown(home.getSupportFragmentManager(), "ConfirmDialog");
        assertTrue(AppRule.shows(offer.getView(), home.getString(R.string.realy_load_latest_trip_data)));
        offer.getView().findViewById(R.id.btn_confirm).performClick();
        AppRule.settle();
        form = Travel.shown(home.getSupportFragmentManager(), "AddTripFrag").getView();
        // The restored origin field shows the full suggestion title, not the typed prefix "Par".
        assertEquals("Paris, France", searchField(form.findViewById(R.id.search_from)).getText().toString());
        // The typed "6" comes back as "6.0", because the kept weight is re-rendered from a double
        // value.
        assertEquals("6.0", ((EditText) form.findViewById(R.id.et_weight)).getText().toString());
    }

    /** Opens AddTripActivity from the empty Trips tab. */
    private AddTripActivity addTrip() throws Exception {
        // Besides returning the activity, this sets the home field, which
        // theFormsRefuseMissingCitiesAndAFlightWithoutAnAirline uses after finishing the activity.
        Travel.traveller(app, "ann@example.com");
        home = Travel.tripsTab();
        Travel.clickRow(home.findViewById(R.id.rv_trips), 0, R.id.btn_add_trip);
        return (AddTripActivity) AppRule.next(home);
    }

    @Test
    public void spareBagSpaceOnASellBagRouteIsOfferedAsAReport() throws Exception {
        AddTripActivity add = addTrip();
        Travel.pick(add.findViewById(R.id.search_from), "Dub", "Dubai, United Arab Emirates");
        Travel.pick(add.findViewById(R.id.search_to), "Cai", "Cairo, Egypt");
        // Choosing sell bag switches the form to that mode and shows the sell-bag description,
        // asserted on the next line.
        add.findViewById(R.id.rb_sellBag).performClick();
        AppRule.settle();
        assertTrue(add.findViewById(R.id.tv_sellBagDescription).isShown());
        ((ViewGroup) add.findViewById(R.id.tv_quantity)).getChildAt(2).performClick();
        Travel.departure(add, add.findViewById(R.id.et_departure), Calendar.getInstance().get(Calendar.YEAR) + 1, Calendar.MARCH, 9);
        // No weight was typed, yet done succeeds: in sell-bag mode it sends a report instead of a
        // trip.
        add.findViewById(R.id.b_done).performClick();
        AppRule.settle();

        JsonObject report = app.api.reports().get(0);
        assertEquals("sell_bag", report.get("type").getAsString());
        // The subject is built from the two country codes of the picked cities: Dubai gives AE and
        // Cairo gives EG.
        assertEquals("Sell Bag from AE to EG", report.get("subject").getAsString());
        assertTrue(report.get("message").getAsString().contains("Quantity: 2"));
        assertTrue(app.api.trips.isEmpty());
        Fragment done = Travel.shown(add.getSupportFragmentManager(), "InfoDialog");
        assertTrue(AppRule.shows(done.getView(), add.getString(R.string.added_sell_bag)));
        // Dismissing the confirmation dialog is what finishes the activity, checked on the next
        // line.
        done.getView().findViewById(R.id.btn_dismiss).performClick();
        AppRule.settle();
        assertTrue(add.isFinishing());
    }

    @Test
    public void sellBagIsOfferedOnlyWhenBothCountriesAreOnARoute() throws Exception {
        AddTripActivity add = addTrip();
        View sellBag = add.findViewById(R.id.vg_sellBag);
        Travel.pick(add.findViewById(R.id.search_from), "Dub", "Dubai, United Arab Emirates");
        // The sell-bag section follows the pair of countries. With Dubai alone it is hidden, Dubai
        // to Paris hidden, Dubai to Cairo shown, and Berlin to Cairo hidden again.
        assertEquals(View.GONE, sellBag.getVisibility());
        Travel.pick(add.findViewById(R.id.search_to), "Par", "Paris, France");
        assertEquals(View.GONE, sellBag.getVisibility());
        Travel.pick(add.findViewById(R.id.search_to), "Cai", "Cairo, Egypt");
        assertEquals(View.VISIBLE, sellBag.getVisibility());
        Travel.pick(add.findViewById(R.id.search_from), "Ber", "Berlin, Germany");
        assertEquals(View.GONE, sellBag.getVisibility());

        // on a sell-bag route a limited-weight trip is a trip, and still needs its weight
        Travel.pick(add.findViewById(R.id.search_from), "Lon", "London, United Kingdom");
        add.findViewById(R.id.rb_limitedWeight).performClick();
        Travel.departure(add, add.findViewById(R.id.et_departure), Calendar.getInstance().get(Calendar.YEAR) + 1, Calendar.MARCH, 9);
        add.findViewById(R.id.b_done).performClick();
        AppRule.settle();
        EditText weight = add.findViewById(R.id.et_weight);
        // Choosing limited weight makes this a normal trip, so done with no weight marks the field
        // instead of posting.
        assertNotNull(weight.getError());
        weight.setText("2");
        add.findViewById(R.id.b_done).performClick();
        AppRule.settle();
        assertEquals("London", app.api.trips.values().iterator().next().get("from_city").getAsString());
        // The retried submit created a trip from London, and no sell-bag report was sent.
        assertTrue(app.api.reports().isEmpty());
    }

    @Test
    public void theFormsRefuseMissingCitiesAndAFlightWithoutAnAirline() throws Exception {
        AddTripActivity add = addTrip();
        ((EditText) add.findViewById(R.id.et_weight)).setText("4");
        Travel.departure(add, add.findViewById(R.id.et_departure), Calendar.getInstance().get(Calendar.YEAR) + 1, Calendar.MARCH, 9);
        // The form has weight and a date but no cities, so each search field's inner EditText gets
        // an error.
        add.findViewById(R.id.b_done).performClick();
        AppRule.settle();
        assertNotNull(searchField(add.findViewById(R.id.search_from)).getError());
        assertNotNull(searchField(add.findViewById(R.id.search_to)).getError());
        // The request log holds "METHOD path" strings, so this checks that no trip create call was
        // made.
        assertFalse(app.api.requests().contains("POST /v2/trips"));

        // the booking form: both cities but a flight with no airline chosen
        add.finish();
        Travel.bookingInfoInNewTrip(true);
        Travel.clickRow(home.findViewById(R.id.rv_trips), 0, R.id.btn_add_trip);
        View form = Travel.shown(home.getSupportFragmentManager(), "AddTripFrag").getView();
        Travel.pick(form.findViewById(R.id.search_from), "Mad", "Madrid, Spain");
        Travel.pick(form.findViewById(R.id.search_to), "Ber", "Berlin, Germany");
        ((EditText) form.findViewById(R.id.et_weight)).setText("4");
        Travel.departure(home, form.findViewById(R.id.et_departure), Calendar.getInstance().get(Calendar.YEAR) + 1, Calendar.MARCH, 9);
        form.findViewById(R.id.b_done).performClick();
        AppRule.settle();
        // The airline spinner shows the required text because flight is the chosen mode and no
        // airline was picked.
        assertTrue(AppRule.shows(form.findViewById(R.id.spinner_airLines), home.getString(R.string.required)));
        assertFalse(app.api.requests().contains("POST /v2/trips"));
        // by car no booking is asked for
        form.findViewById(R.id.rb_car).performClick();
        form.findViewById(R.id.b_done).performClick();
        AppRule.settle();
        assertEquals("car", app.api.trips.values().iterator().next().get("transport_mode").getAsString());
    }

    /**
     * Assumes the search view's child 0 is its text field, the same layout Travel.pick relies on;
     * pick also reads child 1 as the suggestion list.
     */
    private static EditText searchField(View searchView) {
        return (EditText) ((ViewGroup) searchView).getChildAt(0);
    }
}
