/*
 * Represents a deal between a trip and a shipment, with the other party, cost, raw state string,
 * actions and steps, and derives status checks from them. getState maps the raw state through
 * DealState.of, and its callers treat a null result as "no". isTerminalAction and isExpired
 * instead compare the raw string against DealState values directly. otherPartyAvatar fetches the
 * current user id from PrefsInterface through Koin and compares it with the owners of the shipment
 * and the trip.
 */
package com.symebex.app.data.model.db;

import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.google.gson.annotations.SerializedName;
import com.symebex.app.data.local.prefs.PrefsInterface;
import com.symebex.app.shared.util.CrashlyticsUtil;
import com.symebex.app.ui.deal.DealState;
import com.symebex.app.ui.deal.list.DealInfo;

import java.util.Arrays;
import java.util.List;

import org.koin.java.KoinJavaComponent;

public class Deal {

    public long id;

    public String url;

    public User other_party;

    /**
     * The JSON key "reward" is read into current_cost.
     */
    @SerializedName("reward")
    public String current_cost;

    public double discount;

    public String fees;

    public String from_city;

    public String to_city;

    public String trip_departure;

    public String shipment_weight;

    public String shipment_title;

    public String chat_token;

    public String created;

    public String flow;
    public String modified;
    public String payment_date;

    public String settlement_date;
    public String state;

    public List<DealActions> actions;

    public List<DealSteps> steps;

    public Trip trip;
    public Shipment shipment;

    public String weaccept_key;
    public String expiry_date;

    public long getId() {
        return id;
    }

    public Deal setId(long id) {
        this.id = id;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public Deal setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * Returns true when the raw state equals the value of any of the five terminal states; state
     * must be non-null because equals is called on it.
     */
    public boolean isTerminalAction() {
        List<DealState> terminalDealStates =
                Arrays.asList(DealState.REFUNDED, DealState.CANCELLED, DealState.EXPIRED,
                        DealState.REJECTED, DealState.DELIVERED);
        return Stream.of(terminalDealStates).anyMatch(terminalDealState -> {
            return state.equals(terminalDealState.value);
        });
    }

    /**
     * The match is exact and case-sensitive against "negotiation", and flow must be non-null.
     */
    public boolean isNegotiation() {
        return this.flow.equals("negotiation");
    }

    public String getUserName() {
        return other_party.getFirstName() + " " + other_party.getLastName();
    }

    public String getUserAvatar() {
        return other_party.getAvatar();
    }

    /**
     * TRIP deals show the other party's recipient rating and SHIPMENT deals show their traveler
     * rating; any other type yields 0.
     */
    public Float getUserRating(DealInfo dealInfo) {
        switch (dealInfo.getType()) {
            case TRIP:
                return getRecipientAverageRating();
            case SHIPMENT:
                return getTravelerAverageRating();
            default:
                return 0f;
        }
    }

    /**
     * A null average becomes 0f, so the result is never null.
     */
    public Float getRecipientAverageRating() {
        return other_party.getRecipientAverageRating() == null ? 0f
                : other_party.getRecipientAverageRating().floatValue();
    }

    public Float getTravelerAverageRating() {
        return other_party.getTravelerAverageRating() == null ? 0f
                : other_party.getTravelerAverageRating().floatValue();
    }

    public Shipment getShipment() {
        return shipment;
    }

    public Deal setShipment(Shipment shipment) {
        this.shipment = shipment;
        return this;
    }

    public Trip getTrip() {
        return trip;
    }

    /**
     * The shopper is the owner of the shipment and the traveller is the owner of the trip; both
     * need non-null nested objects.
     */
    public long shopperId() {
        return shipment.getUser().getId();
    }

    public long travellerId() {
        return trip.getUser().getId();
    }

    public Deal setTrip(Trip trip) {
        this.trip = trip;
        return this;
    }

    public String getChat_token() {
        return chat_token;
    }

    public String getCreated() {
        return created;
    }

    public Deal setCreated(String created) {
        this.created = created;
        return this;
    }

    /**
     * A null or empty cost comes back as "", so callers never receive null.
     */
    public String getCurrent_cost() {
        return TextUtils.isEmpty(current_cost) ? "" : current_cost;
    }

    /**
     * A cost of "25" displays as "$25", while a null or empty cost gives "" with no currency sign.
     */
    public String currentCostDisplay() {
        return TextUtils.isEmpty(current_cost) ? "" : "$" + current_cost;
    }

    public String getFees() {
        return fees;
    }

    public Deal setFees(String fees) {
        this.fees = fees;
        return this;
    }

    public String getFrom_city() {
        return from_city;
    }

    public String getTo_city() {
        return to_city;
    }

    public String getTrip_departure() {
        return trip_departure;
    }

    public String getShipment_weight() {
        return shipment_weight;
    }

    public String getShipment_title() {
        return shipment_title;
    }

    public User getOther_party() {
        return other_party;
    }

    // Helpers Methods
    public boolean isPaid() {
        // A null step list counts as unpaid.
        if (steps == null) {
            return false;
        }

        for (int i = 0; i < steps.size(); i++) {
            // done is checked first, so action is compared only for finished steps; the deal
            // counts as paid as soon as one finished step has the action "pay".
            if (steps.get(i).done && steps.get(i).action.equals("pay")) {
                return true;
            }
        }
        return false;
    }

    public Deal setExpiryDate(String expiryDate) {
        expiry_date = expiryDate;
        return this;
    }

    public DealState getState() {
        return DealState.of(state);
    }

    public boolean isDelivered() {
        DealState dealState = getState();
        // A null from DealState.of counts as not delivered.
        if (dealState == null) {
            return false;
        }

        return dealState.equals(DealState.DELIVERED);
    }

    /**
     * Unlike isDelivered, this compares the raw string, so state must be non-null.
     */
    public boolean isExpired() {
        return state.equals(DealState.EXPIRED.value);
    }

    public String otherPartyAvatar() {
        long currentUserId = KoinJavaComponent.get(PrefsInterface.class).getCurrentUserId();
        // The shipment owner is checked first. For example, if the current id is 7, the shipment
        // user is 7 and the trip user is 9, the trip user's avatar is returned.
        if (shipment.user.id != currentUserId) {
            return shipment.user.avatar;
        }
        if (trip.user.id != currentUserId) {
            return trip.user.avatar;
        }
        // This point is reached only when the current user owns both the shipment and the trip;
        // the case is logged and an empty avatar is returned.
        CrashlyticsUtil.logThrowable(
                "... wait what?! currentUserId " + currentUserId + "can't be mapped to a shopper or traveler!");
        return "";
    }

    public boolean showExpiryTxt() {
        DealState dealState = getState();
        if (dealState == null) {
            return false;
        }
        // Expiry text shows only in the four requested or negotiated states; every other state, or
        // a null state, gives false.
        switch (dealState) {
            case REQUESTED_BY_TRAV:
            case NEGOTIATED_BY_TRAV:
            case REQUESTED_BY_RECIP:
            case NEGOTIATED_BY_RECIP:
                return true;
            default:
                return false;

        }
    }
}
