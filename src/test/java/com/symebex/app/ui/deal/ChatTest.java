/*
 * Creates a requested deal through DealRule, signs the traveller in and opens the deal's chat,
 * then waits for the SocketIO connection. A message from the shopper's side must appear on screen,
 * one typed by the traveller must reach the chat store with the traveller as sender, and blank
 * text hides the send button and sends nothing.
 */
package com.symebex.app.ui.deal;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.symebex.app.AppRule;
import com.symebex.app.R;
import com.symebex.app.ui.deal.chat.ChatFragment;
import com.symebex.app.ui.deal.chat.SocketIO;
import com.symebex.app.ui.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Chat in a deal, between the traveller's chat screen and the shopper's app.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Rule
    public DealRule app = new DealRule();

    @Test
    public void messagesGoBothWaysBetweenTheParties() throws Exception {
        long dealId = app.requestedDeal();
        app.signInTraveller();
        HomeActivity home = AppRule.launch(HomeActivity.class, null);
        DealScreens.openDealAsTraveller(home, app);
        View chat = DealScreens.shown(home, ChatFragment.class).getView();
        // Waits for the socket connection before any message is exchanged.
        DealScreens.until(() -> KoinJavaComponent.get(SocketIO.class).isConnected());

        // sendChat posts as the shopper, the other party of the deal.
        app.sendChat(app.shopper, dealId, "Is the date still fine?");
        DealScreens.until(() -> AppRule.shows(chat, "Is the date still fine?"));

        ((EditText) chat.findViewById(R.id.et_chat)).setText("Yes, see you in Berlin");
        chat.findViewById(R.id.b_send).performClick();
        DealScreens.until(() -> AppRule.shows(chat, "Yes, see you in Berlin"));
        List<JsonObject> sent = app.chat.messages(dealId);
        // The store holds the shopper's message first and the traveller's reply second.
        assertEquals(2, sent.size());
        assertEquals("Yes, see you in Berlin", sent.get(1).get("body").getAsString());
        assertEquals(app.traveller, sent.get(1).getAsJsonObject("from").get("id").getAsLong());

        // blank text: no send button, and a click sends nothing
        ((EditText) chat.findViewById(R.id.et_chat)).setText("   ");
        // Three spaces count as blank, so the send button is gone.
        assertEquals(View.GONE, chat.findViewById(R.id.b_send).getVisibility());
        chat.findViewById(R.id.b_send).performClick();
        AppRule.settle();
        // The count stays at two after the click.
        assertEquals(2, app.chat.messages(dealId).size());
    }
}
