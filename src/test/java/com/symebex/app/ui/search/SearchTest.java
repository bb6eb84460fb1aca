/*
 * A test of the search screen, the tab Home opens on first. It starts from SplashActivity with the
 * launcher intent, so the locations for the suggestions are loaded as on a real start. pick()
 * types a prefix into a PersistentSearchView and clicks the suggestion whose text matches. The
 * test seeds trips, searches Cairo to Dubai and then Paris to Dubai after Clear, and compares the
 * trip ids in the adapter's current list.
 */
package com.symebex.app.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.symebex.app.AppRule;
import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;
import com.symebex.app.data.model.db.Trip;
import com.symebex.app.ui.account.splash.SplashActivity;
import com.symebex.app.ui.home.Home;
import com.symebex.app.ui.home.HomeActivity;
import com.symebex.app.ui.persistentsearch.PersistentSearchView;
import com.symebex.app.ui.shipment.matching.MatchingTripsAdapter;
import com.symebex.app.utils.TutorialHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Search trips or shipments, the default tab of Home, over the locations Splash loads.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * The rule's api holds the users and trips the search runs against.
     */
    @Rule
    public AppRule app = new AppRule();

    /**
     * Builds a trip JSON that departs 10 days after today at 10:00 UTC, with 5 of available weight
     * and the given draft flag.
     */
    private static JsonObject trip(String fromCity, String fromCountry, String toCity, String toCountry, boolean draft) {
        JsonObject trip = new JsonObject();
        trip.addProperty("from_city", fromCity);
        trip.addProperty("from_country", fromCountry);
        trip.addProperty("to_city", toCity);
        trip.addProperty("to_country", toCountry);
        trip.addProperty("departure_time", LocalDate.now().plusDays(10) + "T10:00:00Z");
        trip.addProperty("available_weight", 5);
        trip.addProperty("is_draft", draft);
        return trip;
    }

    /** Types into the search view and picks the suggestion of that title. */
    private static void pick(PersistentSearchView search, String typed, String title) {
        ((EditText) search.getChildAt(0)).setText(typed);
        // Lets the suggestions for the typed prefix appear before they are read.
        AppRule.settle();
        // Child 0 of the search view is the text field and child 1 the column of suggestions.
        LinearLayout suggestions = (LinearLayout) search.getChildAt(1);
        // Clicks the first suggestion that shows the title and stops.
        for (int i = 0; i < suggestions.getChildCount(); i++) {
            if (AppRule.shows(suggestions.getChildAt(i), title)) {
                suggestions.getChildAt(i).performClick();
                return;
            }
        }
        // No matching suggestion fails the test, naming the title.
        throw new AssertionError("no suggestion " + title);
    }

    @Test
    public void aSearchForARouteListsTheOtherUsersPublishedTripsOnIt() throws Exception {
        // Seeds four trips: Bob's published Cairo to Dubai trip, the same route as a draft, a
        // published Paris to Dubai trip, and Ann's own Cairo to Dubai trip.
        long bob = app.api.addUser("bob@example.com", "secret123", "Bob", "Ray");
        long onRoute = app.api.addTrip(bob, trip("Cairo", "EG", "Dubai", "AE", false));
        app.api.addTrip(bob, trip("Cairo", "EG", "Dubai", "AE", true));
        long fromParis = app.api.addTrip(bob, trip("Paris", "FR", "Dubai", "AE", false));
        // Ann is the searcher, so her own trip on the route should not be listed.
        long ann = app.signedInUserWithPhone("ann@example.com");
        app.api.addTrip(ann, trip("Cairo", "EG", "Dubai", "AE", false));
        // With onboarding marked as done, Splash goes on to Home.
        TutorialHelper.saveSharedSetting(HitchhikerApp.context, "PREF_KEY_ONBOARDING_SHOW_STATE", false);
        // The launcher intent for the app's package, as a launcher icon would send.
        Intent launch = HitchhikerApp.context.getPackageManager()
                .getLaunchIntentForPackage(HitchhikerApp.context.getPackageName());
        // Splash starts Home, and AppRule.next returns that activity.
        HomeActivity home = (HomeActivity) AppRule.next(AppRule.launch(SplashActivity.class, launch));
        assertTrue(Home.current(home) instanceof SearchFragment);

        // Searches trips rather than shipments.
        home.findViewById(R.id.rb_trip).performClick();
        pick(home.findViewById(R.id.search_from), "Cai", "Cairo, Egypt");
        pick(home.findViewById(R.id.search_to), "Dub", "Dubai, United Arab Emirates");
        home.findViewById(R.id.b_search).performClick();
        AppRule.settle();

        // Of the three other Cairo to Dubai trips, only one is counted: the draft and Ann's own
        // trip drop out.
        assertTrue(AppRule.shows(home, "1 " + home.getString(R.string.trips_found)));
        List<Long> shown = new ArrayList<>();
        // Reads the trips the adapter holds now and keeps only their ids.
        for (Trip trip : ((MatchingTripsAdapter) ((RecyclerView) home.findViewById(R.id.rv)).getAdapter()).getCurrentList()) {
            shown.add(trip.getId());
        }
        // Only the published trip of another user on the route is listed.
        assertEquals(List.of(onRoute), shown);

        // after Clear, a new route is searched, not the cleared one
        home.findViewById(R.id.b_clear).performClick();
        // Lets Clear finish before the new route is typed.
        AppRule.settle();
        pick(home.findViewById(R.id.search_from), "Par", "Paris, France");
        pick(home.findViewById(R.id.search_to), "Dub", "Dubai, United Arab Emirates");
        home.findViewById(R.id.b_search).performClick();
        AppRule.settle();
        shown.clear();
        for (Trip trip : ((MatchingTripsAdapter) ((RecyclerView) home.findViewById(R.id.rv)).getAdapter()).getCurrentList()) {
            shown.add(trip.getId());
        }
        // The new route's results replace the old ones, and the Cairo trip is gone.
        assertEquals(List.of(fromParis), shown);
    }
}
