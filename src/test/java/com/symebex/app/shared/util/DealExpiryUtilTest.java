/*
 * Makes pending deals whose expiry lies a given number of minutes from now and renders
 * DealExpiryUtil's label into a fresh hidden TextView. The tests check the label's text for
 * several distances, that the label is made visible, its colour, and the expired check.
 */
package com.symebex.app.shared.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;
import com.symebex.app.data.model.db.Deal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.ZonedDateTime;

/**
 * The expiry label of a deal.
 */
@RunWith(RobolectricTestRunner.class)
public class DealExpiryUtilTest {

    private static Deal dealExpiringIn(long minutes) {
        Deal deal = new Deal();
        deal.state = "pending";
        // The expiry is stored as the ISO string of the current time plus the offset, so labels
        // depend on the clock at run time; each minute count sits away from its label's
        // boundaries.
        deal.expiry_date = ZonedDateTime.now().plusMinutes(minutes).toString();
        return deal;
    }

    private static TextView label(Deal deal, boolean verbose) {
        TextView textView = new TextView(HitchhikerApp.context);
        // Starting hidden shows that show itself makes the label visible.
        textView.setVisibility(View.GONE);
        DealExpiryUtil.show(deal, verbose, textView);
        return textView;
    }

    @Test
    public void labelsCountHoursThenRoundUpDays() {
        // 210 minutes, three and a half hours, is labelled 3 hours: the extra half hour is
        // dropped.
        TextView hours = label(dealExpiringIn(3 * 60 + 30), false);
        assertEquals(View.VISIBLE, hours.getVisibility());
        assertEquals("Expires in 3 hours", hours.getText().toString());
        assertEquals(ContextCompat.getColor(HitchhikerApp.context, R.color.expiry), hours.getCurrentTextColor());

        // 1800 minutes is 30 hours, more than one day, and the verbose wording labels it 2 days.
        assertEquals("This offer will expire in 2 days", label(dealExpiringIn(30 * 60), true).getText().toString());
        // a whole day and some minutes is one day, not two
        assertEquals("Expires in a day", label(dealExpiringIn(24 * 60 + 30), false).getText().toString());
        // 90 minutes, between one and two hours, reads as an hour.
        assertEquals("Expires in an hour", label(dealExpiringIn(90), false).getText().toString());
        assertEquals("Expires in less than hour", label(dealExpiringIn(20), false).getText().toString());
    }

    @Test
    public void expiredDeal() {
        Deal deal = dealExpiringIn(-60);
        // isExpired is checked on a deal in the expired state; the other deal stays pending with a
        // future date.
        deal.state = "expired";
        assertTrue(DealExpiryUtil.isExpired(deal));
        assertFalse(DealExpiryUtil.isExpired(dealExpiringIn(60)));
        // A past expiry date shares the less-than-an-hour label.
        assertEquals("Expires in less than hour", label(deal, false).getText().toString());
    }
}
