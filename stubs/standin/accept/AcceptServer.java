// Stand-in for the card payment service behind WeAcceptInterface (Paymob Accept), which can't be
// had: a small server on 127.0.0.1. Payments are a billing service: this stand-in tokenizes no
// card and takes no payment, so every attempt ends unpaid.
package standin.accept;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * The API server asks it for a payment key (paymentKey) and hands the app either the key (the card
 * form tokenizes a card with it: POST /api/acceptance/tokenization?payment_token=..) or the URL of
 * the payment page (iframeUrl). The payment page ends by sending the browser to
 * /api/acceptance/post_pay with the outcome, as the service's hosted page does; the API server
 * then reads the outcome of the key with transaction(key).
 */
public class AcceptServer {

    private static class Payment {
        final long amountCents;
        final String email;
        JsonObject transaction;

        Payment(long amountCents, String email) {
            this.amountCents = amountCents;
            this.email = email;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Payment> payments = new HashMap<>();
    private long nextTransactionId = 1;
    private HttpServer server;

    /** Starts a server on 127.0.0.1; port 0 picks any free port. */
    public static AcceptServer start(AcceptServer accept, int port) throws IOException {
        accept.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        accept.server.createContext("/", accept::serve);
        accept.server.start();
        return accept;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Whether the payment of this key goes through (card: the card given to the card form, null
     * on the payment page). The stand-in takes no payment: always false.
     */
    protected boolean approves(String paymentKey, JsonObject card) {
        return false;
    }

    /** A new payment key for an amount (0 to only check and keep a card) and the payer's email. */
    public synchronized String paymentKey(long amountCents, String email) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String key = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        payments.put(key, new Payment(amountCents, email));
        return key;
    }

    /** The URL of the payment page for a key. */
    public String iframeUrl(String paymentKey) {
        return baseUrl() + "/api/acceptance/iframes/1?payment_token=" + paymentKey;
    }

    /**
     * The outcome of the key's payment or card check: {"success", "message"} and, for a kept card,
     * its "masked_pan" and "card_subtype"; null while nothing was tried.
     */
    public synchronized JsonObject transaction(String paymentKey) {
        Payment payment = payments.get(paymentKey);
        return payment == null || payment.transaction == null ? null : payment.transaction.deepCopy();
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String key = query(exchange, "payment_token");
        Payment payment = key == null ? null : payments.get(key);
        int status;
        String reply;
        if (payment == null) {
            status = 401;
            reply = error("The payment token is missing or unknown.");
        } else if ("POST".equals(exchange.getRequestMethod()) && "/api/acceptance/tokenization".equals(path)) {
            JsonObject card = body(exchange);
            if (card == null) {
                status = 400;
                reply = error("The card is missing.");
            } else if (!approves(key, card)) {
                payment.transaction = outcome(false, "The card was not accepted.");
                status = 400;
                reply = error("The card was not accepted.");
            } else {
                String pan = card.has("pan") ? card.get("pan").getAsString() : "";
                JsonObject token = outcome(true, "Approved");
                token.addProperty("token", Long.toHexString(random.nextLong()));
                token.addProperty("masked_pan", "xxxx-xxxx-xxxx-" + pan.substring(Math.max(0, pan.length() - 4)));
                token.addProperty("card_subtype", pan.startsWith("4") ? "Visa" : pan.startsWith("5") ? "MasterCard" : "Unknown");
                token.addProperty("created_at", Instant.now().toString());
                token.addProperty("email", payment.email);
                token.addProperty("user_added", true);
                payment.transaction = token;
                status = 200;
                reply = token.toString();
            }
        } else if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/api/acceptance/iframes/")) {
            // The page's form can't charge a card here: it ends at once with its outcome.
            boolean paid = approves(key, null) && payment.amountCents > 0;
            payment.transaction = outcome(paid, paid ? "Approved" : "The payment was not made.");
            exchange.getResponseHeaders().set("Location", baseUrl() + "/api/acceptance/post_pay?success=" + paid
                    + "&pending=false&id=" + payment.transaction.get("id").getAsLong() + "&payment_token=" + key);
            status = 302;
            reply = "";
        } else if ("GET".equals(exchange.getRequestMethod()) && "/api/acceptance/post_pay".equals(path)) {
            status = 200;
            reply = payment.transaction == null ? error("Nothing was paid.") : payment.transaction.toString();
        } else {
            status = 404;
            reply = error("Not found.");
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject outcome(boolean success, String message) {
        JsonObject transaction = new JsonObject();
        transaction.addProperty("id", nextTransactionId++);
        transaction.addProperty("success", success);
        transaction.addProperty("message", message);
        return transaction;
    }

    private static String error(String detail) {
        JsonObject body = new JsonObject();
        body.addProperty("detail", detail);
        return body.toString();
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            JsonElement body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            return body.isJsonObject() ? body.getAsJsonObject() : null;
        } catch (JsonParseException e) {
            return null;
        }
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && kv[0].equals(name)) {
                return URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
