/*
 * DealRule gives the shopper a card on record and signs them in; the test then opens Payment from
 * More and checks the masked number and the card type. Editing leads through the card terms to the
 * card form activity, whose Pay shows an error toast and ends with RESULT_CANCELED. That result is
 * handed to Home by hand, after which the old card still shows and the terms fragment is gone.
 */
package com.symebex.app.ui.paymentinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.symebex.app.AppRule;
import com.symebex.app.R;
import com.symebex.app.ui.addcredit.AcceptActivity;
import com.symebex.app.ui.cardterms.CardTermsFrag;
import com.symebex.app.ui.deal.DealRule;
import com.symebex.app.ui.home.Home;
import com.symebex.app.ui.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Replace the card from More > Payment; the card form of the payment service (its
 * stand-in) answers unpaid, so the card on record stays.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentInfoTest {

    @Rule
    public DealRule app = new DealRule();

    /**
     * Returns the first fragment of the type in Home's fragment manager, whether shown or not, and
     * fails the test when there is none.
     */
    private static <T extends Fragment> T shown(HomeActivity home, Class<T> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void theCardFormAnswersUnpaidAndTheCardOnRecordStays() throws Exception {
        app.addCard(app.shopper, "4111111111111111");
        app.signInShopper();
        HomeActivity home = AppRule.launch(HomeActivity.class, null);
        Home.moreRow(home, R.string.payment);
        PaymentInfoFrag info = shown(home, PaymentInfoFrag.class);
        // Only the last four digits are shown after the mask.
        assertEquals("****1111", ((TextView) info.getView().findViewById(R.id.tv_number)).getText().toString());
        assertEquals("Visa", ((TextView) info.getView().findViewById(R.id.tv_type)).getText().toString());

        info.getView().findViewById(R.id.btn_edit).performClick();
        AppRule.settle();
        shown(home, CardTermsFrag.class).getView().findViewById(R.id.btn_agree).performClick();
        AppRule.settle();
        // The intent is kept so the form's result can later be delivered to Home with it.
        Intent formIntent = shadowOf(home).peekNextStartedActivityForResult().intent;
        Activity form = AppRule.next(home);
        assertEquals(AcceptActivity.class, form.getClass());
        form.findViewById(R.id.pay).performClick();
        AppRule.settle();
        assertEquals("The payment was not processed.", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(form).getResultCode());
        // Robolectric does not pass activity results back on its own, so the form's code and data
        // are handed to Home explicitly.
        shadowOf(home).receiveResult(formIntent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        AppRule.settle();

        // The canceled result leaves the card on record unchanged.
        assertEquals("****1111", ((TextView) info.getView().findViewById(R.id.tv_number)).getText().toString());
        // The terms fragment is removed even though the payment failed.
        assertTrue(home.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof CardTermsFrag));
    }
}
