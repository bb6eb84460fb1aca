// Part of the stand-in for the app's REST API server (see ApiServer): trips and shipments that meet.
package standin.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * GET /v2/matches?trip_id=..&type=other|mine: the published shipments of other users (other) or
 * of the caller (mine) that meet the trip; GET /v2/matches?shipment_id=..&type=other|mine: the
 * published trips that meet the shipment. A trip meets a shipment when both go between the same
 * countries (and the same cities where both name one) and the trip departs on or before the
 * shipment's expiry date. Paged as ApiServer.page pages.
 */
class MatchesApi {

    MatchesApi(ApiServer api) {
        api.route("GET", "/v2/matches", true, call -> {
            String tripId = call.query("trip_id");
            String shipmentId = call.query("shipment_id");
            boolean mine = "mine".equals(call.query("type"));
            List<JsonObject> matches = new ArrayList<>();
            if (tripId != null) {
                JsonObject trip = find(api.trips, tripId);
                for (JsonObject shipment : api.shipments.values()) {
                    if (ofCaller(shipment, call, mine) && meet(trip, shipment)) {
                        matches.add(shipment);
                    }
                }
            } else if (shipmentId != null) {
                JsonObject shipment = find(api.shipments, shipmentId);
                for (JsonObject trip : api.trips.values()) {
                    if (ofCaller(trip, call, mine) && meet(trip, shipment)) {
                        matches.add(trip);
                    }
                }
            } else {
                throw new ApiServer.ApiError(400, "Either trip_id or shipment_id is required.");
            }
            return api.page(call, matches);
        });
    }

    private static JsonObject find(Map<Long, JsonObject> store, String id) {
        JsonObject found;
        try {
            found = store.get(Long.parseLong(id));
        } catch (NumberFormatException e) {
            found = null;
        }
        if (found == null) {
            throw new ApiServer.ApiError(404, "Not found.");
        }
        return found;
    }

    /** Published, and the caller's own for "mine", another user's for "other". */
    private static boolean ofCaller(JsonObject entry, ApiServer.Call call, boolean mine) {
        boolean own = entry.getAsJsonObject("user").get("id").getAsLong() == call.session.userId;
        return !flag(entry, "is_draft") && own == mine;
    }

    static boolean meet(JsonObject trip, JsonObject shipment) {
        for (String end : new String[]{"from", "to"}) {
            String tripCountry = text(trip, end + "_country");
            if (tripCountry == null || !tripCountry.equalsIgnoreCase(text(shipment, end + "_country"))) {
                return false;
            }
            String tripCity = text(trip, end + "_city");
            String shipmentCity = text(shipment, end + "_city");
            if (tripCity != null && shipmentCity != null && !tripCity.equalsIgnoreCase(shipmentCity)) {
                return false;
            }
        }
        String departure = text(trip, "departure_time");
        String expiry = text(shipment, "expiry_date");
        // Both start with yyyy-MM-dd, so their date parts compare as text.
        return departure == null || expiry == null
                || departure.substring(0, Math.min(10, departure.length())).compareTo(expiry) <= 0;
    }

    private static String text(JsonObject json, String name) {
        JsonElement e = json.get(name);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? null : e.getAsString();
    }

    private static boolean flag(JsonObject json, String name) {
        JsonElement e = json.get(name);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }
}
