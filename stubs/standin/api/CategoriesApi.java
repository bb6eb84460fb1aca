// Part of the stand-in for the app's REST API server (see ApiServer): the shipment categories.
package standin.api;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * GET /v2/shipments/categories: the categories the server keeps for shipments, read by the trip
 * forms (less likely categories) and the shipment forms, paged as ApiServer.page pages.
 */
class CategoriesApi {

    static final String[] NAMES = {"Electronics", "Clothes", "Books", "Cosmetics", "Food", "Medicine",
            "Toys", "Documents"};

    CategoriesApi(ApiServer api) {
        List<JsonObject> categories = new ArrayList<>();
        for (int i = 0; i < NAMES.length; i++) {
            JsonObject category = new JsonObject();
            category.addProperty("id", i + 1);
            category.addProperty("name", NAMES[i]);
            categories.add(category);
        }
        api.route("GET", "/v2/shipments/categories", true, call -> api.page(call, categories));
    }
}
