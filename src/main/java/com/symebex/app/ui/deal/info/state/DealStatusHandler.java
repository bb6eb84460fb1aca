/*
 * Turns a Deal into display rows and tests its state against fixed sets of DealState values.
 * stepsList copies each entry of deal.steps, in order, into a DealStatus carrying header,
 * completion flag, action and party. The three private checks compare the string-like deal.state
 * with the value of each listed DealState and answer true on the first match.
 */
package com.symebex.app.ui.deal.info.state;

import com.annimon.stream.Stream;
import com.symebex.app.data.model.db.Deal;
import com.symebex.app.data.model.db.DealSteps;
import com.symebex.app.ui.deal.DealState;
import com.symebex.app.ui.deal.info.DealStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DealStatusHandler {
    /**
     * The one deal read by every method; it is set only in the constructor.
     */
    private Deal deal;

    public DealStatusHandler(Deal deal) {
        this.deal = deal;
    }

    /**
     * Returns an empty list when deal.steps is empty; a null steps list would throw in the
     * for-each loop.
     */
    public List<DealStatus> stepsList() {
        List<DealStatus> list = new ArrayList<>();
        for (DealSteps steps : deal.steps) {
            list.add(new DealStatus().setHeader(steps.description)
                    .setCompleted(steps.done)
                    .setAction(steps.action)
                    .setParty(steps.party));
        }
        return list;
    }

    private boolean isShopperConfirmed() {
        List<DealState> shopperAcceptedDeal = Arrays.asList(DealState.REQUESTED_BY_RECIP, DealState.NEGOTIATED_BY_RECIP, DealState.CONFIRMED, DealState.PICKED_UP, DealState.PAID, DealState.DELIVERED);
        // The listed states count as shopper-accepted; a null deal.state throws
        // NullPointerException because equals is called on it.
        return Stream.of(shopperAcceptedDeal).anyMatch(s -> deal.state.equals(s.value));
    }

    private boolean isTravellerConfirmed() {
        // Same as the shopper check, but with the traveller's request and negotiation states in
        // place of the recipient's.
        List<DealState> travellerAcceptedDeal = Arrays.asList(DealState.REQUESTED_BY_TRAV, DealState.NEGOTIATED_BY_TRAV, DealState.CONFIRMED, DealState.PAID, DealState.PICKED_UP, DealState.DELIVERED);
        return Stream.of(travellerAcceptedDeal).anyMatch(s -> deal.state.equals(s.value));
    }

    private boolean isReceivedByTraveller() {
        // PICKED_UP and DELIVERED are in both confirmation lists as well, so a true here makes
        // those checks true too.
        List<DealState> receivedByTravellerDeal = Arrays.asList(DealState.PICKED_UP, DealState.DELIVERED);
        return Stream.of(receivedByTravellerDeal).anyMatch(s -> deal.state.equals(s.value));
    }
}
