// Part of the stand-in for the app's REST API server (see ApiServer): trips.
package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * POST /v2/trips and GET/PATCH/DELETE /v2/trips/{trip_id}: trips in the JSON shape of the app's
 * Trip, kept in api.trips with their owner; only the owner edits or deletes one, and a draft is
 * seen by its owner alone. GET /v2/me/trips: the caller's trips, newest first, paged, filtered by
 * any number of status=pending (not yet departed) and status=ended (departed or completed).
 * GET /v2/trips/sell-bags-routes: the routes on which spare bag space is bought.
 */
class TripsApi {

    /** The routes on which spare bag space is bought, as from/to country codes. */
    static final String[][] SELL_BAG_ROUTES = {{"AE", "EG"}, {"GB", "EG"}, {"US", "EG"}};

    private static final String[] TEXTS = {"type", "from_city", "to_city", "notes"};
    private static final String[] TRANSPORT_MODES = {"flight", "train", "car"};
    private static final DateTimeFormatter API_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
    private static final DateTimeFormatter SENT_TIME =
            DateTimeFormatter.ofPattern("uuuu-MM-dd'T'HH:mm:ss[.SSS][XXX][XX][X]");

    private final ApiServer api;

    TripsApi(ApiServer api) {
        this.api = api;
        api.route("POST", "/v2/trips", true, call -> {
            JsonObject trip = new JsonObject();
            trip.addProperty("is_draft", false);
            trip.addProperty("is_completed", false);
            trip.addProperty("consumed_weight", 0);
            trip.addProperty("confirmed_deals", 0);
            trip.addProperty("total_earnings", 0);
            trip.addProperty("verification_state", "pending");
            update(trip, call.body, true);
            api.addTrip(call.session.userId, trip);
            return answer(trip);
        });
        api.route("GET", "/v2/trips/sell-bags-routes", true, call -> {
            JsonArray routes = new JsonArray();
            for (String[] route : SELL_BAG_ROUTES) {
                JsonObject json = new JsonObject();
                json.addProperty("from", route[0]);
                json.addProperty("to", route[1]);
                routes.add(json);
            }
            return routes;
        });
        api.route("GET", "/v2/trips/(\\d+)", true, call -> {
            JsonObject trip = find(call);
            if (flag(trip, "is_draft") && ownerId(trip) != call.session.userId) {
                throw new ApiServer.ApiError(404, "Not found.");
            }
            return answer(trip);
        });
        api.route("PATCH", "/v2/trips/(\\d+)", true, call -> {
            JsonObject trip = own(call);
            update(trip, call.body, false);
            return answer(trip);
        });
        api.route("DELETE", "/v2/trips/(\\d+)", true, call -> {
            api.trips.remove(own(call).get("id").getAsLong());
            return new JsonObject();
        });
        api.route("GET", "/v2/me/trips", true, call -> {
            List<String> statuses = queryAll(call, "status");
            for (String status : statuses) {
                if (!status.equals("pending") && !status.equals("ended")) {
                    throw new ApiServer.ApiError(400, "Unknown status: " + status);
                }
            }
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject trip : api.trips.values()) {
                if (ownerId(trip) != call.session.userId) {
                    continue;
                }
                String status = flag(answer(trip), "is_completed") ? "ended" : "pending";
                if (statuses.isEmpty() || statuses.contains(status)) {
                    mine.add(0, trip);
                }
            }
            return api.page(call, mine);
        });
    }

    private JsonObject find(ApiServer.Call call) {
        JsonObject trip = api.trips.get(Long.parseLong(call.path.group(1)));
        if (trip == null) {
            throw new ApiServer.ApiError(404, "Not found.");
        }
        return trip;
    }

    /** The trip of the path when the caller owns it; another user's gets a 403. */
    private JsonObject own(ApiServer.Call call) {
        JsonObject trip = find(call);
        if (ownerId(trip) != call.session.userId) {
            throw new ApiServer.ApiError(403, "You do not have permission to perform this action.");
        }
        return trip;
    }

    private static long ownerId(JsonObject trip) {
        return trip.getAsJsonObject("user").get("id").getAsLong();
    }

    /**
     * Copies the writable members the body has into the trip, after checking them all; a new trip
     * must name both countries, the departure, the transport mode and a weight.
     */
    private static void update(JsonObject trip, JsonObject body, boolean creating) {
        Map<String, List<String>> errors = new LinkedHashMap<>();
        if (creating) {
            for (String name : new String[]{"from_country", "to_country", "departure_time", "transport_mode",
                    "available_weight"}) {
                if (!body.has(name) || body.get(name).isJsonNull()) {
                    errors.put(name, List.of("This field is required."));
                }
            }
        }
        JsonObject changes = new JsonObject();
        for (String name : TEXTS) {
            if (body.has(name)) {
                changes.add(name, body.get(name));
            }
        }
        for (String name : new String[]{"from_country", "to_country"}) {
            String value = text(body, name);
            if (value != null && value.trim().isEmpty()) {
                errors.put(name, List.of("This field may not be blank."));
            } else if (value != null) {
                changes.addProperty(name, value.trim().toUpperCase());
            }
        }
        String mode = text(body, "transport_mode");
        if (mode != null) {
            if (List.of(TRANSPORT_MODES).contains(mode)) {
                changes.addProperty("transport_mode", mode);
            } else {
                errors.put("transport_mode", List.of("\"" + mode + "\" is not a valid choice."));
            }
        }
        String departure = text(body, "departure_time");
        if (departure != null) {
            try {
                changes.addProperty("departure_time",
                        API_TIME.format(OffsetDateTime.parse(departure, SENT_TIME).withOffsetSameInstant(ZoneOffset.UTC)));
            } catch (DateTimeParseException e) {
                errors.put("departure_time", List.of("Datetime has wrong format."));
            }
        }
        if (body.has("available_weight") && !body.get("available_weight").isJsonNull()) {
            double weight = body.get("available_weight").getAsDouble();
            if (weight > 0) {
                changes.addProperty("available_weight", weight);
            } else {
                errors.put("available_weight", List.of("Ensure this value is greater than 0."));
            }
        }
        if (body.has("less_likely_categories") && !body.get("less_likely_categories").isJsonNull()) {
            for (JsonElement id : body.getAsJsonArray("less_likely_categories")) {
                if (id.getAsLong() < 1 || id.getAsLong() > CategoriesApi.NAMES.length) {
                    errors.put("less_likely_categories", List.of("Invalid category id " + id + "."));
                }
            }
            changes.add("less_likely_categories", body.get("less_likely_categories"));
        }
        for (String name : new String[]{"is_draft", "duration", "booking_info"}) {
            if (body.has(name)) {
                changes.add(name, body.get(name));
            }
        }
        if (body.has("questions")) {
            checkQuestions(body.get("questions"), errors);
            changes.add("questions", body.get("questions"));
        }
        if (!errors.isEmpty()) {
            throw new ApiServer.ApiError(errors);
        }
        changes.entrySet().forEach(e -> trip.add(e.getKey(), e.getValue()));
    }

    /** The answers of the trip questions: at least one area and a from_date on or before to_date. */
    private static void checkQuestions(JsonElement questions, Map<String, List<String>> errors) {
        List<String> problems = new ArrayList<>();
        JsonObject json = questions.isJsonObject() ? questions.getAsJsonObject() : new JsonObject();
        JsonArray areas = json.has("areas") && json.get("areas").isJsonArray() ? json.getAsJsonArray("areas") : new JsonArray();
        if (areas.size() == 0) {
            problems.add("At least one area is required.");
        }
        try {
            LocalDate from = LocalDate.parse(String.valueOf(text(json, "from_date")));
            LocalDate to = LocalDate.parse(String.valueOf(text(json, "to_date")));
            if (from.isAfter(to)) {
                problems.add("from_date must not be after to_date.");
            }
        } catch (DateTimeParseException e) {
            problems.add("from_date and to_date must be dates (yyyy-MM-dd).");
        }
        if (!problems.isEmpty()) {
            errors.put("questions", problems);
        }
    }

    /** The trip as answered: completed once it has departed, requestable while published and open. */
    private static JsonObject answer(JsonObject trip) {
        try {
            String departure = text(trip, "departure_time");
            if (departure != null && OffsetDateTime.parse(departure, SENT_TIME).toInstant().isBefore(Instant.now())) {
                trip.addProperty("is_completed", true);
            }
        } catch (DateTimeParseException e) {
            // a departure stored in another form (seeded by a test) leaves the flag as it is
        }
        trip.addProperty("is_requestable", !flag(trip, "is_draft") && !flag(trip, "is_completed")
                && trip.has("available_weight") && trip.get("available_weight").getAsDouble() > 0);
        return trip;
    }

    /** Every value of a query parameter that may repeat (status=pending&status=ended). */
    private static List<String> queryAll(ApiServer.Call call, String name) {
        List<String> values = new ArrayList<>();
        String query = call.exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && URLDecoder.decode(kv[0], StandardCharsets.UTF_8).equals(name)) {
                    values.add(URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }

    private static String text(JsonObject json, String name) {
        JsonElement e = json.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean flag(JsonObject json, String name) {
        JsonElement e = json.get(name);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }
}
