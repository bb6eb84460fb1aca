/*
 * Tests for the contact-support form under More. report() signs Ann in, opens the form and checks
 * that ReportFrag is on top. submit() fills the subject and details fields, taps submit and
 * settles. One test reads the report the test API stored and checks that Home goes back to
 * MoreFragment. The other checks that each empty field gets its own error and that nothing is
 * sent.
 */
package com.symebex.app.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.symebex.app.AppRule;
import com.symebex.app.R;
import com.symebex.app.ui.home.Home;
import com.symebex.app.ui.home.HomeActivity;
import com.symebex.app.ui.more.MoreFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Contact support (a general report), from More.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * Ann's id, set by report() and compared below with the stored report's reporter.
     */
    private long ann;

    private HomeActivity report() {
        ann = app.signedInUserWithPhone("ann@example.com");
        HomeActivity home = Home.open();
        Home.moreRow(home, R.string.contact_support);
        // Every test starts from the form itself, not from More.
        assertTrue(Home.current(home) instanceof ReportFrag);
        return home;
    }

    /**
     * Fills both fields and submits, then waits so the request and navigation are done.
     */
    private static void submit(HomeActivity home, String subject, String message) {
        ((EditText) home.findViewById(R.id.et_subject)).setText(subject);
        ((EditText) home.findViewById(R.id.et_details)).setText(message);
        home.findViewById(R.id.b_submit).performClick();
        AppRule.settle();
    }

    @Test
    public void aSupportMessageReachesTheServerAndTheScreenCloses() {
        HomeActivity home = report();
        submit(home, "Payout", "My payout has not arrived.");

        // The test API keeps each posted report as a JSON object.
        List<JsonObject> reports = app.api.reports();
        assertEquals(1, reports.size());
        // A report sent from this screen is stored with type "general".
        assertEquals("general", reports.get(0).get("type").getAsString());
        assertEquals("Payout", reports.get(0).get("subject").getAsString());
        assertEquals("My payout has not arrived.", reports.get(0).get("message").getAsString());
        assertEquals(ann, reports.get(0).get("reporter").getAsLong());
        // After a successful send the form closes back to More.
        assertTrue(Home.current(home) instanceof MoreFragment);
    }

    @Test
    public void anEmptySubjectOrMessageIsRefusedBeforeAnyRequest() {
        HomeActivity home = report();
        // With only the subject empty, only the subject field gets an error.
        submit(home, "", "My payout has not arrived.");
        assertNotNull(((EditText) home.findViewById(R.id.et_subject)).getError());
        assertNull(((EditText) home.findViewById(R.id.et_details)).getError());

        // A message of one space counts as empty. This time the subject, now filled, carries no
        // error.
        submit(home, "Payout", " ");
        assertNull(((EditText) home.findViewById(R.id.et_subject)).getError());
        assertNotNull(((EditText) home.findViewById(R.id.et_details)).getError());
        // Neither attempt reached the server, and the form stays open.
        assertTrue(app.api.reports().isEmpty());
        assertTrue(Home.current(home) instanceof ReportFrag);
    }
}
