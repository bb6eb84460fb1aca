// Stand-in for the app's REST API server, which can't be had: a small working server on 127.0.0.1
// that keeps its data in memory and answers from what the app sent (data/remote/ApiInterface).
package standin.api;

import com.google.gson.JsonArray;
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
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import standin.Multipart;
import standin.Multipart.Part;

/**
 * The v2 API over plain JSON. Errors carry {"humanized_message": ...} and, for a 400 on request
 * fields, {"fields": [{"name": ..., "errors": [...]}]}. Access tokens are HS256 JWTs signed with a
 * secret made per server; refresh tokens are random strings.
 */
public class ApiServer {

    /** Answers one matched request; throws ApiError to answer with an error body. */
    interface Handler {
        JsonElement handle(Call call);
    }

    /** A request as the handlers see it. */
    static class Call {
        final HttpExchange exchange;
        final Matcher path;
        final JsonObject body;
        final Session session;
        /** The parts of a multipart/form-data body by name; empty for other bodies. */
        final Map<String, Part> parts;

        Call(HttpExchange exchange, Matcher path, JsonObject body, Session session, Map<String, Part> parts) {
            this.exchange = exchange;
            this.path = path;
            this.body = body;
            this.session = session;
            this.parts = parts;
        }

        /** The query parameter, URL-decoded, or null when the request has none of that name. */
        String query(String name) {
            String query = exchange.getRequestURI().getRawQuery();
            if (query == null) {
                return null;
            }
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (URLDecoder.decode(kv[0], StandardCharsets.UTF_8).equals(name)) {
                    return kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
                }
            }
            return null;
        }

        /** The body's string member, or null when it is missing or JSON null. */
        String string(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        /** Answers with a body that is not JSON (a web page, an image): a handler returns this. */
        JsonElement answer(String contentType, byte[] bytes) {
            exchange.setAttribute("content-type", contentType);
            exchange.setAttribute("body", bytes);
            return new JsonObject();
        }
    }

    static class ApiError extends RuntimeException {
        final int status;
        final JsonObject body = new JsonObject();

        ApiError(int status, String message) {
            super(message);
            this.status = status;
            body.addProperty("humanized_message", message);
        }

        /** A 400 whose body names the failing fields and no message. */
        ApiError(Map<String, List<String>> fieldErrors) {
            this.status = 400;
            JsonArray fields = new JsonArray();
            fieldErrors.forEach((name, errors) -> {
                JsonObject field = new JsonObject();
                field.addProperty("name", name);
                JsonArray list = new JsonArray();
                errors.forEach(list::add);
                field.add("errors", list);
                fields.add(field);
            });
            body.add("fields", fields);
        }
    }

    static class Session {
        final String id;
        final long userId;
        String refreshToken;

        Session(String id, long userId) {
            this.id = id;
            this.userId = userId;
        }
    }

    private static class Account {
        final JsonObject json;
        String password;

        Account(JsonObject json, String password) {
            this.json = json;
            this.password = password;
        }
    }

    private static class Route {
        final String method;
        final Pattern path;
        final boolean authenticated;
        final Handler handler;

        Route(String method, Pattern path, boolean authenticated, Handler handler) {
            this.method = method;
            this.path = path;
            this.authenticated = authenticated;
            this.handler = handler;
        }
    }

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final int MIN_PASSWORD_LENGTH = 8;
    static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter CREATED =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").withZone(ZoneOffset.UTC);

    private final SecureRandom random = new SecureRandom();
    private final byte[] secret = new byte[32];
    private final List<Route> routes = new ArrayList<>();
    private final Map<Long, Account> accounts = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final List<String> passwordResets = new ArrayList<>();
    private final Map<String, Long> socialAccounts = new HashMap<>();
    private final List<String> requests = new ArrayList<>();
    /** Each user's notifications, oldest first (MeApi lists and marks them). */
    final Map<Long, List<JsonObject>> notifications = new HashMap<>();
    /**
     * Trips and shipments by id, each in the JSON shape of the app's Trip and Shipment models with
     * its owner under "user"; the files of those areas fill them, the others (matches, search,
     * deals) read them.
     */
    public final Map<Long, JsonObject> trips = new LinkedHashMap<>();
    final Map<Long, JsonObject> shipments = new LinkedHashMap<>();
    final ReportsApi reports;
    public final DealsApi deals;
    /** Profiles and reviews; the deals area and tests add reviews through it. */
    public final ProfilesApi profiles;
    MeApi me;
    private long nextUserId = 1;
    private long nextNotificationId = 1;
    private long accessTokenLifetimeSeconds = 3600;
    private HttpServer server;

    private ApiServer() {
        random.nextBytes(secret);
        route("POST", "/v2/auth/register", false, this::register);
        route("POST", "/v2/auth/login", false, this::login);
        route("POST", "/v2/auth/password/reset", false, this::resetPassword);
        route("POST", "/v2/auth/token/refresh", false, this::refreshToken);
        route("POST", "/v2/auth/google", false, call -> socialSignIn("google", call.string("auth_code")));
        route("POST", "/v2/auth/facebook", false, call -> socialSignIn("facebook", call.string("access_token")));
        route("POST", "/v2/auth/logout", true, call -> {
            sessions.remove(call.session.id);
            // The device signing out gets no more pushes.
            if (call.string("registration_id") != null) {
                me.removeDevice(call.session.userId, call.string("registration_id"));
            }
            return new JsonObject();
        });
        route("GET", "/v2/me", true, call -> user(me(call.session).json.get("id").getAsLong()));
        route("PATCH", "/v2/me", true, this::updateMe);
        route("GET", "/v2/me/notifications/unread-counts", true, this::unreadCounts);
        reports = new ReportsApi(this);
        new MatchesApi(this);
        new CategoriesApi(this);
        deals = new DealsApi(this);
        new TripsApi(this);
        new PayoutApi(this);
        new SearchApi(this);
        me = new MeApi(this);
        profiles = new ProfilesApi(this);
        new ShipmentsApi(this);
        new VerificationApi(this);
    }

    /** Starts a server on 127.0.0.1; port 0 picks any free port. */
    public static ApiServer start(int port) throws IOException {
        ApiServer api = new ApiServer();
        api.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        api.server.createContext("/", api::serve);
        api.server.start();
        return api;
    }

    public static void main(String[] args) throws IOException {
        ApiServer api = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(api.baseUrl());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Lifetime of the access tokens issued from now on; a test sets a short (or negative) one to
     * get a token near (or past) its expiry.
     */
    public synchronized void setAccessTokenLifetimeSeconds(long seconds) {
        accessTokenLifetimeSeconds = seconds;
    }

    /** Adds a user as registration would and returns its id. */
    public synchronized long addUser(String email, String password, String firstName, String lastName) {
        long id = nextUserId++;
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("first_name", firstName);
        user.addProperty("last_name", lastName);
        user.addProperty("email", email);
        user.addProperty("is_email_verified", false);
        user.addProperty("is_phone_verified", false);
        user.addProperty("is_document_verified", false);
        user.addProperty("is_document_submitted", false);
        user.addProperty("number_of_shipments", 0);
        user.addProperty("number_of_trips", 0);
        user.addProperty("number_of_deals", 0);
        user.add("social_accounts", new JsonArray());
        user.addProperty("is_active", true);
        user.addProperty("has_credit_card", false);
        accounts.put(id, new Account(user, password));
        return id;
    }

    /** A copy of the user JSON (the shape of GET /v2/me), or null for an unknown email. */
    public synchronized JsonObject findUser(String email) {
        Account account = accountByEmail(email);
        return account == null ? null : account.json.deepCopy();
    }

    /** The requests received, oldest first, as "METHOD /path". */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** The emails of the password resets asked for, oldest first. */
    public synchronized List<String> passwordResets() {
        return new ArrayList<>(passwordResets);
    }

    /** The reports received (POST /v2/reports), oldest first, with the sender's id as "reporter". */
    public synchronized List<JsonObject> reports() {
        return reports.all();
    }

    /**
     * Stores a trip (the JSON shape of the app's Trip) owned by the user, as POST /v2/trips does:
     * gives it the next id and the owner's user JSON; returns the id.
     */
    public synchronized long addTrip(long userId, JsonObject trip) {
        return store(trips, userId, trip);
    }

    /** Stores a shipment (the JSON shape of the app's Shipment) as addTrip stores a trip. */
    public synchronized long addShipment(long userId, JsonObject shipment) {
        return store(shipments, userId, shipment);
    }

    private long store(Map<Long, JsonObject> store, long userId, JsonObject entry) {
        long id = store.keySet().stream().mapToLong(Long::longValue).max().orElse(0) + 1;
        entry.addProperty("id", id);
        entry.add("user", user(userId).deepCopy());
        store.put(id, entry);
        return id;
    }

    /**
     * Adds an unread notification of the type (chat, deals, matches or news) for the user; it
     * links to the inbox tab of its type.
     */
    public synchronized void addNotification(long userId, String type, String title, String message) {
        addNotification(userId, type, title, message, "https://app.carrier.example/me/notifications?type=" + type);
    }

    /** Adds an unread notification that opens the deep link; returns its id. */
    public synchronized long addNotification(long userId, String type, String title, String message, String deeplink) {
        JsonObject notification = new JsonObject();
        notification.addProperty("id", nextNotificationId++);
        notification.addProperty("type", type);
        notification.addProperty("title", title);
        notification.addProperty("message", message);
        notification.addProperty("deeplink", deeplink);
        notification.addProperty("created", CREATED.format(Instant.now()));
        notification.addProperty("is_read", false);
        notifications.computeIfAbsent(userId, k -> new ArrayList<>()).add(notification);
        return notification.get("id").getAsLong();
    }

    /** Copies of the user's notifications, oldest first. */
    public synchronized List<JsonObject> notifications(long userId) {
        List<JsonObject> copies = new ArrayList<>();
        notifications.getOrDefault(userId, new ArrayList<>()).forEach(n -> copies.add(n.deepCopy()));
        return copies;
    }

    /** The push registration ids of the user's devices (POST /v2/me/devices), oldest first. */
    public synchronized List<String> devices(long userId) {
        return me.registrations(userId);
    }

    /** Opens a session for the user as login would: {"token": ..., "refresh_token": ...}. */
    public synchronized JsonObject signIn(long userId) {
        Session session = new Session(randomString(), userId);
        sessions.put(session.id, session);
        return tokens(session);
    }

    /** Whether the session is still open (not logged out). */
    synchronized boolean hasSession(String id) {
        return sessions.containsKey(id);
    }

    /**
     * Adds an endpoint. The path is a regular expression over the whole path (groups reach the
     * handler through Call.path); an authenticated route answers 401 unless the request carries a
     * live access token as "Authorization: Bearer <token>".
     */
    void route(String method, String path, boolean authenticated, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path), authenticated, handler));
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement reply;
        try {
            reply = dispatch(exchange);
        } catch (ApiError e) {
            status = e.status;
            reply = e.body;
        } catch (RuntimeException e) {
            status = 500;
            reply = new ApiError(500, "Server error: " + e).body;
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        String type = "application/json; charset=utf-8";
        // Exchange attributes are those of the server's one context: taken off for each answer.
        byte[] other = (byte[]) exchange.getHttpContext().getAttributes().remove("body");
        if (status == 200 && other != null) {
            bytes = other;
            type = (String) exchange.getAttribute("content-type");
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement dispatch(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        requests.add(method + " " + path);
        for (Route route : routes) {
            Matcher matcher = route.path.matcher(path);
            if (!route.method.equals(method) || !matcher.matches()) {
                continue;
            }
            Session session = route.authenticated ? authenticate(exchange) : null;
            byte[] bytes;
            try (InputStream in = exchange.getRequestBody()) {
                bytes = in.readAllBytes();
            }
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            boolean multipart = type != null && type.startsWith("multipart/");
            return route.handler.handle(new Call(exchange, matcher, multipart ? new JsonObject() : readBody(bytes),
                    session, multipart ? readParts(type, bytes) : new HashMap<>()));
        }
        throw new ApiError(404, "Not found: " + method + " " + path);
    }

    /** The JSON object body; an empty body reads as {}. */
    private static JsonObject readBody(byte[] bytes) {
        String text = new String(bytes, StandardCharsets.UTF_8);
        if (text.isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonElement body = JsonParser.parseString(text);
            if (body.isJsonObject()) {
                return body.getAsJsonObject();
            }
        } catch (JsonParseException e) {
            // answered below
        }
        throw new ApiError(400, "The request body is not a JSON object.");
    }

    /** The parts of a multipart/form-data body by name. */
    private static Map<String, Part> readParts(String type, byte[] bytes) {
        Map<String, Part> parts = new LinkedHashMap<>();
        try {
            Multipart.read(type, bytes).forEach(part -> parts.put(part.name, part));
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, e.getMessage());
        }
        return parts;
    }

    /**
     * One page of a list as ApiPagingResponse reads it: {"count", "next", "results"},
     * PAGE_SIZE items a page, chosen by the request's "page" parameter; next is the full URL of
     * the following page (the same path and query, page moved on), null on the last one.
     */
    JsonObject page(Call call, List<JsonObject> items) {
        String asked = call.query("page");
        int page = asked == null ? 1 : Math.max(1, Integer.parseInt(asked));
        JsonArray results = new JsonArray();
        items.stream().skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE).forEach(results::add);
        JsonObject reply = new JsonObject();
        reply.addProperty("count", items.size());
        reply.addProperty("next", (long) page * PAGE_SIZE < items.size() ? pageUrl(call, page + 1) : null);
        reply.add("results", results);
        return reply;
    }

    private String pageUrl(Call call, int page) {
        String query = call.exchange.getRequestURI().getRawQuery();
        StringBuilder url = new StringBuilder(baseUrl()).append(call.exchange.getRequestURI().getRawPath())
                .append("?page=").append(page);
        if (query != null) {
            for (String pair : query.split("&")) {
                if (!pair.startsWith("page=") && !pair.isEmpty()) {
                    url.append('&').append(pair);
                }
            }
        }
        return url.toString();
    }

    /**
     * The live JSON of a user (the shape of GET /v2/me), with its numbers of trips, shipments and
     * deals counted from the stores, or a 404 for an unknown id.
     */
    public synchronized JsonObject user(long id) {
        Account account = accounts.get(id);
        if (account == null) {
            throw new ApiError(404, "Not found.");
        }
        account.json.addProperty("number_of_trips", owned(trips, id));
        account.json.addProperty("number_of_shipments", owned(shipments, id));
        account.json.addProperty("number_of_deals", deals.count(id));
        return account.json;
    }

    private static long owned(Map<Long, JsonObject> store, long userId) {
        return store.values().stream()
                .filter(entry -> entry.getAsJsonObject("user").get("id").getAsLong() == userId).count();
    }

    private JsonElement register(Call call) {
        String email = call.string("email");
        String password = call.string("password");
        Map<String, List<String>> errors = new LinkedHashMap<>();
        checkEmail(email, null, errors);
        if (blank(call.string("first_name"))) {
            addError(errors, "first_name", "This field is required.");
        }
        if (blank(call.string("last_name"))) {
            addError(errors, "last_name", "This field is required.");
        }
        if (password == null || password.isEmpty()) {
            addError(errors, "password", "This field is required.");
        } else if (password.length() < MIN_PASSWORD_LENGTH) {
            addError(errors, "password",
                    "This password is too short. It must contain at least " + MIN_PASSWORD_LENGTH + " characters.");
        }
        if (!errors.isEmpty()) {
            throw new ApiError(errors);
        }
        long id = addUser(email, password, call.string("first_name").trim(), call.string("last_name").trim());
        return authResponse(id, "register");
    }

    private JsonElement login(Call call) {
        Account account = accountByEmail(call.string("email"));
        if (account == null || !account.password.equals(call.string("password"))) {
            throw new ApiError(400, "Unable to log in with the provided email and password.");
        }
        return authResponse(account.json.get("id").getAsLong(), "login");
    }

    private JsonElement resetPassword(Call call) {
        String email = call.string("email");
        Map<String, List<String>> errors = new LinkedHashMap<>();
        if (blank(email) || !EMAIL.matcher(email).matches()) {
            addError(errors, "email", "Enter a valid email address.");
        } else if (accountByEmail(email) == null) {
            addError(errors, "email", "There is no user with this email address.");
        }
        if (!errors.isEmpty()) {
            throw new ApiError(errors);
        }
        passwordResets.add(email);
        return new JsonObject();
    }

    private JsonElement refreshToken(Call call) {
        String refreshToken = call.string("refresh_token");
        for (Session session : sessions.values()) {
            if (session.refreshToken.equals(refreshToken)) {
                return tokens(session);
            }
        }
        throw new ApiError(400, "The refresh token is invalid or has expired.");
    }

    /**
     * Google and Facebook can't be asked who the token belongs to: the token the app hands over
     * stands for the account. Its first use creates the account ("register"), later ones log in.
     */
    private JsonElement socialSignIn(String provider, String token) {
        if (blank(token)) {
            throw new ApiError(400, "The " + provider + " token is missing.");
        }
        Long id = socialAccounts.get(provider + ":" + token);
        if (id != null) {
            return authResponse(id, "login");
        }
        id = addUser(provider + "-" + socialAccounts.size() + "@social.invalid", randomString(),
                provider.substring(0, 1).toUpperCase() + provider.substring(1), "User");
        socialAccounts.put(provider + ":" + token, id);
        return authResponse(id, "register");
    }

    private JsonElement unreadCounts(Call call) {
        JsonObject counts = new JsonObject();
        for (String type : new String[]{"chat", "deals", "matches", "news"}) {
            counts.addProperty(type, 0);
        }
        for (JsonObject notification : notifications.getOrDefault(call.session.userId, new ArrayList<>())) {
            String type = notification.get("type").getAsString();
            if (!notification.get("is_read").getAsBoolean() && counts.has(type)) {
                counts.addProperty(type, counts.get(type).getAsInt() + 1);
            }
        }
        return counts;
    }

    private JsonElement updateMe(Call call) {
        Account account = me(call.session);
        String email = call.string("email");
        if (email != null) {
            Map<String, List<String>> errors = new LinkedHashMap<>();
            checkEmail(email, account, errors);
            if (!errors.isEmpty()) {
                throw new ApiError(errors);
            }
        }
        for (String name : new String[]{"first_name", "last_name", "gender", "city", "country", "email", "main_persona"}) {
            String value = call.string(name);
            if (value != null) {
                account.json.addProperty(name, value);
            }
        }
        return account.json;
    }

    private Account me(Session session) {
        Account account = accounts.get(session.userId);
        if (account == null) {
            throw new ApiError(401, "The user of this token no longer exists.");
        }
        return account;
    }

    /** Adds the errors of an email that is missing, malformed or taken by another account. */
    private void checkEmail(String email, Account owner, Map<String, List<String>> errors) {
        if (blank(email)) {
            addError(errors, "email", "This field is required.");
        } else if (!EMAIL.matcher(email).matches()) {
            addError(errors, "email", "Enter a valid email address.");
        } else {
            Account taken = accountByEmail(email);
            if (taken != null && taken != owner) {
                addError(errors, "email", "A user with this email address already exists.");
            }
        }
    }

    private static void addError(Map<String, List<String>> errors, String field, String error) {
        errors.computeIfAbsent(field, k -> new ArrayList<>()).add(error);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private Account accountByEmail(String email) {
        for (Account account : accounts.values()) {
            if (account.json.get("email").getAsString().equalsIgnoreCase(email)) {
                return account;
            }
        }
        return null;
    }

    private JsonObject authResponse(long userId, String type) {
        JsonObject reply = signIn(userId);
        reply.addProperty("type", type);
        reply.add("user", accounts.get(userId).json);
        return reply;
    }

    /** A new token pair for the session; its previous refresh token stops working. */
    private JsonObject tokens(Session session) {
        session.refreshToken = randomString();
        long now = System.currentTimeMillis() / 1000;
        JsonObject payload = new JsonObject();
        payload.addProperty("user_id", session.userId);
        payload.addProperty("sid", session.id);
        payload.addProperty("jti", randomString());
        payload.addProperty("iat", now);
        payload.addProperty("exp", now + accessTokenLifetimeSeconds);
        // The app decodes the payload with android.util.Base64.DEFAULT, which refuses '-' and '_':
        // base64url of this ASCII JSON (no '>', '?', '~') never holds either.
        String signed = base64Url("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + base64Url(payload.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject reply = new JsonObject();
        reply.addProperty("token", signed + "." + base64Url(sign(signed)));
        reply.addProperty("refresh_token", session.refreshToken);
        return reply;
    }

    /** The live session of the request's bearer access token, else a 401. */
    private Session authenticate(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ") || header.length() == "Bearer ".length()) {
            throw new ApiError(401, "Authentication credentials were not provided.");
        }
        String[] parts = header.substring("Bearer ".length()).trim().split("\\.", -1);
        try {
            if (parts.length != 3 || !MessageDigest.isEqual(
                    sign(parts[0] + "." + parts[1]), Base64.getUrlDecoder().decode(parts[2]))) {
                throw new ApiError(401, "The access token is invalid.");
            }
            JsonObject payload = JsonParser.parseString(
                    new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            if (payload.get("exp").getAsLong() <= System.currentTimeMillis() / 1000) {
                throw new ApiError(401, "The access token has expired.");
            }
            Session session = sessions.get(payload.get("sid").getAsString());
            if (session == null) {
                throw new ApiError(401, "The session of this access token has ended.");
            }
            return session;
        } catch (IllegalArgumentException | IllegalStateException | JsonParseException e) {
            throw new ApiError(401, "The access token is invalid.");
        }
    }

    private byte[] sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.US_ASCII));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String randomString() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return base64Url(bytes);
    }

    private static String base64Url(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
