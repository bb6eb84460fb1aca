// Part of the stand-in for the app's REST API server (see ApiServer): the signed-in user's inbox,
// avatar, settings, promo code, devices and analytics data.
package standin.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.Multipart;

/**
 * GET /v2/me/notifications?type=..: the caller's notifications of that type, newest first, paged
 * as ApiServer.page pages; POST /v2/notifications/read {deeplink}: marks the caller's
 * notifications of that link read (the unread counts follow).
 * POST /v2/me/avatar: a multipart "image" file becomes the user's avatar.
 * GET/PATCH /v2/me/settings: the two notification switches, both on for a new user.
 * GET /v2/me/coupon: the promo code the user holds ({} with none); POST /v2/me/coupon {code}:
 * takes a code of the server's catalogue that has not expired, refuses any other.
 * POST /v2/me/devices {registration_id}, DELETE /v2/me/devices/{registration_id}: the push
 * registrations of the user. PATCH /v2/me/analytics-data {adid, gps_adid}: kept with the user.
 */
public class MeApi {

    private final Map<String, JsonObject> catalogue = new LinkedHashMap<>();
    private final Map<Long, JsonObject> settings = new HashMap<>();
    private final Map<Long, JsonObject> coupons = new HashMap<>();
    private final Map<Long, List<JsonObject>> devices = new HashMap<>();
    private final Map<Long, JsonObject> analytics = new HashMap<>();
    private long nextDeviceId = 1;
    private long avatars = 0;

    MeApi(ApiServer api) {
        coupon("WELCOME10", "percent", 10, 50.0, LocalDate.now().plusMonths(3).toString());
        coupon("FLAT5", "flat", 5, null, null);
        coupon("SPRING", "percent", 15, null, LocalDate.now().minusDays(1).toString());

        api.route("GET", "/v2/me/notifications", true, call -> {
            String type = call.query("type");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject notification : api.notifications.getOrDefault(call.session.userId, List.of())) {
                if (type == null || type.equals(notification.get("type").getAsString())) {
                    found.add(0, notification);
                }
            }
            return api.page(call, found);
        });
        api.route("POST", "/v2/notifications/read", true, call -> {
            String link = required(call, "deeplink");
            boolean found = false;
            for (JsonObject notification : api.notifications.getOrDefault(call.session.userId, List.of())) {
                if (link.equals(notification.get("deeplink").getAsString())) {
                    notification.addProperty("is_read", true);
                    found = true;
                }
            }
            if (!found) {
                throw new ApiServer.ApiError(404, "Not found.");
            }
            return new JsonObject();
        });

        api.route("POST", "/v2/me/avatar", true, call -> {
            Multipart.Part image = call.parts.get("image");
            if (image == null || image.bytes.length == 0) {
                throw new ApiServer.ApiError(Map.of("image", List.of("No file was submitted.")));
            }
            JsonObject user = api.user(call.session.userId);
            user.addProperty("avatar", api.baseUrl() + "/media/avatars/" + call.session.userId + "-" + ++avatars
                    + "-" + image.fileName);
            return user;
        });

        api.route("GET", "/v2/me/settings", true, call -> settings(call.session.userId));
        api.route("PATCH", "/v2/me/settings", true, call -> {
            JsonObject mine = settings(call.session.userId);
            for (String name : new String[]{"matches_notifications", "chat_notifications"}) {
                JsonElement value = call.body.get(name);
                if (value != null && !value.isJsonNull()) {
                    mine.addProperty(name, value.getAsBoolean());
                }
            }
            return mine;
        });

        api.route("GET", "/v2/me/coupon", true, call -> coupons.getOrDefault(call.session.userId, new JsonObject()));
        api.route("POST", "/v2/me/coupon", true, call -> {
            String code = required(call, "code").trim();
            JsonObject coupon = catalogue.get(code.toUpperCase());
            if (coupon == null) {
                throw new ApiServer.ApiError(Map.of("code", List.of("This promo code is not valid.")));
            }
            JsonElement until = coupon.get("valid_until");
            if (!until.isJsonNull() && LocalDate.parse(until.getAsString()).isBefore(LocalDate.now())) {
                throw new ApiServer.ApiError(Map.of("code", List.of("This promo code has expired.")));
            }
            coupons.put(call.session.userId, coupon);
            return coupon;
        });

        api.route("POST", "/v2/me/devices", true, call -> {
            String registration = required(call, "registration_id");
            List<JsonObject> mine = devices.computeIfAbsent(call.session.userId, k -> new ArrayList<>());
            for (JsonObject device : mine) {
                if (registration.equals(device.get("registration_id").getAsString())) {
                    return device;
                }
            }
            JsonObject device = new JsonObject();
            device.addProperty("id", nextDeviceId++);
            device.addProperty("registration_id", registration);
            mine.add(device);
            return device;
        });
        api.route("DELETE", "/v2/me/devices/([^/]+)", true, call -> {
            if (!removeDevice(call.session.userId, call.path.group(1))) {
                throw new ApiServer.ApiError(404, "Not found.");
            }
            return new JsonObject();
        });

        api.route("PATCH", "/v2/me/analytics-data", true, call -> {
            JsonObject data = analytics.computeIfAbsent(call.session.userId, k -> new JsonObject());
            for (String name : new String[]{"adid", "gps_adid"}) {
                String value = call.string(name);
                if (value != null) {
                    data.addProperty(name, value);
                }
            }
            return data;
        });
    }

    /** Forgets the user's device of the push registration id; false when there was none. */
    boolean removeDevice(long userId, String registration) {
        return devices.getOrDefault(userId, new ArrayList<>())
                .removeIf(device -> registration.equals(device.get("registration_id").getAsString()));
    }

    /** The push registration ids of the user's devices, oldest first. */
    List<String> registrations(long userId) {
        List<String> ids = new ArrayList<>();
        devices.getOrDefault(userId, new ArrayList<>()).forEach(d -> ids.add(d.get("registration_id").getAsString()));
        return ids;
    }

    /** Gives the user a verified default phone, as the phone verification leaves it (for tests). */
    public static void setPhone(ApiServer api, long userId, String phone) {
        synchronized (api) {
            api.user(userId).addProperty("default_phone", phone);
            api.user(userId).addProperty("is_phone_verified", true);
        }
    }

    private void coupon(String code, String type, double value, Double maxLimit, String validUntil) {
        JsonObject coupon = new JsonObject();
        coupon.addProperty("code", code);
        coupon.addProperty("type", type);
        coupon.addProperty("value", value);
        coupon.addProperty("max_limit", maxLimit);
        coupon.addProperty("valid_until", validUntil);
        catalogue.put(code, coupon);
    }

    private JsonObject settings(long userId) {
        return settings.computeIfAbsent(userId, k -> {
            JsonObject json = new JsonObject();
            json.addProperty("matches_notifications", true);
            json.addProperty("chat_notifications", true);
            return json;
        });
    }

    private static String required(ApiServer.Call call, String name) {
        String value = call.string(name);
        if (value == null || value.trim().isEmpty()) {
            throw new ApiServer.ApiError(Map.of(name, List.of("This field is required.")));
        }
        return value;
    }
}
