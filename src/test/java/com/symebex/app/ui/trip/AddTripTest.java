package com.symebex.app.ui.trip;

import static org.junit.Assert.assertEquals;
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
 * Job 12: add a trip from the Trips tab (AddTripActivity); job 13: offer spare bag space.
 */
@RunWith(RobolectricTestRunner.class)
public class AddTripTest {

    @Rule
    public AppRule app = new AppRule();

    @After
    public void tweakBack() throws Exception {
        Travel.bookingInfoInNewTrip(false);
    }

    @Test
    public void aTripWithTwoCitiesADateAndAWeightIsCreatedAndListed() throws Exception {
        long me = Travel.traveller(app, "ann@example.com");
        HomeActivity home = Travel.tripsTab();
        RecyclerView trips = home.findViewById(R.id.rv_trips);
        Travel.clickRow(trips, 0, R.id.btn_add_trip);

        AddTripActivity add = (AddTripActivity) AppRule.next(home);
        Travel.pick(add.findViewById(R.id.search_from), "Par", "Paris, France");
        Travel.pick(add.findViewById(R.id.search_to), "Cai", "Cairo, Egypt");
        ((android.widget.EditText) add.findViewById(R.id.et_weight)).setText("7.5");
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        Travel.departure(add, add.findViewById(R.id.et_departure), year, Calendar.MAY, 4);
        add.findViewById(R.id.b_done).performClick();
        AppRule.settle();

        JsonObject trip = app.api.trips.values().iterator().next();
        assertEquals("Paris", trip.get("from_city").getAsString());
        assertEquals("EG", trip.get("to_country").getAsString());
        assertEquals(7.5, trip.get("available_weight").getAsDouble(), 0);
        assertTrue(trip.get("departure_time").getAsString().startsWith(year + "-05-0"));
        assertEquals(me, trip.getAsJsonObject("user").get("id").getAsLong());
        assertTrue(add.isFinishing());

        // Home opens the new trip, whose owner is asked the trip questions first; back to the list
        Travel.result(home, add.getIntent(), add);
        Travel.shown(home.getSupportFragmentManager(), "TripQuestionsFragment");
        home.onBackPressed();
        AppRule.settle();
        trips = home.findViewById(R.id.rv_trips);
        assertEquals(1, trips.getAdapter().getItemCount());
        trips.scrollToPosition(0);
        assertTrue(AppRule.shows(trips.findViewHolderForAdapterPosition(0).itemView, "Paris"));
        assertTrue(AppRule.shows(trips.findViewHolderForAdapterPosition(0).itemView, "7.5 " + home.getString(R.string.kg)));
    }

    @Test
    public void withTheBookingTweakAFlightIsAddedWithItsBookingAndOpened() throws Exception {
        Travel.traveller(app, "ann@example.com");
        HomeActivity home = Travel.tripsTab();
        Travel.bookingInfoInNewTrip(true);
        Travel.clickRow(home.findViewById(R.id.rv_trips), 0, R.id.btn_add_trip);

        Fragment add = Travel.shown(home.getSupportFragmentManager(), "AddTripFrag");
        View form = add.getView();
        Travel.pick(form.findViewById(R.id.search_from), "Lon", "London, United Kingdom");
        Travel.pick(form.findViewById(R.id.search_to), "Dub", "Dubai, United Arab Emirates");
        ((EditText) form.findViewById(R.id.et_weight)).setText("3");
        Travel.departure(home, form.findViewById(R.id.et_departure), Calendar.getInstance().get(Calendar.YEAR) + 1, Calendar.JUNE, 1);
        form.findViewById(R.id.spinner_airLines).performClick();
        AppRule.settle();
        Travel.choose(home, 1);
        ViewGroup booking = form.findViewById(R.id.w_bookingFields);
        String[] values = {"QX7R2L", "Ann", "Lee"};
        for (int i = 0; i < values.length; i++) {
            ((EditText) booking.getChildAt(i).findViewById(R.id.et)).setText(values[i]);
        }
        form.findViewById(R.id.b_done).performClick();
        AppRule.settle();

        JsonObject trip = app.api.trips.values().iterator().next();
        assertEquals("GB", trip.get("from_country").getAsString());
        assertEquals("flight", trip.get("transport_mode").getAsString());
        JsonObject info = trip.getAsJsonObject("booking_info");
        assertEquals("British Airways", info.getAsJsonObject("airline").get("name").getAsString());
        assertEquals("QX7R2L", info.get("pnr").getAsString());
        assertEquals("Lee", info.get("last_name").getAsString());
        // the callback the Trips tab set opens the new trip
        Travel.shown(home.getSupportFragmentManager(), "TripFrag");
    }
}
