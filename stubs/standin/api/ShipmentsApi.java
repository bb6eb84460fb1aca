// Part of the stand-in for the app's REST API server (see ApiServer): shipments, their items and
// item photos, the fare, and the shopping sites with the product pages they point at.
package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import standin.Multipart;

/**
 * POST /v2/shipments, GET/PATCH/DELETE /v2/shipments/{id} (changes by the owner only),
 * POST /v2/shipments/fare, the items of a shipment (POST /v2/shipments/{id}/items,
 * PATCH/DELETE /v2/shipments/items/{id}) and their photos (multipart
 * POST /v2/shipments/items/{id}/images, DELETE /v2/shipments/items/images/{id}, the uploaded bytes
 * under /media/items/{id}), GET /v2/me/shipments (the caller's, status=pending|ended), and
 * GET /v2/shopping: shops whose product pages this server serves under /shop/products/{n}.
 *
 * <p>A shipment's total weight is the sum of its items' weight times quantity (kg); its cost (the
 * traveller's reward) is the fare of its items and route: see {@link #fare}.
 */
class ShipmentsApi {

    /** The fields of a shipment that its owner sets. */
    private static final String[] FIELDS = {"title", "description", "type", "from_city", "from_country", "to_city",
            "to_country", "expiry_date", "questions", "is_draft"};
    private static final String[] ITEM_FIELDS = {"name", "url", "price", "weight", "category", "quantity",
            "tracking_number", "size"};
    private static final int MAX_IMAGES = 5;

    /** The products of the stand-in's shops: name, price (USD), weight and size as their pages state them. */
    private static final String[][] PRODUCTS = {
            {"Brass desk lamp", "24.99", "2.5 pounds", "10 x 6 x 4 inches", "Lamp House"},
            {"Merino wool scarf", "19.50", "300 grams", "30 x 20 x 2 cm", "Knit Corner"},
    };

    private final ApiServer api;
    private final Map<Long, Multipart.Part> images = new LinkedHashMap<>();
    private long nextItemId = 1;
    private long nextImageId = 1;

    ShipmentsApi(ApiServer api) {
        this.api = api;
        api.route("POST", "/v2/shipments", true, this::create);
        api.route("POST", "/v2/shipments/fare", true, call -> {
            check(call.body, false);
            return fare(call.body);
        });
        api.route("GET", "/v2/shipments/(\\d+)", true, call -> {
            JsonObject shipment = shipment(call);
            if (flag(shipment, "is_draft") && !owned(call, shipment)) throw new ApiServer.ApiError(404, "Not found.");
            return shipment;
        });
        api.route("PATCH", "/v2/shipments/(\\d+)", true, this::update);
        api.route("DELETE", "/v2/shipments/(\\d+)", true, call -> {
            api.shipments.remove(own(call, shipment(call)).get("id").getAsLong());
            return new JsonObject();
        });
        api.route("POST", "/v2/shipments/(\\d+)/items", true, call -> {
            JsonObject shipment = own(call, shipment(call));
            JsonObject item = item(call.body, shipment.get("type").getAsString());
            shipment.getAsJsonArray("items").add(item);
            price(shipment);
            return item;
        });
        api.route("PATCH", "/v2/shipments/items/(\\d+)", true, this::updateItem);
        api.route("DELETE", "/v2/shipments/items/(\\d+)", true, call -> {
            JsonObject shipment = own(call, shipmentOfItem(id(call)));
            JsonArray items = shipment.getAsJsonArray("items");
            if (items.size() == 1) throw new ApiServer.ApiError(400, "A shipment needs at least one item.");
            items.remove(find(items, id(call)));
            price(shipment);
            return new JsonObject();
        });
        api.route("POST", "/v2/shipments/items/(\\d+)/images", true, this::upload);
        api.route("DELETE", "/v2/shipments/items/images/(\\d+)", true, call -> {
            for (JsonObject shipment : api.shipments.values()) {
                for (JsonElement item : shipment.getAsJsonArray("items")) {
                    JsonArray list = item.getAsJsonObject().getAsJsonArray("images");
                    JsonObject image = find(list, id(call));
                    if (image != null) {
                        own(call, shipment);
                        list.remove(image);
                        images.remove(id(call));
                        return new JsonObject();
                    }
                }
            }
            throw new ApiServer.ApiError(404, "Not found.");
        });
        api.route("GET", "/media/items/(\\d+)", false, call -> {
            Multipart.Part image = images.get(id(call));
            if (image == null) throw new ApiServer.ApiError(404, "Not found.");
            return call.answer(URLConnection.guessContentTypeFromName(image.fileName), image.bytes);
        });
        api.route("GET", "/v2/me/shipments", true, this::mine);
        api.route("GET", "/v2/shopping", true, call -> {
            JsonArray sites = new JsonArray();
            for (int i = 0; i < PRODUCTS.length; i++) {
                JsonObject site = new JsonObject();
                site.addProperty("name", PRODUCTS[i][4]);
                site.addProperty("url", api.baseUrl() + "/shop/products/" + (i + 1));
                sites.add(site);
            }
            JsonObject reply = new JsonObject();
            reply.add("results", sites);
            return reply;
        });
        api.route("GET", "/shop/products/(\\d+)", false, call -> call.answer("text/html; charset=utf-8",
                productPage(id(call), product(call)).getBytes(StandardCharsets.UTF_8)));
        api.route("GET", "/shop/images/(\\d+)\\.png", false, call -> call.answer("image/png", productImage(product(call))));
    }

    private JsonElement create(ApiServer.Call call) {
        check(call.body, true);
        JsonObject shipment = new JsonObject();
        for (String name : FIELDS) {
            if (call.body.has(name)) shipment.add(name, call.body.get(name).deepCopy());
        }
        JsonArray items = new JsonArray();
        for (JsonElement item : call.body.getAsJsonArray("items")) {
            items.add(item(item.getAsJsonObject(), call.string("type")));
        }
        shipment.add("items", items);
        shipment.addProperty("state", "initial");
        shipment.addProperty("verification_state", "pending");
        price(shipment);
        api.addShipment(call.session.userId, shipment);
        return shipment;
    }

    private JsonElement update(ApiServer.Call call) {
        JsonObject shipment = own(call, shipment(call));
        Map<String, List<String>> errors = new LinkedHashMap<>();
        for (String name : new String[]{"title", "to_country"}) {
            if (call.body.has(name) && blank(call.string(name))) errors.put(name, List.of("This field may not be blank."));
        }
        if (call.body.has("expiry_date")) checkDate(call.string("expiry_date"), errors);
        if (!errors.isEmpty()) throw new ApiServer.ApiError(errors);
        for (String name : FIELDS) {
            if (call.body.has(name) && !name.equals("type")) shipment.add(name, call.body.get(name).deepCopy());
        }
        price(shipment);
        return shipment;
    }

    private JsonElement updateItem(ApiServer.Call call) {
        JsonObject shipment = own(call, shipmentOfItem(id(call)));
        JsonObject item = find(shipment.getAsJsonArray("items"), id(call));
        JsonObject changed = item.deepCopy();
        for (String name : ITEM_FIELDS) {
            if (call.body.has(name)) changed.add(name, call.body.get(name).deepCopy());
        }
        checkItem(changed, shipment.get("type").getAsString());
        for (String name : ITEM_FIELDS) {
            if (changed.has(name)) item.add(name, changed.get(name));
        }
        price(shipment);
        return item;
    }

    /** Multipart parts with a file name each become a photo of the item; answers all its photos. */
    private JsonElement upload(ApiServer.Call call) {
        JsonObject shipment = own(call, shipmentOfItem(id(call)));
        JsonObject item = find(shipment.getAsJsonArray("items"), id(call));
        JsonArray list = item.getAsJsonArray("images");
        List<Multipart.Part> files = new ArrayList<>();
        for (Multipart.Part part : call.parts.values()) {
            if (part.fileName != null && part.bytes.length > 0) files.add(part);
        }
        if (files.isEmpty()) throw new ApiServer.ApiError(400, "No image was sent.");
        if (list.size() + files.size() > MAX_IMAGES) {
            throw new ApiServer.ApiError(400, "An item can have at most " + MAX_IMAGES + " photos.");
        }
        for (Multipart.Part file : files) {
            long id = nextImageId++;
            images.put(id, file);
            JsonObject image = new JsonObject();
            image.addProperty("id", id);
            image.addProperty("url", api.baseUrl() + "/media/items/" + id);
            list.add(image);
        }
        if (!shipment.has("icon")) shipment.add("icon", list.get(0).getAsJsonObject().get("url"));
        return list;
    }

    /** The caller's shipments, newest first; status=pending keeps those not ended, ended the others. */
    private JsonElement mine(ApiServer.Call call) {
        String status = call.query("status");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject shipment : api.shipments.values()) {
            if (shipment.getAsJsonObject("user").get("id").getAsLong() != call.session.userId) continue;
            boolean ended = LocalDate.parse(shipment.get("expiry_date").getAsString()).isBefore(LocalDate.now());
            if (status == null || status.equals(ended ? "ended" : "pending")) list.add(0, shipment);
        }
        return api.page(call, list);
    }

    /** The fields a fare needs (route and items) and, for a new shipment, the rest it must have. */
    private static void check(JsonObject body, boolean whole) {
        Map<String, List<String>> errors = new LinkedHashMap<>();
        String type = text(body, "type");
        if (whole) {
            if (blank(text(body, "title"))) errors.put("title", List.of("This field is required."));
            if (!"shopping".equals(type) && !"personal".equals(type)) {
                errors.put("type", List.of("Must be shopping or personal."));
            }
            checkDate(text(body, "expiry_date"), errors);
        }
        if (blank(text(body, "to_country"))) errors.put("to_country", List.of("This field is required."));
        JsonElement items = body.get("items");
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) {
            errors.put("items", List.of("At least one item is required."));
        } else {
            for (JsonElement item : items.getAsJsonArray()) {
                checkItem(item.getAsJsonObject(), whole ? type : null, "items.", errors);
            }
        }
        if (!errors.isEmpty()) throw new ApiServer.ApiError(errors);
    }

    private static void checkItem(JsonObject item, String type) {
        Map<String, List<String>> errors = new LinkedHashMap<>();
        checkItem(item, type, "", errors);
        if (!errors.isEmpty()) throw new ApiServer.ApiError(errors);
    }

    /** An item weighs something and is of a known category; a shopping item has a name and a price. */
    private static void checkItem(JsonObject item, String type, String prefix, Map<String, List<String>> errors) {
        if (number(item, "weight") <= 0) errors.put(prefix + "weight", List.of("Must be greater than 0."));
        if (item.has("quantity") && number(item, "quantity") < 1) errors.put(prefix + "quantity", List.of("Must be at least 1."));
        long category = (long) number(item, "category");
        if (item.has("category") && (category < 1 || category > CategoriesApi.NAMES.length)) {
            errors.put(prefix + "category", List.of("Unknown category."));
        }
        if ("shopping".equals(type)) {
            if (blank(text(item, "name"))) errors.put(prefix + "name", List.of("This field is required."));
            if (number(item, "price") <= 0) errors.put(prefix + "price", List.of("Must be greater than 0."));
        }
    }

    private static void checkDate(String date, Map<String, List<String>> errors) {
        try {
            if (LocalDate.parse(date == null ? "" : date).isBefore(LocalDate.now())) {
                errors.put("expiry_date", List.of("The date has passed."));
            }
        } catch (DateTimeParseException e) {
            errors.put("expiry_date", List.of("Enter a date as yyyy-MM-dd."));
        }
    }

    /** A new item of a shipment from what the app sent: its fields, a new id and no photos yet. */
    private JsonObject item(JsonObject sent, String type) {
        checkItem(sent, type);
        JsonObject item = new JsonObject();
        item.addProperty("id", nextItemId++);
        for (String name : ITEM_FIELDS) {
            if (sent.has(name)) item.add(name, sent.get(name).deepCopy());
        }
        if (number(item, "quantity") < 1) item.addProperty("quantity", 1);
        item.add("images", new JsonArray());
        return item;
    }

    /** Sets the shipment's total weight and cost from its items and route. */
    private static void price(JsonObject shipment) {
        shipment.addProperty("total_weight", round(weight(shipment)));
        shipment.add("cost", fare(shipment).get("cost"));
    }

    /**
     * The fare of a route and items: the cost starts at $5 plus $6 a kg ($12 a kg between two
     * countries, or from anywhere); for a shopping shipment its top adds 10% of the items' price.
     * The service fee is 10% of the cost.
     */
    private static JsonObject fare(JsonObject shipment) {
        String from = text(shipment, "from_country");
        boolean abroad = blank(from) || !from.equalsIgnoreCase(text(shipment, "to_country"));
        double value = 0;
        for (JsonElement e : shipment.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            value += number(item, "price") * Math.max(1, number(item, "quantity"));
        }
        double min = 5 + (abroad ? 12 : 6) * weight(shipment);
        double max = min + ("shopping".equals(text(shipment, "type")) ? 0.1 * value : 0);
        JsonObject fare = new JsonObject();
        fare.add("cost", range(min, max));
        fare.add("fee", range(0.1 * min, 0.1 * max));
        return fare;
    }

    private static double weight(JsonObject shipment) {
        double weight = 0;
        for (JsonElement e : shipment.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            weight += number(item, "weight") * Math.max(1, number(item, "quantity"));
        }
        return weight;
    }

    private static JsonObject range(double min, double max) {
        JsonObject range = new JsonObject();
        range.addProperty("min", round(min));
        range.addProperty("max", round(max));
        return range;
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private JsonObject shipment(ApiServer.Call call) {
        JsonObject shipment = api.shipments.get(id(call));
        if (shipment == null) throw new ApiServer.ApiError(404, "Not found.");
        return shipment;
    }

    private JsonObject shipmentOfItem(long itemId) {
        for (JsonObject shipment : api.shipments.values()) {
            if (find(shipment.getAsJsonArray("items"), itemId) != null) return shipment;
        }
        throw new ApiServer.ApiError(404, "Not found.");
    }

    private static boolean owned(ApiServer.Call call, JsonObject shipment) {
        return shipment.getAsJsonObject("user").get("id").getAsLong() == call.session.userId;
    }

    private static JsonObject own(ApiServer.Call call, JsonObject shipment) {
        if (!owned(call, shipment)) throw new ApiServer.ApiError(403, "Only the owner can change this shipment.");
        return shipment;
    }

    private static JsonObject find(JsonArray list, long id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static long id(ApiServer.Call call) {
        return Long.parseLong(call.path.group(1));
    }

    private static String[] product(ApiServer.Call call) {
        long id = id(call);
        if (id < 1 || id > PRODUCTS.length) throw new ApiServer.ApiError(404, "Not found.");
        return PRODUCTS[(int) id - 1];
    }

    /**
     * A shop's product page in the usual markup: Open Graph tags, a title, a price, a picture and a
     * details table with the weight and the size.
     */
    private String productPage(long n, String[] product) {
        String image = api.baseUrl() + "/shop/images/" + n + ".png";
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + product[0] + " | " + product[4]
                + "</title>\n<meta property=\"og:title\" content=\"" + product[0] + "\">\n"
                + "<meta property=\"og:image\" content=\"" + image + "\">\n"
                + "<meta property=\"product:price:amount\" content=\"" + product[1] + "\">\n"
                + "<meta property=\"product:price:currency\" content=\"USD\">\n"
                + "<meta name=\"description\" content=\"" + product[0] + " from " + product[4] + ".\">\n"
                + "</head><body>\n<header>" + product[4] + "</header>\n"
                + "<div id=\"dp\"><h1 id=\"title\"><span id=\"productTitle\"> " + product[0] + " </span></h1>\n"
                + "<div id=\"imgTagWrapperId\"><img id=\"landingImage\" alt=\"" + product[0] + "\" src=\"" + image
                + "\"></div>\n<div id=\"corePrice_feature_div\"><span class=\"a-price\"><span class=\"a-offscreen\">$"
                + product[1] + "</span></span></div>\n"
                + "<div id=\"feature-bullets\"><ul><li>" + product[0] + " from " + product[4] + "</li></ul></div>\n"
                + "<table id=\"productDetails_techSpec_section_1\">\n"
                + "<tr><th>Product Dimensions</th><td>" + product[3] + "</td></tr>\n"
                + "<tr><th>Item Weight</th><td>" + product[2] + "</td></tr>\n"
                + "</table></div>\n</body></html>\n";
    }

    /** The product's picture: a square of one colour. */
    private static byte[] productImage(String[] product) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(product[0].hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static String text(JsonObject json, String name) {
        JsonElement e = json.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static double number(JsonObject json, String name) {
        JsonElement e = json.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static boolean flag(JsonObject json, String name) {
        JsonElement e = json.get(name);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
