// Part of the stand-in for the app's REST API server (see ApiServer): the user's phones and their
// verification, and the identity document (a passport photo or an identity check's access key).
package standin.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import standin.Multipart;

/**
 * POST /v2/me/phones adds a number (adding one the user has again gives the same record back);
 * GET /v2/me/phones/{id}/verify issues a new code for it (no SMS is sent: verificationCode gives
 * it to a test) and GET .../verify/check compares the code. The default phone shows in the user as
 * "default_phone", and "is_phone_verified" follows whether that phone is verified.
 * GET v2/me/document-type says which identity check the user goes through ("passport" photo unless
 * set otherwise); POST /v2/me/document takes either a photo (multipart: document_type and the
 * image) or an identity check's access key (JSON: document_type and
 * extra_data.authentication_key), keeps it and marks the user's document submitted.
 */
public class VerificationApi {

    private static final Map<ApiServer, VerificationApi> BY_SERVER = new WeakHashMap<>();
    private static final Pattern NUMBER = Pattern.compile("\\+[1-9][0-9]{6,14}");
    private static final int CODE_LENGTH = 4;

    private static class Phone {
        final long id;
        final long userId;
        final String number;
        boolean verified;
        String code;

        Phone(long id, long userId, String number) {
            this.id = id;
            this.userId = userId;
            this.number = number;
        }

        JsonObject json(boolean isDefault) {
            JsonObject json = new JsonObject();
            json.addProperty("id", id);
            json.addProperty("number", number);
            json.addProperty("is_default", isDefault);
            return json;
        }
    }

    private final ApiServer api;
    private final SecureRandom random = new SecureRandom();
    private final Map<Long, Phone> phones = new LinkedHashMap<>();
    private final Map<Long, String> documentTypes = new HashMap<>();
    private final Map<Long, List<JsonObject>> documents = new HashMap<>();

    VerificationApi(ApiServer api) {
        this.api = api;
        synchronized (BY_SERVER) {
            BY_SERVER.put(api, this);
        }
        api.route("POST", "/v2/me/phones", true, this::addPhone);
        api.route("GET", "/v2/me/phones/(\\d+)/verify", true, this::sendCode);
        api.route("GET", "/v2/me/phones/(\\d+)/verify/check", true, this::checkCode);
        api.route("GET", "/v2/me/document-type", true, call -> {
            JsonObject type = new JsonObject();
            type.addProperty("type", documentTypes.getOrDefault(call.session.userId, "passport"));
            return type;
        });
        api.route("POST", "/v2/me/document", true, this::submitDocument);
    }

    /** The verification part of the server. */
    public static VerificationApi of(ApiServer api) {
        synchronized (BY_SERVER) {
            return BY_SERVER.get(api);
        }
    }

    /** The code last issued for the number and not yet used, or null. */
    public String verificationCode(String number) {
        synchronized (api) {
            for (Phone phone : phones.values()) {
                if (phone.number.equals(number) && phone.code != null) {
                    return phone.code;
                }
            }
            return null;
        }
    }

    /** Sets which identity check the user goes through (GET v2/me/document-type). */
    public void setDocumentType(long userId, String type) {
        synchronized (api) {
            documentTypes.put(userId, type);
        }
    }

    /**
     * The documents the user submitted, oldest first: {"document_type", "authentication_key"} for
     * an identity check, {"document_type", "file_name", "bytes"} for a photo.
     */
    public List<JsonObject> documents(long userId) {
        synchronized (api) {
            return new ArrayList<>(documents.getOrDefault(userId, new ArrayList<>()));
        }
    }

    private JsonElement addPhone(ApiServer.Call call) {
        String number = call.string("number");
        if (number == null || number.trim().isEmpty()) {
            throw new ApiServer.ApiError(Map.of("number", List.of("This field is required.")));
        }
        number = number.trim();
        if (!NUMBER.matcher(number).matches()) {
            throw new ApiServer.ApiError(Map.of("number", List.of("Enter a valid phone number.")));
        }
        long userId = call.session.userId;
        Phone phone = null;
        for (Phone p : phones.values()) {
            if (p.userId == userId && p.number.equals(number)) {
                phone = p;
            }
        }
        if (phone == null) {
            phone = new Phone(phones.size() + 1, userId, number);
            phones.put(phone.id, phone);
        }
        JsonElement isDefault = call.body.get("is_default");
        if (isDefault != null && !isDefault.isJsonNull() && isDefault.getAsBoolean()) {
            JsonObject user = api.user(userId);
            user.addProperty("default_phone", phone.number);
            user.addProperty("is_phone_verified", phone.verified);
        }
        return phone.json(phone.number.equals(defaultPhone(userId)));
    }

    private JsonElement sendCode(ApiServer.Call call) {
        String via = call.query("via");
        if (via != null && !via.equals("sms") && !via.equals("call")) {
            throw new ApiServer.ApiError(400, "Unknown way to send the code: " + via + ".");
        }
        Phone phone = ownPhone(call);
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            code.append(random.nextInt(10));
        }
        phone.code = code.toString();
        return new JsonObject();
    }

    private JsonElement checkCode(ApiServer.Call call) {
        Phone phone = ownPhone(call);
        String code = call.query("code");
        if (phone.code == null) {
            throw new ApiServer.ApiError(400, "No code was sent to this number.");
        }
        if (!phone.code.equals(code)) {
            throw new ApiServer.ApiError(400, "The code is not valid.");
        }
        phone.code = null;
        phone.verified = true;
        if (phone.number.equals(defaultPhone(phone.userId))) {
            api.user(phone.userId).addProperty("is_phone_verified", true);
        }
        return new JsonObject();
    }

    private JsonElement submitDocument(ApiServer.Call call) {
        JsonObject document = new JsonObject();
        if (call.parts.isEmpty()) {
            String type = call.string("document_type");
            JsonElement extra = call.body.get("extra_data");
            JsonElement key = extra != null && extra.isJsonObject() ? extra.getAsJsonObject().get("authentication_key") : null;
            if (type == null || type.isEmpty()) {
                throw new ApiServer.ApiError(Map.of("document_type", List.of("This field is required.")));
            }
            if (key == null || key.isJsonNull() || key.getAsString().isEmpty()) {
                throw new ApiServer.ApiError(Map.of("authentication_key", List.of("This field is required.")));
            }
            document.addProperty("document_type", type);
            document.addProperty("authentication_key", key.getAsString());
        } else {
            Multipart.Part type = call.parts.get("document_type");
            Multipart.Part image = call.parts.get("image");
            if (type == null || type.text().isEmpty()) {
                throw new ApiServer.ApiError(Map.of("document_type", List.of("This field is required.")));
            }
            if (image == null || image.fileName == null || image.bytes.length == 0) {
                throw new ApiServer.ApiError(Map.of("image", List.of("No file was submitted.")));
            }
            document.addProperty("document_type", type.text());
            document.addProperty("file_name", image.fileName);
            document.addProperty("bytes", image.bytes.length);
        }
        documents.computeIfAbsent(call.session.userId, k -> new ArrayList<>()).add(document);
        JsonObject user = api.user(call.session.userId);
        user.addProperty("is_document_submitted", true);
        user.addProperty("is_document_verified", false);
        return new JsonObject();
    }

    /** The caller's phone of the path's id, else a 404. */
    private Phone ownPhone(ApiServer.Call call) {
        Phone phone = phones.get(Long.parseLong(call.path.group(1)));
        if (phone == null || phone.userId != call.session.userId) {
            throw new ApiServer.ApiError(404, "Not found.");
        }
        return phone;
    }

    private String defaultPhone(long userId) {
        JsonElement number = api.user(userId).get("default_phone");
        return number == null || number.isJsonNull() ? null : number.getAsString();
    }
}
