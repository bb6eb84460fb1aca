package standin.api;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Test-side access to the API stand-in's data: what the shipment tests read back.
 */
public class StandIn {

    /** The shipments the stand-in holds, oldest first, as copies. */
    public static List<JsonObject> shipments(ApiServer api) {
        synchronized (api) {
            List<JsonObject> list = new ArrayList<>();
            api.shipments.values().forEach(shipment -> list.add(shipment.deepCopy()));
            return list;
        }
    }
}
