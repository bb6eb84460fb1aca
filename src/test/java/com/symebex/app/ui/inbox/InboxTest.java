/*
 * Seeds two notifications of different types for a signed-in user, opens the inbox tab and moves
 * its ViewPager to the news page, then clicks the single news row. The test checks that only that
 * notification's stored is_read flag changes and that the row's unread marker hides. It also
 * checks that the intent started for the link, when launched, opens Home on the inbox's news page.
 */
package com.symebex.app.ui.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.symebex.app.AppRule;
import com.symebex.app.R;
import com.symebex.app.ui.home.Home;
import com.symebex.app.ui.home.HomeActivity;
import com.symebex.app.ui.inbox.tab.InboxTabType;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The inbox tab lists the notifications of each type; opening one marks it read and opens
 * the screen its link names.
 */
@RunWith(RobolectricTestRunner.class)
public class InboxTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void aNewsNotificationOpenedFromTheInboxIsMarkedReadAndOpensItsLink() throws Exception {
        long ann = app.signedInUserWithPhone("ann@example.com");
        // The chat item is added first, so the stored list has it at index 0 and the news item at
        // index 1; the read assertions below rely on that order.
        app.api.addNotification(ann, "chat", "Bob", "Hello");
        app.api.addNotification(ann, "news", "News", "Welcome aboard");
        HomeActivity home = Home.open();
        Home.tab(home, R.id.navigation_notifications);
        ViewPager pager = home.findViewById(R.id.viewpager);
        // The page index is the enum ordinal; the page view is looked up by the same index below.
        pager.setCurrentItem(InboxTabType.NEWS.ordinal());
        AppRule.settle();

        // getChildAt uses the ordinal as well, so this expects the pager's children in tab order.
        RecyclerView news = pager.getChildAt(InboxTabType.NEWS.ordinal()).findViewById(R.id.rv);
        // The chat notification sits on another page, so the news list holds only one row.
        assertEquals(1, news.getAdapter().getItemCount());
        View row = news.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(AppRule.shows(row, "Welcome aboard"));
        // A visible iv_count marks the row as unread before the click.
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_count).getVisibility());
        row.performClick();
        AppRule.settle();

        List<JsonObject> stored = app.api.notifications(ann);
        // The chat item must stay unread: opening one notification marks only that one.
        assertFalse(stored.get(0).get("is_read").getAsBoolean());
        assertTrue(stored.get(1).get("is_read").getAsBoolean());
        assertEquals(View.GONE, news.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_count).getVisibility());
        // The link names the news tab of the inbox: Home opens there.
        Intent link = shadowOf(home).getNextStartedActivity();
        // Launching the captured intent shows where the link leads.
        HomeActivity opened = (HomeActivity) AppRule.launch(HomeActivity.class, link);
        assertTrue(Home.current(opened) instanceof InboxFrag);
        assertEquals(InboxTabType.NEWS.ordinal(), ((ViewPager) opened.findViewById(R.id.viewpager)).getCurrentItem());
    }
}
