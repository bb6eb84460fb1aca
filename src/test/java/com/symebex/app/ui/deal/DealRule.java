package com.symebex.app.ui.deal;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.symebex.app.AppRule;
import com.symebex.app.data.local.prefs.PrefsInterface;
import com.symebex.app.data.model.LoggedInMode;
import com.symebex.app.data.model.api.AuthResponse;
import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.data.model.db.Trip;
import com.symebex.app.shared.util.gson.GsonUtil;
import com.symebex.app.ui.deal.chat.SocketIO;
import com.symebex.app.ui.home.HomeActivity;

import org.koin.java.KoinJavaComponent;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.accept.AcceptServer;
import standin.chat.ChatServer;

/**
 * The API stand-in with the chat and card payment stand-ins beside it, a trip of a traveller and a
 * shipment of a shopper that meet, and calls to the API as either party (what the other party's
 * app would send).
 */
public class DealRule extends AppRule {

    /** The payment stand-in, whose answer a test may turn to paid (the stand-in itself never is). */
    public static class Payments extends AcceptServer {
        public boolean paid;

        @Override
        protected boolean approves(String paymentKey, JsonObject card) {
            return paid;
        }
    }

    public ChatServer chat;
    public Payments payments;
    public long traveller;
    public long shopper;
    public long tripId;
    public long shipmentId;
    private JsonObject tripJson;
    JsonObject shipmentJson;
    private final OkHttpClient http = new OkHttpClient.Builder().followRedirects(false).build();

    @Override
    protected void before() throws Exception {
        super.before();
        // The deal tests switch the signed-in user within one process: Home's first-load refresh
        // of the profile (HomeTest's) is taken as done, so a late answer can't bring back the
        // user signed in before.
        HomeActivity.isHomePageDataLoaded = true;
        chat = ChatServer.start(api);
        System.setProperty("hitchhiker.chat", chat.baseUrl());
        payments = (Payments) AcceptServer.start(new Payments(), 0);
        System.setProperty("hitchhiker.accept", payments.baseUrl());
        api.deals.usePayments(payments);
        traveller = api.addUser("tom@example.com", "secret123", "Tom", "Traveller");
        shopper = api.addUser("sue@example.com", "secret123", "Sue", "Shopper");
        tripJson = JsonParser.parseString("{\"from_country\": \"Germany\", \"from_city\": \"Berlin\","
                + " \"to_country\": \"Egypt\", \"to_city\": \"Cairo\", \"departure_time\": \"2031-05-01T10:00:00Z\","
                + " \"available_weight\": 5, \"transport_mode\": \"flight\", \"is_draft\": false, \"questions\": {\"areas\": [\"Zamalek\"],"
                + " \"from_date\": \"2031-05-02\", \"to_date\": \"2031-05-04\"}}").getAsJsonObject();
        tripId = api.addTrip(traveller, tripJson);
        shipmentJson = JsonParser.parseString("{\"title\": \"Headphones\", \"type\": \"normal\", \"state\": \"initial\","
                + " \"from_country\": \"Germany\", \"from_city\": \"Berlin\", \"to_country\": \"Egypt\", \"to_city\": \"Cairo\","
                + " \"expiry_date\": \"2031-06-01\", \"total_weight\": 1.5, \"is_draft\": false,"
                + " \"cost\": {\"min\": 20, \"max\": 40}, \"questions\": {\"allow_courier\": false}, \"items\": []}").getAsJsonObject();
        shipmentId = api.addShipment(shopper, shipmentJson);
    }

    @Override
    protected void after() {
        // else the app's socket keeps reconnecting to this chat server after it stops
        KoinJavaComponent.get(SocketIO.class).disconnect();
        chat.stop();
        payments.stop();
        super.after();
    }

    /** Signs the user in on this device, as a login leaves it. */
    public void signIn(long userId, String email) {
        JsonObject login = api.signIn(userId);
        login.add("user", api.findUser(email));
        KoinJavaComponent.get(PrefsInterface.class).updateUserInfo(
                GsonUtil.fromJson(login.toString(), AuthResponse.class), LoggedInMode.LOGGED_IN_MODE_SERVER);
    }

    public void signInTraveller() {
        signIn(traveller, "tom@example.com");
    }

    public void signInShopper() {
        signIn(shopper, "sue@example.com");
    }

    /** The deal as the user's app gets it: GET /v2/deals/{id}. */
    public JsonObject deal(long userId, long dealId) throws Exception {
        return call(userId, "GET", "/v2/deals/" + dealId, null);
    }

    /** The deal's state as the user's app reads it. */
    public String state(long userId, long dealId) {
        try {
            return deal(userId, dealId).get("state").getAsString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A deal the traveller asked the shopper for (requested_by_trav), reward 30; returns its id. */
    public long requestedDeal() throws Exception {
        JsonObject body = JsonParser.parseString("{\"trip\": " + tripId + ", \"shipment\": " + shipmentId
                + ", \"reward\": 30}").getAsJsonObject();
        return call(traveller, "POST", "/v2/deals", body).get("id").getAsLong();
    }

    /** A requested deal the shopper accepted and paid through the payment stand-in set to paid. */
    public long paidDeal() throws Exception {
        long id = requestedDeal();
        call(shopper, "POST", "/v2/deals/" + id + "/confirm", null);
        String page = call(shopper, "POST", "/v2/deals/" + id + "/pay", new JsonObject()).get("webview_url").getAsString();
        payments.paid = true;
        try (Response shown = http.newCall(new Request.Builder().url(page).build()).execute()) {
            if (shown.code() != 302) throw new AssertionError("payment page answered " + shown.code());
        }
        payments.paid = false;
        call(shopper, "POST", "/v2/deals/" + id + "/pay/confirm", null);
        return id;
    }

    /** Posts a text to the deal's chat as the user's app does, with the chat token of its deal. */
    public void sendChat(long userId, long dealId, String text) throws Exception {
        String token = deal(userId, dealId).get("chat_token").getAsString();
        Request request = new Request.Builder().url(chat.baseUrl() + "/v1/messages").header("Authorization", "Bearer " + token)
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"type\": \"text\", \"body\": \"" + text + "\"}"))
                .build();
        try (Response response = http.newCall(request).execute()) {
            if (response.code() != 201) throw new AssertionError("chat answered " + response.code());
        }
    }

    /** A card kept for the user through the payment stand-in, set to paid for that alone. */
    public void addCard(long userId, String number) throws Exception {
        String key = call(userId, "POST", "/v2/me/credit-card/start", null).get("payment_key").getAsString();
        payments.paid = true;
        Request tokenize = new Request.Builder().url(payments.baseUrl() + "/api/acceptance/tokenization?payment_token=" + key)
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"pan\": \"" + number
                        + "\", \"cardholder_name\": \"Card Holder\", \"expiry_month\": \"12\", \"expiry_year\": \"39\", \"cvn\": \"123\"}"))
                .build();
        try (Response response = http.newCall(tokenize).execute()) {
            if (!response.isSuccessful()) throw new AssertionError("tokenization answered " + response.code());
        } finally {
            payments.paid = false;
        }
        call(userId, "GET", "/v2/me/credit-card", null);
    }

    /** Calls the API stand-in as the user; fails on an error answer. */
    public JsonObject call(long userId, String method, String path, JsonObject body) throws Exception {
        String token = api.signIn(userId).get("token").getAsString();
        RequestBody content = body == null ? ("GET".equals(method) ? null : RequestBody.create(null, new byte[0]))
                : RequestBody.create(MediaType.parse("application/json"), body.toString());
        Request request = new Request.Builder().url(api.baseUrl() + path).header("Authorization", "Bearer " + token)
                .method(method, content).build();
        try (Response response = http.newCall(request).execute()) {
            String text = response.body().string();
            if (!response.isSuccessful()) throw new AssertionError(method + " " + path + ": " + response.code() + " " + text);
            return JsonParser.parseString(text.isEmpty() ? "{}" : text).isJsonObject()
                    ? JsonParser.parseString(text.isEmpty() ? "{}" : text).getAsJsonObject() : new JsonObject();
        }
    }

    /** The trip as the app reads it (stored with its id and owner). */
    public Trip trip() {
        return GsonUtil.fromJson(tripJson.toString(), Trip.class);
    }

    public Shipment shipment() {
        return GsonUtil.fromJson(shipmentJson.toString(), Shipment.class);
    }
}
