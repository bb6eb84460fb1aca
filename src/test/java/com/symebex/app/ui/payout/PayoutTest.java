/*
 * Opens PayoutDetailActivity from More and fills its bank-account form, whose fields are generated
 * into w_payout_fields from the account requirements the API returns. Helpers pick the method and
 * currency, find a generated EditText by its hint with a depth-first walk, and choose options in
 * the RecyclerSheet that a select field opens. One test saves euro details and checks that a
 * second opening fills them in again. The other checks that a missing method or a refused account
 * number sends no PATCH.
 */
package com.symebex.app.ui.payout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.symebex.app.AppRule;
import com.symebex.app.R;
import com.symebex.app.shared.custom.spinner.AppSpinner;
import com.symebex.app.shared.custom.spinner.SearchSpinner;
import com.symebex.app.shared.ui.recyclerSheet.RecyclerSheet;
import com.symebex.app.ui.home.Home;
import com.symebex.app.ui.home.HomeActivity;
import com.symebex.app.ui.payout.transferewise.PayoutDetailActivity;
import com.symebex.app.ui.payout.transferewise.TransferWiseCurrencies;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Payout details, from More -> Payout details (PayoutDetailActivity) with the TransferWise
 * fields of the stand-in's account requirements.
 */
@RunWith(RobolectricTestRunner.class)
public class PayoutTest {

    @Rule
    public AppRule app = new AppRule();

    /** Opens Payout details from the More tab, as its row does. */
    private static Activity openPayoutDetails() throws Exception {
        // Each call launches a new Home and reopens the screen, so a second call reads back what
        // the first saved.
        HomeActivity home = AppRule.launch(HomeActivity.class, null);
        Home.moreRow(home, R.string.payout_details);
        // AppRule.next returns the activity that the More row started.
        return AppRule.next(home);
    }

    /** Bank account, then the currency, as the user picks them. */
    private static void pickBankAccountIn(Activity payout, String currency) {
        ((AppSpinner) payout.findViewById(R.id.spinner_method)).setSelection(PayoutMethod.BANK_ACCOUNT.ordinal());
        ((SearchSpinner) payout.findViewById(R.id.spinner_currency))
                .setSelection(TransferWiseCurrencies.list().indexOf(currency));
        // Settling after both choices lets the fields for that method and currency be generated
        // before any lookup.
        AppRule.settle();
    }

    /** The generated field with this hint (its title). */
    private static EditText field(Activity payout, String hint) {
        // Looks only inside the generated fields, and fails with the hint named instead of
        // returning null.
        EditText found = find(payout.findViewById(R.id.w_payout_fields), hint);
        if (found == null) throw new AssertionError("no field " + hint);
        return found;
    }

    /**
     * Depth-first: a view is checked before its children and the first match in child order wins.
     * Views with no hint are skipped, and a leaf that is not a match gives null.
     */
    private static EditText find(View view, String hint) {
        if (view instanceof EditText && ((EditText) view).getHint() != null
                && hint.equals(((EditText) view).getHint().toString())) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = find(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a select field and picks the option in its sheet. */
    private static void choose(Activity payout, String hint, String option) {
        // Clicking a select field opens a RecyclerSheet. If several sheets are present, the last
        // one in the fragment list is used.
        field(payout, hint).performClick();
        AppRule.settle();
        RecyclerSheet<?> sheet = null;
        for (Fragment f : ((FragmentActivity) payout).getSupportFragmentManager().getFragments()) {
            if (f instanceof RecyclerSheet) sheet = (RecyclerSheet<?>) f;
        }
        assertNotNull(sheet);
        RecyclerView rv = sheet.getView().findViewById(R.id.rv);
        View row = null;
        // The sheet's search filter settles its rows a moment after it opens.
        for (int tries = 0; row == null && tries < 10; tries++) {
            AppRule.settle();
            // Measuring and laying out at a fixed 1080 by 1920 makes the list create its row views
            // so they can be searched. Up to ten rounds are tried.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            for (int i = 0; i < rv.getChildCount(); i++) {
                // If more than one row shows the option, the last one found wins.
                if (AppRule.shows(rv.getChildAt(i), option)) row = rv.getChildAt(i);
            }
        }
        row.performClick();
        // The pick counts only once the sheet's submit button is pressed, not on the row click
        // alone.
        sheet.getView().findViewById(R.id.btn_submit).performClick();
        AppRule.settle();
    }

    /**
     * Saves euro details, then reopens the screen to check that the currency and each typed field
     * are loaded again.
     */
    @Test
    public void euroBankDetailsAreSavedAndShownAgain() throws Exception {
        app.signedInUser("ann@example.com");
        Activity payout = openPayoutDetails();
        assertEquals(PayoutDetailActivity.class, payout.getClass());
        pickBankAccountIn(payout, "EUR");

        field(payout, payout.getString(R.string.holder_naem)).setText("Ann Lee");
        field(payout, "IBAN").setText("DE89370400440532013000");
        // The country asks the stand-in again for the fields; what was typed stays.
        choose(payout, "Country", "Germany");
        assertEquals("DE89370400440532013000", field(payout, "IBAN").getText().toString());
        field(payout, "City").setText("Berlin");
        field(payout, "Address").setText("Unter den Linden 1");
        field(payout, "Post code").setText("10117");
        payout.findViewById(R.id.b_submit).performClick();
        AppRule.settle();
        // The save is a PATCH that the API records, and the screen closes after it.
        assertTrue(app.api.requests().contains("PATCH /v2/me/payout"));
        assertTrue(payout.isFinishing());

        Activity again = openPayoutDetails();
        assertEquals("EUR", ((SearchSpinner) again.findViewById(R.id.spinner_currency)).getSelectedItem());
        assertEquals("Ann Lee", field(again, again.getString(R.string.holder_naem)).getText().toString());
        assertEquals("DE89370400440532013000", field(again, "IBAN").getText().toString());
        assertEquals("Germany", field(again, "Country").getText().toString());
        assertEquals("10117", field(again, "Post code").getText().toString());
    }

    /**
     * First submits with no method picked, which must keep the screen open. Then it fills a US
     * bank form whose account number, 12, fails the field's rule.
     */
    @Test
    public void nothingIsSentWithoutAMethodOrWithAFieldFailingItsRule() throws Exception {
        app.signedInUser("ann@example.com");
        Activity payout = openPayoutDetails();
        payout.findViewById(R.id.b_submit).performClick();
        AppRule.settle();
        assertFalse(payout.isFinishing());

        // A US address asks for the state; an IBAN of the wrong form is refused on the screen.
        pickBankAccountIn(payout, "USD");
        ((SearchSpinner) payout.findViewById(R.id.spinner_account)).setSelection(1);
        // The State field is absent until a country is chosen, since choosing one asks for the
        // fields again.
        assertNull(find(payout.findViewById(R.id.w_payout_fields), "State"));
        choose(payout, "Country", "United States");
        choose(payout, "State", "Texas");
        field(payout, payout.getString(R.string.holder_naem)).setText("Ann Lee");
        field(payout, "SWIFT / BIC code").setText("BOFAUS3N");
        EditText account = field(payout, "IBAN / Account number");
        account.setText("12");
        field(payout, "City").setText("Austin");
        field(payout, "Address").setText("1 Main St");
        field(payout, "Post code").setText("73301");
        payout.findViewById(R.id.b_submit).performClick();
        AppRule.settle();

        // The error is set on the account field itself, and no payout PATCH goes out.
        assertEquals(payout.getString(R.string.invalid), account.getError().toString());
        assertFalse(app.api.requests().contains("PATCH /v2/me/payout"));
    }
}
