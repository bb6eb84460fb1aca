package standin.api;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Test-side access to the API stand-in's data: what a test sets up that the stand-in's own
 * endpoints of other areas would leave behind, and what the shipment tests read back.
 */
public class StandIn {

    /** What the phone endpoints leave on a user once a number is added and verified. */
    public static void verifiedPhone(ApiServer api, long userId, String number) {
        api.user(userId).addProperty("default_phone", number);
        api.user(userId).addProperty("is_phone_verified", true);
    }

    /** The shipments the stand-in holds, oldest first, as copies. */
    public static List<JsonObject> shipments(ApiServer api) {
        synchronized (api) {
            List<JsonObject> list = new ArrayList<>();
            api.shipments.values().forEach(shipment -> list.add(shipment.deepCopy()));
            return list;
        }
    }
}
