package com.symebex.app.ui.more;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.symebex.app.AppRule;
import com.symebex.app.R;
import com.symebex.app.ui.home.Home;
import com.symebex.app.ui.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Refer a friend, from More: the referral link goes to Android's share sheet. Branch makes
 * no link under the host (no service), so the link is the referral on the app's link host.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferFriendTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void theReferralLinkGoesToTheShareSheet() {
        long ann = app.signedInUserWithPhone("ann@example.com");
        HomeActivity home = Home.open();
        Home.moreRow(home, R.string.refer_your_friends);

        Intent chooser = shadowOf(home).getNextStartedActivity();
        // The notification permission request of Home's start comes first.
        while (chooser != null && !Intent.ACTION_CHOOSER.equals(chooser.getAction())) {
            chooser = shadowOf(home).getNextStartedActivity();
        }
        assertEquals(home.getString(R.string.refer_your_friends), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("https://app.carrier.example/refer/" + ann + "?referrer_id=" + ann, share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
