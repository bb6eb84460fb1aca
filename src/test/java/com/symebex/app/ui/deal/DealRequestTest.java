/*
 * Drives the deal screens under Robolectric against the rule's local API, chat and payment
 * servers. Each test signs a party in, launches HomeActivity, opens the trip through DealScreens,
 * then clicks and reads views. Results are checked in what the UI shows and, through DealRule.call
 * or the API's recorded request list, in what reached the server. DealScreens.shown and row wait
 * on the main looper for up to ten seconds, so every click after them acts on a view that exists.
 */
package com.symebex.app.ui.deal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;


import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.symebex.app.AppRule;
import com.symebex.app.R;
import com.symebex.app.shared.ui.dialog.InvalidRewardDialog;
import com.symebex.app.ui.deal.chat_after_pay.FixedPriceFragment;
import com.symebex.app.ui.deal.create.SendRequestFrag;
import com.symebex.app.ui.deal.info.DealInfoFragment;
import com.symebex.app.ui.home.HomeActivity;
import com.symebex.app.ui.deal.list.DealsFragment;
import com.symebex.app.ui.trip.TripFrag;
import com.symebex.app.ui.trip.matching.MatchingShipmentsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 29 and 30: a traveller sends a deal request from the trip's matching shipments, and opens
 * a deal from the trip's deals.
 */
@RunWith(RobolectricTestRunner.class)
public class DealRequestTest {

    /**
     * A new rule runs for each test. Each time it creates the traveller, the shopper, the trip and
     * a shipment on the same route, so ids and deal counts start from the same state.
     */
    @Rule
    public DealRule app = new DealRule();

    @Test
    public void aRequestFromTheTripsMatchesReachesTheShipmentsOwner() throws Exception {
        // Signing in before the launch lets Home start with the traveller's stored session.
        app.signInTraveller();
        HomeActivity home = AppRule.launch(HomeActivity.class, null);
        // Tab 1 is the trip's matching shipments. The rule's one shipment shares the trip's route,
        // so the test takes row 0 as that shipment.
        TripFrag trip = DealScreens.openTrip(home, app, 1);
        // find walks the child fragment managers down to the list. row scrolls to position 0 and
        // waits until its holder is bound; only then is the row's request button clicked.
        DealScreens.row(DealScreens.find(trip.getChildFragmentManager().getFragments(), MatchingShipmentsFragment.class), R.id.rv, 0).findViewById(R.id.b_request).performClick();
        AppRule.settle();
        SendRequestFrag request = DealScreens.shown(home, SendRequestFrag.class);
        EditText price = request.getView().findViewById(R.id.et_price);

        // out of the shipment's range 20..40: the range dialog, and nothing sent
        price.setText("45");
        request.getView().findViewById(R.id.b_send).performClick();
        AppRule.settle();
        DealScreens.shown(home, InvalidRewardDialog.class);
        // The exact "POST /v2/deals" entry is looked for, so the assertion proves the form stopped
        // the send itself rather than the server refusing it.
        assertFalse(app.api.requests().contains("POST /v2/deals"));

        // 30 lies inside 20..40, so this send goes through.
        price.setText("30");
        request.getView().findViewById(R.id.b_send).performClick();
        AppRule.settle();
        // The deal is read back as the shipment's owner, which proves the request reached the
        // other party.
        JsonObject deals = app.call(app.shopper, "GET", "/v2/shipments/" + app.shipmentId + "/deals", null);
        assertEquals(1, deals.get("count").getAsInt());
        JsonObject deal = deals.getAsJsonArray("results").get(0).getAsJsonObject();
        assertEquals("requested_by_trav", deal.get("state").getAsString());
        // The server returns the reward as a two-decimal string, so the 30 typed comes back as
        // "30.00".
        assertEquals("30.00", deal.get("reward").getAsString());
        // Seen from the shopper's side, other_party is the traveller the rule created.
        assertEquals("Tom", deal.getAsJsonObject("other_party").get("first_name").getAsString());
    }

    @Test
    public void theTripsDealsOpenADealWithItsChatAndInfo() throws Exception {
        // The deal is created over the API before the launch, so it exists when the trip's deals
        // list loads.
        app.requestedDeal();
        app.signInTraveller();
        HomeActivity home = AppRule.launch(HomeActivity.class, null);
        TripFrag trip = DealScreens.openTrip(home, app, 0);
        View row = DealScreens.row(DealScreens.find(trip.getChildFragmentManager().getFragments(), DealsFragment.class), R.id.rv_deals, 0);
        // The row names the other party, the shopper, by full name.
        assertTrue(AppRule.shows(row, "Sue Shopper"));
        row.performClick();
        AppRule.settle();

        // shown also searches child fragment managers, so it finds DealInfoFragment nested inside
        // DealFrag.
        DealFrag deal = DealScreens.shown(home, DealFrag.class);
        assertTrue(AppRule.shows(deal.getView().findViewById(R.id.toolbar), "Sue Shopper"));
        DealInfoFragment info = DealScreens.shown(home, DealInfoFragment.class);
        // the traveller asked: the shopper's answer is awaited, the reward can still change
        assertEquals(View.VISIBLE, info.getView().findViewById(R.id.b_change).getVisibility());
        assertEquals(View.GONE, info.getView().findViewById(R.id.b_deal_action).getVisibility());
        assertTrue(AppRule.shows(info.getView(), "The traveler accepts the deal"));
    }

    @Test
    public void aFixedPriceDealOpensItsInfoWithTheCarouselEachTime() throws Exception {
        // deepCopy keeps the rule's shipmentJson unchanged, since shipment() parses it.
        JsonObject shipment = app.shipmentJson.deepCopy();
        // Equal min and max (30..30) make this a fixed-price shipment.
        shipment.add("cost", JsonParser.parseString("{\"min\": 30, \"max\": 30}"));
        // The server's id is written into the copy so the deal body below can read it with
        // get("id").
        shipment.addProperty("id", app.api.addShipment(app.shopper, shipment));
        // The traveller requests a deal with the only reward the range allows; this is the trip's
        // only deal, so it is row 0 of tab 0.
        app.call(app.traveller, "POST", "/v2/deals", JsonParser.parseString("{\"trip\": " + app.tripId
                + ", \"shipment\": " + shipment.get("id") + ", \"reward\": 30}").getAsJsonObject());
        app.signInTraveller();
        HomeActivity home = AppRule.launch(HomeActivity.class, null);
        TripFrag trip = DealScreens.openTrip(home, app, 0);
        // Two passes check that the carousel appears again after going back, not only on the first
        // open.
        for (int time = 0; time < 2; time++) {
            // unpaid, it has no chat token: the info opens without a socket, under the carousel
            DealScreens.row(DealScreens.find(trip.getChildFragmentManager().getFragments(), DealsFragment.class), R.id.rv_deals, 0)
                    .performClick();
            AppRule.settle();
            FixedPriceFragment card = DealScreens.shown(home, FixedPriceFragment.class);
            assertTrue(AppRule.shows(card.getView(), "Buy the items and keep the receipt"));
            // Closing the card uncovers the info fragment behind it.
            card.getView().findViewById(R.id.ivClose).performClick();
            AppRule.settle();
            // unpaid, the chat button gives the payment notice instead of the chat
            DealScreens.shown(home, DealInfoFragment.class).getView().findViewById(R.id.fabOpenChat).performClick();
            AppRule.settle();
            assertTrue(AppRule.shows(home, "Chat will be available after payment"));
            // Back returns to the trip, so the next pass clicks the deals row anew.
            home.onBackPressed();
            AppRule.settle();
        }
    }
}
