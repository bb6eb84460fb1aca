/*
 * Creates a requested deal with DealRule and opens it in Home, as the shopper or as the traveller,
 * through DealScreens; each test then drives a deal screen and checks the deal's state on the stub
 * server. As shopper, accepting confirms the deal and turns the action button to payment, and
 * rejecting needs a reason that is then stored. As traveller, a reward outside the allowed range
 * is refused by a dialog before any request while one inside it is saved; reporting sends a deal
 * report and cancelling ends in the cancelled state. Each test sets home and dealId, which deletes
 * reads.
 */
package com.symebex.app.ui.deal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.symebex.app.AppRule;
import com.symebex.app.R;
import com.symebex.app.shared.ui.dialog.InvalidRewardDialog;
import com.symebex.app.ui.deal.change_price.ChangeRewardActivity;
import com.symebex.app.ui.deal.info.DealInfoFragment;
import com.symebex.app.ui.deal.info.reject.DealRejectReasonsSheet;
import com.symebex.app.ui.home.HomeActivity;
import com.symebex.app.ui.report.ReportFrag;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 32 to 34: the shopper accepts or rejects a traveller's request, the traveller changes the
 * reward, reports and cancels the deal.
 */
@RunWith(RobolectricTestRunner.class)
public class DealDecisionTest {

    @Rule
    public DealRule app = new DealRule();

    private HomeActivity home;
    private long dealId;

    /**
     * Sets dealId and home for later checks, then returns the info fragment shown for the deal.
     */
    private DealInfoFragment openAsShopper() throws Exception {
        dealId = app.requestedDeal();
        app.signInShopper();
        home = AppRule.launch(HomeActivity.class, null);
        DealScreens.openDealAsShopper(home, app);
        return DealScreens.shown(home, DealInfoFragment.class);
    }

    /**
     * Counts DELETE requests for this deal; it reads dealId, so it means something only after the
     * deal is created.
     */
    private long deletes() {
        return app.api.requests().stream().filter(r -> r.equals("DELETE /v2/deals/" + dealId)).count();
    }

    @Test
    public void acceptingMovesTheDealToPayment() throws Exception {
        DealInfoFragment info = openAsShopper();
        Button action = info.getView().findViewById(R.id.b_deal_action);
        // Before accepting, the action button offers accept deal.
        assertEquals(home.getString(R.string.accept_deal), action.getText().toString());
        action.performClick();
        AppRule.settle();

        // The state change and the new button label arrive after the request, so both are awaited;
        // the label turns to pay delivery.
        DealScreens.until(() -> "confirmed".equals(app.state(app.shopper, dealId)));
        DealScreens.until(() -> home.getString(R.string.pay_delivery).equals(action.getText().toString()));
    }

    @Test
    public void aRejectionNeedsAReasonAndStoresIt() throws Exception {
        DealInfoFragment info = openAsShopper();
        info.getView().findViewById(R.id.b_reject).performClick();
        AppRule.settle();
        DealRejectReasonsSheet sheet = DealScreens.shown(home, DealRejectReasonsSheet.class);

        // neither chosen nor written: the prompt turns red and nothing is sent
        sheet.getView().findViewById(R.id.btn_done).performClick();
        AppRule.settle();
        // With no reason the prompt takes the red_semi colour, and the zero delete count shows
        // nothing was sent.
        assertEquals(home.getColor(R.color.red_semi),
                ((TextView) sheet.getView().findViewById(R.id.tv_selectReason)).getCurrentTextColor());
        assertEquals(0, deletes());

        // Choosing row 1 of the reasons list stores the reason dates.
        DealScreens.row(sheet, R.id.rv, 1).performClick();
        sheet.getView().findViewById(R.id.btn_done).performClick();
        AppRule.settle();
        JsonObject deal = app.deal(app.shopper, dealId);
        assertEquals("rejected", deal.get("state").getAsString());
        // The chosen reason is saved as the first entry of reject_reasons.
        assertEquals("dates", deal.getAsJsonArray("reject_reasons").get(0).getAsString());
    }

    @Test
    public void aChangedRewardWithinTheRangeReachesTheServer() throws Exception {
        dealId = app.requestedDeal();
        app.signInTraveller();
        home = AppRule.launch(HomeActivity.class, null);
        DealScreens.openDealAsTraveller(home, app);
        DealScreens.shown(home, DealInfoFragment.class).getView().findViewById(R.id.b_change).performClick();
        AppRule.settle();
        Activity change = AppRule.next(home);
        assertEquals(ChangeRewardActivity.class, change.getClass());
        EditText price = change.findViewById(R.id.et_price);

        // 41 is above the 20 to 40 range the dialog names, so no PATCH goes out.
        price.setText("41");
        change.findViewById(R.id.b_send).performClick();
        AppRule.settle();
        InvalidRewardDialog range = DealScreens.shown((ChangeRewardActivity) change, InvalidRewardDialog.class);
        assertTrue(((TextView) range.getView().findViewById(R.id.tvRange)).getText().toString().endsWith(" $20.0 to $40.0"));
        assertFalse(app.api.requests().contains("PATCH /v2/deals/" + dealId));
        // Adjusting the reward closes the dialog and keeps the screen open for a new price.
        range.getView().findViewById(R.id.btnAdjustReward).performClick();
        AppRule.settle();
        assertFalse(range.isAdded());

        // 35 is within the range: the server stores it as 35.00, moves the deal to
        // negotiated_by_trav, and the screen finishes.
        price.setText("35");
        change.findViewById(R.id.b_send).performClick();
        AppRule.settle();
        JsonObject deal = app.deal(app.shopper, dealId);
        assertEquals("35.00", deal.get("reward").getAsString());
        assertEquals("negotiated_by_trav", deal.get("state").getAsString());
        assertTrue(change.isFinishing());
    }

    @Test
    public void theTravellerReportsAndCancelsTheDeal() throws Exception {
        dealId = app.requestedDeal();
        app.signInTraveller();
        home = AppRule.launch(HomeActivity.class, null);
        DealScreens.openDealAsTraveller(home, app);

        // The report is opened from Home's menu while the deal is shown.
        shadowOf(home).clickMenuItem(R.id.action_report_deal);
        AppRule.settle();
        ReportFrag report = DealScreens.shown(home, ReportFrag.class);
        ((EditText) report.getView().findViewById(R.id.et_subject)).setText("No answer");
        ((EditText) report.getView().findViewById(R.id.et_details)).setText("The shopper does not answer in the chat.");
        report.getView().findViewById(R.id.b_submit).performClick();
        AppRule.settle();
        // The first report sent carries type deal and this deal's id.
        JsonObject sent = app.api.reports().get(0);
        assertEquals("deal", sent.get("type").getAsString());
        assertEquals(dealId, sent.get("id").getAsLong());

        // the report screen has closed itself
        shadowOf(home).clickMenuItem(R.id.action_cancel);
        AppRule.settle();
        // Cancelling is checked through the traveller's view of the deal on the server, waiting
        // until it reads cancelled.
        DealScreens.until(() -> "cancelled".equals(app.state(app.traveller, dealId)));
    }
}
