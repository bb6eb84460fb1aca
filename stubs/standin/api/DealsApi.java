// Part of the stand-in for the app's REST API server (see ApiServer): deals between a trip and a
// shipment, their payment through the card payment stand-in, reviews and the saved card.
package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.LongConsumer;
import java.util.regex.Pattern;

import standin.accept.AcceptServer;

/**
 * POST /v2/deals (a trip's owner asks a shipment's owner, or the other way round), GET, PATCH
 * (reward) and DELETE (cancel; with reject_reasons / reject_message: reject) /v2/deals/{id},
 * POST .../confirm, .../pay, .../pay/confirm, .../handover, .../deliver (the shipment's QR code),
 * .../reviews, GET .../rejection-reasons, the paged deal lists of a trip and of a shipment
 * (?status=paid|negotiating|expired|cancelled), GET / PATCH /v2/me/credit-card and POST
 * /v2/me/credit-card/start.
 * <p>
 * States as DealState reads them: requested_by_trav / requested_by_recip (asked by that side),
 * negotiated_by_trav / negotiated_by_recip (that side set the reward last), each waiting for the
 * other side; confirmed, paid, picked_up, delivered; cancelled, rejected, expired (an unanswered
 * offer, two days after it was made). Each party sees the deal from its side: the other party,
 * its own actions (DealActions keys), its chat token and, for the shopper once paid, the
 * shipment's QR code.
 */
public class DealsApi {

    /** The other side of a deal's chat, as the chat server learns it from a chat token. */
    public static class ChatParty {
        public final long dealId;
        public final long userId;
        public final long otherUserId;
        public final String name;

        ChatParty(long dealId, long userId, long otherUserId, String name) {
            this.dealId = dealId;
            this.userId = userId;
            this.otherUserId = otherUserId;
            this.name = name;
        }
    }

    private static class Deal {
        long id;
        long tripId;
        long shipmentId;
        long travellerId;
        long shopperId;
        BigDecimal reward;
        String state;
        String flow;
        Instant created;
        Instant modified;
        Instant paymentDate;
        String qrCode;
        String paymentKey;
        List<String> rejectReasons = new ArrayList<>();
        String rejectMessage;
        final List<Long> reviewers = new ArrayList<>();
    }

    private static class ChatGrant {
        final long dealId;
        final long userId;
        final String sessionId;

        ChatGrant(long dealId, long userId, String sessionId) {
            this.dealId = dealId;
            this.userId = userId;
            this.sessionId = sessionId;
        }
    }

    private static final String[][] REJECTION_REASONS = {
            {"low_reward", "The reward is too low"},
            {"dates", "The dates don't suit me"},
            {"item", "I can't carry this item"},
            {"changed_plans", "My plans have changed"}};
    private static final BigDecimal FEE_RATE = new BigDecimal("0.10");
    private static final long OFFER_HOURS = 48;

    private final ApiServer api;
    private final SecureRandom random = new SecureRandom();
    private final Map<Long, Deal> deals = new LinkedHashMap<>();
    private final Map<String, ChatGrant> chatTokens = new HashMap<>();
    private final Map<Long, JsonObject> cards = new HashMap<>();
    private final Map<Long, List<String>> cardKeys = new HashMap<>();
    private final List<LongConsumer> listeners = new ArrayList<>();
    private AcceptServer payments;

    DealsApi(ApiServer api) {
        this.api = api;
        api.route("POST", "/v2/deals", true, this::create);
        api.route("GET", "/v2/deals/(\\d+)", true, call -> view(deal(call), call));
        api.route("PATCH", "/v2/deals/(\\d+)", true, this::changeReward);
        api.route("DELETE", "/v2/deals/(\\d+)", true, this::cancelOrReject);
        api.route("GET", "/v2/deals/(\\d+)/rejection-reasons", true, call -> rejectionReasons(deal(call), call));
        api.route("POST", "/v2/deals/(\\d+)/confirm", true, this::confirm);
        api.route("POST", "/v2/deals/(\\d+)/pay", true, this::pay);
        api.route("POST", "/v2/deals/(\\d+)/pay/confirm", true, this::confirmPayment);
        api.route("POST", "/v2/deals/(\\d+)/handover", true, this::handover);
        api.route("POST", "/v2/deals/(\\d+)/deliver", true, this::deliver);
        api.route("POST", "/v2/deals/(\\d+)/reviews", true, this::review);
        api.route("GET", "/v2/trips/(\\d+)/deals", true, call -> list(call, api.trips, true));
        api.route("GET", "/v2/shipments/(\\d+)/deals", true, call -> list(call, api.shipments, false));
        api.route("GET", "/v2/me/credit-card", true, this::creditCard);
        api.route("PATCH", "/v2/me/credit-card", true, call -> {
            throw new ApiServer.ApiError(400, "The card token can't be verified.");
        });
        api.route("POST", "/v2/me/credit-card/start", true, this::startCard);
    }

    /** Takes payments and card checks to the card payment service stand-in. */
    public void usePayments(AcceptServer payments) {
        synchronized (api) {
            this.payments = payments;
        }
    }

    /** Tells the listener the id of each deal that changes (the chat server's refresh). */
    public void onChange(LongConsumer listener) {
        synchronized (api) {
            listeners.add(listener);
        }
    }

    /** Who holds a chat token, or null when it is unknown or its session has ended. */
    public ChatParty chatParty(String token) {
        synchronized (api) {
            ChatGrant grant = token == null ? null : chatTokens.get(token);
            if (grant == null || !api.hasSession(grant.sessionId) || !deals.containsKey(grant.dealId)) {
                return null;
            }
            Deal deal = deals.get(grant.dealId);
            JsonObject user = api.user(grant.userId);
            return new ChatParty(deal.id, grant.userId, other(deal, grant.userId),
                    user.get("first_name").getAsString() + " " + user.get("last_name").getAsString());
        }
    }

    private JsonElement create(ApiServer.Call call) {
        long userId = call.session.userId;
        JsonObject trip = find(api.trips, call.body.get("trip"), "trip");
        JsonObject shipment = find(api.shipments, call.body.get("shipment"), "shipment");
        long travellerId = owner(trip);
        long shopperId = owner(shipment);
        if (userId != travellerId && userId != shopperId) {
            throw new ApiServer.ApiError(403, "You can only ask for a deal on your own trip or shipment.");
        }
        if (travellerId == shopperId) {
            throw new ApiServer.ApiError(400, "The trip and the shipment have the same owner.");
        }
        if (flag(trip, "is_draft") || flag(shipment, "is_draft")) {
            throw new ApiServer.ApiError(400, "Drafts can't be part of a deal.");
        }
        for (Deal other : deals.values()) {
            if (other.tripId == trip.get("id").getAsLong() && other.shipmentId == shipment.get("id").getAsLong()
                    && !terminal(other)) {
                throw new ApiServer.ApiError(400, "A deal between this trip and this shipment is already open.");
            }
        }
        Deal deal = new Deal();
        deal.id = deals.keySet().stream().mapToLong(Long::longValue).max().orElse(0) + 1;
        deal.tripId = trip.get("id").getAsLong();
        deal.shipmentId = shipment.get("id").getAsLong();
        deal.travellerId = travellerId;
        deal.shopperId = shopperId;
        deal.reward = reward(call, shipment);
        deal.state = userId == travellerId ? "requested_by_trav" : "requested_by_recip";
        deal.flow = fixedPrice(shipment) ? "chat_after_pay" : "negotiation";
        deal.created = Instant.now();
        deal.modified = deal.created;
        deals.put(deal.id, deal);
        changed(deal);
        return view(deal, call);
    }

    private JsonElement changeReward(ApiServer.Call call) {
        Deal deal = deal(call);
        require(deal, call, "change_reward");
        deal.reward = reward(call, api.shipments.get(deal.shipmentId));
        deal.state = call.session.userId == deal.travellerId ? "negotiated_by_trav" : "negotiated_by_recip";
        deal.modified = Instant.now();
        changed(deal);
        return view(deal, call);
    }

    private JsonElement cancelOrReject(ApiServer.Call call) {
        Deal deal = deal(call);
        if (call.body.has("reject_reasons") || call.body.has("reject_message")) {
            require(deal, call, "reject");
            List<String> keys = new ArrayList<>();
            JsonElement reasons = call.body.get("reject_reasons");
            if (reasons != null && reasons.isJsonArray()) {
                for (JsonElement reason : reasons.getAsJsonArray()) {
                    if (!known(reason.getAsString())) {
                        throw new ApiServer.ApiError(Map.of("reject_reasons", List.of("Unknown reason: " + reason.getAsString())));
                    }
                    keys.add(reason.getAsString());
                }
            }
            String message = call.string("reject_message");
            if (keys.isEmpty() && (message == null || message.trim().isEmpty())) {
                throw new ApiServer.ApiError(Map.of("reject_reasons", List.of("Choose or write a reason.")));
            }
            deal.rejectReasons = keys;
            deal.rejectMessage = message == null ? "" : message.trim();
            deal.state = "rejected";
        } else {
            require(deal, call, "cancel");
            deal.state = "cancelled";
        }
        deal.modified = Instant.now();
        changed(deal);
        return new JsonObject();
    }

    private JsonElement rejectionReasons(Deal deal, ApiServer.Call call) {
        side(deal, call);
        JsonArray list = new JsonArray();
        for (String[] reason : REJECTION_REASONS) {
            JsonObject item = new JsonObject();
            item.addProperty("key", reason[0]);
            item.addProperty("label", reason[1]);
            list.add(item);
        }
        return list;
    }

    private JsonElement confirm(ApiServer.Call call) {
        Deal deal = deal(call);
        require(deal, call, "accept");
        return move(deal, call, "confirmed");
    }

    private JsonElement pay(ApiServer.Call call) {
        Deal deal = deal(call);
        require(deal, call, "pay");
        if (payments == null) {
            throw new ApiServer.ApiError(503, "Payments are not available.");
        }
        long cents = total(deal).movePointRight(2).longValueExact();
        deal.paymentKey = payments.paymentKey(cents, api.user(deal.shopperId).get("email").getAsString());
        JsonObject reply = new JsonObject();
        reply.addProperty("state", "pending");
        reply.addProperty("webview_url", payments.iframeUrl(deal.paymentKey));
        return reply;
    }

    /** The payment's outcome as the payment service reports it: success, fail or pending. */
    private JsonElement confirmPayment(ApiServer.Call call) {
        Deal deal = deal(call);
        if (call.session.userId != deal.shopperId) {
            throw new ApiServer.ApiError(403, "Only the shopper pays for a deal.");
        }
        JsonObject reply = new JsonObject();
        JsonObject transaction = payments == null || deal.paymentKey == null ? null : payments.transaction(deal.paymentKey);
        if (deal.paymentDate != null) {
            reply.addProperty("state", "success");
        } else if (!"confirmed".equals(state(deal))) {
            reply.addProperty("state", "fail");
            reply.addProperty("error", "The deal is " + deal.state.replace('_', ' ') + ".");
        } else if (transaction == null) {
            reply.addProperty("state", "pending");
        } else if (transaction.get("success").getAsBoolean()) {
            deal.paymentDate = Instant.now();
            deal.qrCode = randomString();
            move(deal, call, "paid");
            reply.addProperty("state", "success");
        } else {
            deal.paymentKey = null;
            reply.addProperty("state", "fail");
            reply.addProperty("error", transaction.get("message").getAsString());
        }
        return reply;
    }

    private JsonElement handover(ApiServer.Call call) {
        Deal deal = deal(call);
        require(deal, call, "pick_up");
        return move(deal, call, "picked_up");
    }

    private JsonElement deliver(ApiServer.Call call) {
        Deal deal = deal(call);
        require(deal, call, "deliver");
        if (!deal.qrCode.equals(call.string("qr_code"))) {
            throw new ApiServer.ApiError(400, "This QR code does not belong to the shipment of this deal.");
        }
        return move(deal, call, "delivered");
    }

    private JsonElement review(ApiServer.Call call) {
        Deal deal = deal(call);
        require(deal, call, "rate");
        JsonElement rate = call.body.get("rate");
        double stars = rate == null || rate.isJsonNull() ? 0 : rate.getAsDouble();
        if (stars < 1 || stars > 5) {
            throw new ApiServer.ApiError(Map.of("rate", List.of("Rate from 1 to 5 stars.")));
        }
        long reviewerId = call.session.userId;
        long reviewedId = other(deal, reviewerId);
        String role = reviewedId == deal.travellerId ? "traveler" : "recipient";
        api.profiles.addReview(reviewedId, reviewerId, role, (float) stars,
                call.string("comment") == null ? "" : call.string("comment"));
        api.user(reviewedId).addProperty(role + "_average_rating", api.profiles.average(reviewedId, role));
        deal.reviewers.add(reviewerId);
        changed(deal);
        return new JsonObject();
    }

    private JsonElement list(ApiServer.Call call, Map<Long, JsonObject> store, boolean ofTrip) {
        long id = Long.parseLong(call.path.group(1));
        JsonObject entry = store.get(id);
        if (entry == null) {
            throw new ApiServer.ApiError(404, "Not found.");
        }
        if (owner(entry) != call.session.userId) {
            throw new ApiServer.ApiError(403, "You can only see the deals of your own trips and shipments.");
        }
        List<String> statuses = new ArrayList<>();
        String query = call.exchange.getRequestURI().getQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("status=")) {
                statuses.add(pair.substring("status=".length()));
            }
        }
        List<JsonObject> found = new ArrayList<>();
        List<Deal> newestFirst = new ArrayList<>(deals.values());
        java.util.Collections.reverse(newestFirst);
        for (Deal deal : newestFirst) {
            if ((ofTrip ? deal.tripId : deal.shipmentId) == id
                    && (statuses.isEmpty() || statuses.contains(group(state(deal))))) {
                found.add(view(deal, call));
            }
        }
        return api.page(call, found);
    }

    private JsonElement creditCard(ApiServer.Call call) {
        long userId = call.session.userId;
        for (String key : cardKeys.getOrDefault(userId, new ArrayList<>())) {
            JsonObject transaction = payments == null ? null : payments.transaction(key);
            if (transaction != null && transaction.has("masked_pan")) {
                String pan = transaction.get("masked_pan").getAsString();
                JsonObject card = new JsonObject();
                card.addProperty("last4", pan.substring(pan.length() - 4));
                card.addProperty("brand", transaction.get("card_subtype").getAsString());
                cards.put(userId, card);
                api.user(userId).addProperty("has_credit_card", true);
            }
        }
        cardKeys.remove(userId);
        JsonObject card = cards.get(userId);
        if (card == null) {
            throw new ApiServer.ApiError(404, "You have no card on record.");
        }
        return card;
    }

    private JsonElement startCard(ApiServer.Call call) {
        if (payments == null) {
            throw new ApiServer.ApiError(503, "Payments are not available.");
        }
        String key = payments.paymentKey(0, api.user(call.session.userId).get("email").getAsString());
        cardKeys.computeIfAbsent(call.session.userId, k -> new ArrayList<>()).add(key);
        JsonObject reply = new JsonObject();
        reply.addProperty("payment_key", key);
        return reply;
    }

    /** The deal as the caller sees it. */
    private JsonObject view(Deal deal, ApiServer.Call call) {
        boolean traveller = side(deal, call);
        long userId = call.session.userId;
        JsonObject trip = api.trips.get(deal.tripId).deepCopy();
        JsonObject shipment = api.shipments.get(deal.shipmentId).deepCopy();
        trip.add("user", api.user(deal.travellerId).deepCopy());
        shipment.add("user", api.user(deal.shopperId).deepCopy());
        if (!traveller && deal.qrCode != null) {
            shipment.addProperty("qr_code", deal.qrCode);
        } else {
            shipment.remove("qr_code");
        }
        String state = state(deal);
        JsonObject json = new JsonObject();
        json.addProperty("id", deal.id);
        json.addProperty("url", api.baseUrl() + "/v2/deals/" + deal.id);
        json.add("other_party", api.user(other(deal, userId)).deepCopy());
        json.addProperty("reward", deal.reward.toPlainString());
        json.addProperty("discount", 0);
        json.addProperty("fees", fees(deal).toPlainString());
        json.add("from_city", trip.get("from_city"));
        json.add("to_city", trip.get("to_city"));
        json.add("trip_departure", trip.get("departure_time"));
        json.add("shipment_weight", shipment.get("total_weight"));
        json.add("shipment_title", shipment.get("title"));
        boolean chatOpen = "negotiation".equals(deal.flow) || deal.paymentDate != null;
        json.addProperty("chat_token", chatOpen ? chatToken(deal, call) : null);
        json.addProperty("created", deal.created.toString());
        json.addProperty("modified", deal.modified.toString());
        json.addProperty("flow", deal.flow);
        json.addProperty("payment_date", deal.paymentDate == null ? null : deal.paymentDate.toString());
        json.addProperty("state", state);
        json.addProperty("expiry_date", offer(state) ? expiry(deal).toString() : null);
        if ("rejected".equals(state)) {
            JsonArray reasons = new JsonArray();
            deal.rejectReasons.forEach(reasons::add);
            json.add("reject_reasons", reasons);
            json.addProperty("reject_message", deal.rejectMessage);
        }
        json.add("actions", actions(deal, state, traveller, userId));
        json.add("steps", steps(deal, state, userId));
        json.add("trip", trip);
        json.add("shipment", shipment);
        return json;
    }

    private JsonArray actions(Deal deal, String state, boolean traveller, long userId) {
        List<String> keys = new ArrayList<>();
        if (offer(state)) {
            boolean proposer = state.endsWith(traveller ? "_trav" : "_recip");
            if (!proposer) {
                keys.add("accept");
                keys.add("reject");
            } else {
                keys.add("cancel");
            }
            keys.add("change_reward");
        } else if ("confirmed".equals(state)) {
            if (!traveller) keys.add("pay");
            keys.add("cancel");
        } else if ("paid".equals(state)) {
            keys.add(traveller ? "pick_up" : "request_refund");
        } else if ("picked_up".equals(state)) {
            keys.add(traveller ? "deliver" : "show_qr");
        } else if ("delivered".equals(state) && !deal.reviewers.contains(userId)) {
            keys.add("rate");
        }
        JsonArray actions = new JsonArray();
        for (String key : keys) {
            JsonObject action = new JsonObject();
            action.addProperty("key", key);
            action.addProperty("description", key.replace('_', ' '));
            actions.add(action);
        }
        return actions;
    }

    private JsonArray steps(Deal deal, String state, long userId) {
        int reached = List.of("confirmed", "paid", "picked_up", "delivered").indexOf(state);
        boolean travellerAgreed = state.endsWith("_trav") || reached >= 0;
        boolean shopperAgreed = state.endsWith("_recip") || reached >= 0;
        JsonArray steps = new JsonArray();
        step(steps, "accept", "traveler", "The traveler accepts the deal", travellerAgreed);
        step(steps, "accept", "recipient", "The shopper accepts the deal", shopperAgreed);
        step(steps, "pay", "recipient", "The shopper pays", reached >= 1);
        step(steps, "pick_up", "traveler", "The traveler receives the shipment", reached >= 2);
        step(steps, "deliver", "traveler", "The traveler delivers the shipment", reached >= 3);
        step(steps, "rate", userId == deal.travellerId ? "traveler" : "recipient", "Rate the other party",
                deal.reviewers.contains(userId));
        if (terminal(state) && !"delivered".equals(state)) {
            step(steps, Map.of("cancelled", "cancel", "rejected", "reject", "expired", "expire", "refunded", "refund")
                    .get(state), "", "The deal is " + state, true);
        }
        return steps;
    }

    private static void step(JsonArray steps, String action, String party, String description, boolean done) {
        JsonObject step = new JsonObject();
        step.addProperty("action", action);
        step.addProperty("party", party);
        step.addProperty("description", description);
        step.addProperty("done", done);
        steps.add(step);
    }

    /** The caller's chat token for the deal, one per deal and session. */
    private String chatToken(Deal deal, ApiServer.Call call) {
        for (Map.Entry<String, ChatGrant> entry : chatTokens.entrySet()) {
            ChatGrant grant = entry.getValue();
            if (grant.dealId == deal.id && grant.sessionId.equals(call.session.id)) {
                return entry.getKey();
            }
        }
        String token = randomString();
        chatTokens.put(token, new ChatGrant(deal.id, call.session.userId, call.session.id));
        return token;
    }

    private JsonObject move(Deal deal, ApiServer.Call call, String state) {
        deal.state = state;
        deal.modified = Instant.now();
        changed(deal);
        return view(deal, call);
    }

    private void changed(Deal deal) {
        for (LongConsumer listener : listeners) {
            listener.accept(deal.id);
        }
    }

    /** Refuses the call unless the caller's side of the deal offers the action now. */
    private void require(Deal deal, ApiServer.Call call, String action) {
        boolean traveller = side(deal, call);
        for (JsonElement offered : actions(deal, state(deal), traveller, call.session.userId)) {
            if (offered.getAsJsonObject().get("key").getAsString().equals(action)) {
                return;
            }
        }
        throw new ApiServer.ApiError(400, "You can't " + action.replace('_', ' ') + " this deal now (it is "
                + state(deal).replace('_', ' ') + ").");
    }

    /** Whether the caller is the deal's traveller (else its shopper); a 404 for anyone else. */
    private boolean side(Deal deal, ApiServer.Call call) {
        long userId = call.session.userId;
        if (userId != deal.travellerId && userId != deal.shopperId) {
            throw new ApiServer.ApiError(404, "Not found.");
        }
        return userId == deal.travellerId;
    }

    private Deal deal(ApiServer.Call call) {
        Deal deal = deals.get(Long.parseLong(call.path.group(1)));
        if (deal == null) {
            throw new ApiServer.ApiError(404, "Not found.");
        }
        side(deal, call);
        return deal;
    }

    /** The deal's state, an offer left unanswered past its expiry counting as expired. */
    private String state(Deal deal) {
        if (offer(deal.state) && Instant.now().isAfter(expiry(deal))) {
            deal.state = "expired";
        }
        return deal.state;
    }

    private static Instant expiry(Deal deal) {
        return deal.modified.plus(OFFER_HOURS, ChronoUnit.HOURS);
    }

    private static boolean offer(String state) {
        return state.startsWith("requested_") || state.startsWith("negotiated_");
    }

    private boolean terminal(Deal deal) {
        return terminal(state(deal));
    }

    private static boolean terminal(String state) {
        return List.of("cancelled", "rejected", "expired", "refunded", "delivered").contains(state);
    }

    /** The deal list filter a state falls under. */
    private static String group(String state) {
        if (offer(state) || "confirmed".equals(state)) return "negotiating";
        if (List.of("paid", "picked_up", "delivered").contains(state)) return "paid";
        if ("expired".equals(state)) return "expired";
        return "cancelled";
    }

    /** The "reward" of the body: required, and within the shipment's cost range. */
    private static BigDecimal reward(ApiServer.Call call, JsonObject shipment) {
        JsonElement given = call.body.get("reward");
        if (given == null || given.isJsonNull()) {
            throw new ApiServer.ApiError(Map.of("reward", List.of("This field is required.")));
        }
        BigDecimal reward = given.getAsBigDecimal().setScale(2, RoundingMode.HALF_UP);
        JsonObject cost = shipment.getAsJsonObject("cost");
        if (cost != null && (reward.compareTo(cost.get("min").getAsBigDecimal()) < 0
                || reward.compareTo(cost.get("max").getAsBigDecimal()) > 0)) {
            throw new ApiServer.ApiError(Map.of("reward", List.of("The reward must be between "
                    + cost.get("min").getAsString() + " and " + cost.get("max").getAsString() + ".")));
        }
        return reward;
    }

    private static boolean fixedPrice(JsonObject shipment) {
        JsonObject cost = shipment.getAsJsonObject("cost");
        return cost != null && cost.get("min").getAsDouble() == cost.get("max").getAsDouble();
    }

    private static BigDecimal fees(Deal deal) {
        return deal.reward.multiply(FEE_RATE).setScale(2, RoundingMode.HALF_UP);
    }

    private static BigDecimal total(Deal deal) {
        return deal.reward.add(fees(deal)).setScale(2, RoundingMode.HALF_UP);
    }

    private static long other(Deal deal, long userId) {
        return userId == deal.travellerId ? deal.shopperId : deal.travellerId;
    }

    private static boolean known(String reason) {
        for (String[] known : REJECTION_REASONS) {
            if (known[0].equals(reason)) return true;
        }
        return false;
    }

    private static JsonObject find(Map<Long, JsonObject> store, JsonElement id, String name) {
        if (id == null || id.isJsonNull() || !Pattern.matches("\\d+", id.getAsString())) {
            throw new ApiServer.ApiError(Map.of(name, List.of("This field is required.")));
        }
        JsonObject found = store.get(id.getAsLong());
        if (found == null) {
            throw new ApiServer.ApiError(404, "The " + name + " does not exist.");
        }
        return found;
    }

    /** The number of deals the user is a party to, as traveller or as shopper. */
    long count(long userId) {
        return deals.values().stream().filter(deal -> deal.travellerId == userId || deal.shopperId == userId).count();
    }

    private static long owner(JsonObject entry) {
        return entry.getAsJsonObject("user").get("id").getAsLong();
    }

    private static boolean flag(JsonObject json, String name) {
        JsonElement e = json.get(name);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** Hex, so that a QR code sits whole in the deliver link's query, which the app reads as \w+. */
    private String randomString() {
        byte[] bytes = new byte[18];
        random.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }
}
