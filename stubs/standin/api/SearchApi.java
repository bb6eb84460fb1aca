// Part of the stand-in for the app's REST API server (see ApiServer): searching trips and shipments.
package standin.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * GET /v2/trips/search and GET /v2/shipments/search: the published trips / shipments of other
 * users, filtered on the query parameters the app sends (an empty or missing one filters nothing):
 * from_country, from_city, to_country, to_city, and for trips min_weight (available weight at
 * least) and max_departure (departing on or before that date), for shipments max_weight (total
 * weight at most) and min_expiry (expiring on or after that date). Paged as ApiServer.page pages.
 */
class SearchApi {

    SearchApi(ApiServer api) {
        api.route("GET", "/v2/trips/search", true, call -> {
            Double minWeight = number(call, "min_weight");
            String maxDeparture = call.query("max_departure");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject trip : api.trips.values()) {
                String departure = text(trip, "departure_time");
                if (listed(trip, call) && onRoute(trip, call)
                        && (minWeight == null || number(trip, "available_weight") >= minWeight)
                        && (blank(maxDeparture) || departure == null || date(departure).compareTo(maxDeparture) <= 0)) {
                    found.add(trip);
                }
            }
            return api.page(call, found);
        });
        api.route("GET", "/v2/shipments/search", true, call -> {
            Double maxWeight = number(call, "max_weight");
            String minExpiry = call.query("min_expiry");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject shipment : api.shipments.values()) {
                String expiry = text(shipment, "expiry_date");
                if (listed(shipment, call) && onRoute(shipment, call)
                        && (maxWeight == null || number(shipment, "total_weight") <= maxWeight)
                        && (blank(minExpiry) || expiry == null || date(expiry).compareTo(minExpiry) >= 0)) {
                    found.add(shipment);
                }
            }
            return api.page(call, found);
        });
    }

    /** Published and another user's. */
    private static boolean listed(JsonObject entry, ApiServer.Call call) {
        JsonElement draft = entry.get("is_draft");
        return (draft == null || draft.isJsonNull() || !draft.getAsBoolean())
                && entry.getAsJsonObject("user").get("id").getAsLong() != call.session.userId;
    }

    private static boolean onRoute(JsonObject entry, ApiServer.Call call) {
        for (String name : new String[]{"from_country", "from_city", "to_country", "to_city"}) {
            String asked = call.query(name);
            if (!blank(asked) && !asked.equalsIgnoreCase(text(entry, name))) {
                return false;
            }
        }
        return true;
    }

    /** Dates start with yyyy-MM-dd, so their date parts compare as text. */
    private static String date(String value) {
        return value.substring(0, Math.min(10, value.length()));
    }

    private static Double number(ApiServer.Call call, String name) {
        String value = call.query(name);
        if (blank(value)) {
            return null;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new ApiServer.ApiError(Map.of(name, List.of("A valid number is required.")));
        }
    }

    private static double number(JsonObject json, String name) {
        JsonElement e = json.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static String text(JsonObject json, String name) {
        JsonElement e = json.get(name);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? null : e.getAsString();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
