/*
 * Robolectric tests of the trip screen reached by tapping a trip row on the Trips tab. They check
 * that TripFrag pages into three tabs, that the info tab renders stored answers and categories,
 * and that report and delete work from the options menu. They also step through the two-page trip
 * questions for a trip without answers and check that the matching tab keeps only suitable
 * shipments. openTrip seeds a trip for the field me and launches Home, so each test must set me
 * first; openTrip then stores Home in home for later lookups.
 */
package com.symebex.app.ui.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.symebex.app.AppRule;
import com.symebex.app.R;
import com.symebex.app.ui.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/**
 * View a trip (tabs, info, report, delete); trip questions; the
 * shipments that match a trip.
 */
@RunWith(RobolectricTestRunner.class)
public class TripScreenTest {

    /**
     * A new rule per test instance gives every test an empty app.api.
     */
    @Rule
    public AppRule app = new AppRule();

    /**
     * The owner for trips seeded by openTrip; it must be set by Travel.traveller before openTrip
     * is called.
     */
    private long me;
    private HomeActivity home;

    /** A verified traveller with one trip, opened from the Trips tab. */
    private Fragment openTrip(JsonObject trip) throws Exception {
        // The trip is seeded before the app starts, so the first load of the list already includes
        // it.
        app.api.addTrip(me, trip);
        home = Travel.tripsTab();
        // Id 0 makes clickRow click the whole row, which opens the trip.
        Travel.clickRow(home.findViewById(R.id.rv_trips), 0, 0);
        return Travel.shown(home.getSupportFragmentManager(), "TripFrag");
    }

    /**
     * Adds a questions object to the trip. For example, nextYear("05-02T") gives "YYYY-05-02TZ",
     * and substring(0, 10) keeps just "YYYY-05-02".
     */
    private static JsonObject answered(JsonObject trip) {
        JsonObject questions = new JsonObject();
        JsonArray areas = new JsonArray();
        areas.add("Zamalek");
        questions.add("areas", areas);
        questions.addProperty("from_date", Travel.nextYear("05-02T").substring(0, 10));
        questions.addProperty("to_date", Travel.nextYear("05-06T").substring(0, 10));
        trip.add("questions", questions);
        return trip;
    }

    @Test
    public void myTripShowsItsTabsAndInfoAndIsReportedAndDeleted() throws Exception {
        me = Travel.traveller(app, "ann@example.com");
        JsonObject trip = answered(Travel.trip("Paris", "FR", "Cairo", "EG", Travel.nextYear("05-01T08:00:00")));
        JsonArray categories = new JsonArray();
        // Category ids 2 and 5 are shown on the info tab as "Clothes" and "Food", one per line
        // (asserted at 640).
        categories.add(2);
        categories.add(5);
        trip.add("less_likely_categories", categories);
        Fragment tripFrag = openTrip(trip);
        ViewPager pager = tripFrag.getView().findViewById(R.id.viewpager);
        // The trip screen has three pages; index 2 is the info page checked next.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        AppRule.settle();

        View info = Travel.shown(home.getSupportFragmentManager(), "TripInfoFragment").getView();
        assertEquals("Clothes\nFood", ((TextView) info.findViewById(R.id.tv_lessLikelyCategories)).getText().toString());
        assertTrue(AppRule.shows(info, "Zamalek"));

        shadowOf(home).clickMenuItem(R.id.action_report);
        AppRule.settle();
        View report = Travel.shown(home.getSupportFragmentManager(), "ReportFrag").getView();
        ((EditText) report.findViewById(R.id.et_subject)).setText("Odd trip");
        ((EditText) report.findViewById(R.id.et_details)).setText("The dates look wrong.");
        report.findViewById(R.id.b_submit).performClick();
        AppRule.settle();
        // The report is sent with type "trip", telling it apart from sell-bag reports.
        JsonObject sent = app.api.reports().get(0);
        assertEquals("trip", sent.get("type").getAsString());

        shadowOf(home).clickMenuItem(R.id.action_delete);
        AppRule.settle();
        Travel.shown(home.getSupportFragmentManager(), "ConfirmDialog").getView().findViewById(R.id.btn_confirm).performClick();
        AppRule.settle();
        // Confirming the delete removes the only trip from the server.
        assertTrue(app.api.trips.isEmpty());
    }

    @Test
    public void aNewTripsOwnerAnswersTheQuestionsAndTheyAreSaved() throws Exception {
        me = Travel.traveller(app, "ann@example.com");
        long rome = app.api.addTrip(me, Travel.trip("Rome", "IT", "Cairo", "EG", Travel.nextYear("07-01T08:00:00")));
        // Assumes ids are handed out one after another, so the trip opened next gets the Rome
        // trip's id plus one.
        long id = rome + 1;
        openTrip(Travel.trip("Paris", "FR", "Cairo", "EG", Travel.nextYear("05-01T08:00:00")));
        // The Paris trip has no questions, so opening it shows the questions fragment; openTrip
        // has already asserted TripFrag.
        Fragment questions = Travel.shown(home.getSupportFragmentManager(), "TripQuestionsFragment");
        // One done button drives both pages: on the first it validates and moves on, and on the
        // second it saves.
        View done = questions.getView().findViewById(R.id.btnDone);

        // P1: both dates are required, then picked
        done.performClick();
        AppRule.settle();
        View p1 = Travel.shown(home.getSupportFragmentManager(), "TripQuestionsP1Fragment").getView();
        // Done with no dates puts an error on the from-date field and stays on page 0.
        assertNotNull(((EditText) p1.findViewById(R.id.et_from_date)).getError());
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        pickDate(p1.findViewById(R.id.et_from_date), year, Calendar.MAY, 2);
        pickDate(p1.findViewById(R.id.et_to_date), year, Calendar.MAY, 6);
        done.performClick();
        AppRule.settle();
        // With both dates picked, done moves the pager to page 1, the areas page.
        assertEquals(1, ((ViewPager) questions.getView().findViewById(R.id.viewPager)).getCurrentItem());

        // P2: at least one area
        done.performClick();
        AppRule.settle();
        // Done on the areas page with no area entered sends no PATCH for this trip.
        assertFalse(app.api.requests().contains("PATCH /v2/trips/" + id));
        RecyclerView areas = Travel.shown(home.getSupportFragmentManager(), "TripQuestionsP2Fragment").getView()
                .findViewById(R.id.recyclerView);
        areas.scrollToPosition(0);
        AppRule.settle();
        ((EditText) areas.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_area)).setText("Zamalek");
        // Clicks the row at position 1 before typing into its area field; the saved list at 698
        // holds both areas in entry order.
        Travel.clickRow(areas, 1, 0);
        ((EditText) areas.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.et_area)).setText("Maadi");
        done.performClick();
        AppRule.settle();

        JsonObject saved = app.api.trips.get(id).getAsJsonObject("questions");
        // The picked dates are stored as plain yyyy-MM-dd strings; for example, 2 May next year
        // becomes "YYYY-05-02".
        assertEquals(year + "-05-02", saved.get("from_date").getAsString());
        assertEquals(year + "-05-06", saved.get("to_date").getAsString());
        assertEquals("[\"Zamalek\",\"Maadi\"]", saved.get("areas").toString());

        // the other trip's card, later in the same Home session, has pages of its own
        home.onBackPressed();
        AppRule.settle();
        // Back on the list, row 1 is the Rome trip; its answers are read from the rome id at 715.
        Travel.clickRow(home.findViewById(R.id.rv_trips), 1, 0);
        // The second trip's questions fragment is found again by name. Its date fields, done
        // button and areas list are looked up inside it directly, which shows each trip gets its
        // own pages.
        View second = Travel.shown(home.getSupportFragmentManager(), "TripQuestionsFragment").getView();
        pickDate(second.findViewById(R.id.et_from_date), year, Calendar.JULY, 2);
        pickDate(second.findViewById(R.id.et_to_date), year, Calendar.JULY, 3);
        second.findViewById(R.id.btnDone).performClick();
        AppRule.settle();
        areas = second.findViewById(R.id.recyclerView);
        areas.scrollToPosition(0);
        AppRule.settle();
        ((EditText) areas.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_area)).setText("Trastevere");
        second.findViewById(R.id.btnDone).performClick();
        AppRule.settle();
        saved = app.api.trips.get(rome).getAsJsonObject("questions");
        assertEquals(year + "-07-02", saved.get("from_date").getAsString());
        // Only one area was entered for this trip, so the stored array has a single element.
        assertEquals("[\"Trastevere\"]", saved.get("areas").toString());
    }

    /**
     * The questions' date fields open the platform DatePickerDialog, unlike the picker fragment
     * Travel.departure drives. The dialog is fetched as the latest shown and confirmed with its
     * positive button.
     */
    private static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        AppRule.settle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRule.settle();
    }

    /**
     * Builds a shopping request as app.api keeps it. The expiry is a yyyy-MM-dd date, and weight
     * and draft flag are fixed.
     */
    private static JsonObject shipment(String title, String fromCity, String fromCountry, String toCity,
                                       String toCountry, String expiry) {
        JsonObject shipment = new JsonObject();
        shipment.addProperty("title", title);
        shipment.addProperty("type", "shopping");
        shipment.addProperty("from_city", fromCity);
        shipment.addProperty("from_country", fromCountry);
        shipment.addProperty("to_city", toCity);
        shipment.addProperty("to_country", toCountry);
        shipment.addProperty("expiry_date", expiry);
        shipment.addProperty("total_weight", 1.5);
        shipment.addProperty("is_draft", false);
        return shipment;
    }

    @Test
    public void theMatchingTabListsOnlyOtherUsersShipmentsOnTheTripsRoute() throws Exception {
        me = Travel.traveller(app, "ann@example.com");
        long bob = app.api.addUser("bob@example.com", "secret123", "Bob", "Day");
        // 30 June next year, after the trip's 1 May departure; "Tea" expires on 1 April, before
        // that departure.
        String late = Travel.nextYear("06-30T").substring(0, 10);
        app.api.addShipment(bob, shipment("Camera", "Paris", "FR", "Cairo", "EG", late));
        app.api.addShipment(bob, shipment("Books", "Berlin", "DE", "Cairo", "EG", late));
        app.api.addShipment(bob, shipment("Tea", "Paris", "FR", "Cairo", "EG", Travel.nextYear("04-01T").substring(0, 10)));
        // Own shipment on the same route, which the matching tab must leave out.
        app.api.addShipment(me, shipment("Shoes", "Paris", "FR", "Cairo", "EG", late));
        Fragment tripFrag = openTrip(answered(Travel.trip("Paris", "FR", "Cairo", "EG", Travel.nextYear("05-01T08:00:00"))));
        ((ViewPager) tripFrag.getView().findViewById(R.id.viewpager)).setCurrentItem(1);
        AppRule.settle();

        RecyclerView matches = Travel.shown(home.getSupportFragmentManager(), "MatchingShipmentsFragment").getView()
                .findViewById(R.id.rv);
        // Of the four shipments only "Camera" matches. "Books" starts in Berlin, "Tea" expires
        // before the departure, and "Shoes" belongs to the traveller.
        assertEquals(1, matches.getAdapter().getItemCount());
        matches.scrollToPosition(0);
        AppRule.settle();
        assertTrue(AppRule.shows(matches.findViewHolderForAdapterPosition(0).itemView, "Camera"));
    }
}
