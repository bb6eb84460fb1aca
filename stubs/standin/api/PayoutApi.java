// Part of the stand-in for the app's REST API server (see ApiServer): payout details and the bank
// account fields TransferWise asks for. TransferWise and PayPal are payment services: nothing
// reaches them; the account requirements come from a small table kept here.
package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * GET /v2/me/payout: the user's payout details {"created", "payment_data"}, 404 while none are
 * saved. PATCH /v2/me/payout {"payment_data": {...}}: replaces them after checking the fields of
 * its type (a TransferWise account against its requirements). POST
 * /v2/transferwise/account-requirements {currency, type, details}: the account types of the
 * currency, each with its fields; the fields of the type sent follow the details sent (a US address
 * asks for the state).
 */
class PayoutApi {

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    /** The fields each legacy bank type needs (PayoutActivity's forms). */
    private static final Map<String, String[]> LEGACY_FIELDS = Map.of(
            "bank_eg", new String[]{"full_name", "date_of_birth", "address", "bank_name", "swift_code", "account_number"},
            "bank_us", new String[]{"first_name", "last_name", "account_number", "routing_number", "address"},
            "bank_other", new String[]{"first_name", "last_name", "date_of_birth", "country", "address", "iban"});

    private final Map<Long, JsonObject> payouts = new HashMap<>();

    PayoutApi(ApiServer api) {
        api.route("GET", "/v2/me/payout", true, call -> {
            JsonObject payout = payouts.get(call.session.userId);
            if (payout == null) {
                throw new ApiServer.ApiError(404, "Not found.");
            }
            return payout;
        });
        api.route("PATCH", "/v2/me/payout", true, call -> {
            JsonElement data = call.body.get("payment_data");
            if (data == null || !data.isJsonObject()) {
                throw new ApiServer.ApiError(Map.of("payment_data", List.of("This field is required.")));
            }
            check(data.getAsJsonObject());
            JsonObject payout = new JsonObject();
            payout.addProperty("created", Instant.now().toString());
            payout.add("payment_data", data);
            payouts.put(call.session.userId, payout);
            return payout;
        });
        api.route("POST", "/v2/transferwise/account-requirements", true, call -> {
            String currency = call.string("currency");
            JsonElement details = call.body.get("details");
            return requirements(currency, call.string("type"),
                    details != null && details.isJsonObject() ? flatten(details.getAsJsonObject()) : Map.of());
        });
    }

    /** Throws the field errors of payment data that its type can't be paid with. */
    private void check(JsonObject data) {
        String type = string(data, "type");
        Map<String, List<String>> errors = new LinkedHashMap<>();
        if ("paypal".equals(type)) {
            String email = string(data, "email");
            if (email == null || !EMAIL.matcher(email).matches()) {
                errors.put("email", List.of("Enter a valid email address."));
            }
        } else if ("transferwise".equals(type)) {
            JsonElement account = data.get("account");
            if (account == null || !account.isJsonObject()) {
                errors.put("account", List.of("This field is required."));
            } else {
                checkAccount(account.getAsJsonObject(), errors);
            }
        } else if (LEGACY_FIELDS.containsKey(type)) {
            for (String name : LEGACY_FIELDS.get(type)) {
                if (blank(string(data, name))) {
                    errors.put(name, List.of("This field is required."));
                }
            }
        } else {
            errors.put("type", List.of("\"" + type + "\" is not a valid choice."));
        }
        if (!errors.isEmpty()) {
            throw new ApiServer.ApiError(errors);
        }
    }

    /** A TransferWise account must fill each required field of its type, in the field's format. */
    private void checkAccount(JsonObject account, Map<String, List<String>> errors) {
        if (blank(string(account, "accountHolderName"))) {
            errors.put("accountHolderName", List.of("This field is required."));
        }
        JsonElement details = account.get("details");
        Map<String, String> values = details != null && details.isJsonObject() ? flatten(details.getAsJsonObject()) : Map.of();
        JsonObject requirement = null;
        for (JsonElement r : requirements(string(account, "currency"), string(account, "type"), values)) {
            if (r.getAsJsonObject().get("type").getAsString().equals(string(account, "type"))) {
                requirement = r.getAsJsonObject();
            }
        }
        if (requirement == null) {
            errors.put("type", List.of("Not an account type of this currency."));
            return;
        }
        for (JsonElement field : requirement.getAsJsonArray("fields")) {
            JsonObject info = field.getAsJsonObject().getAsJsonArray("group").get(0).getAsJsonObject();
            String key = info.get("key").getAsString();
            String value = values.get(key);
            if (blank(value)) {
                if (info.get("required").getAsBoolean()) {
                    errors.put(key, List.of("This field is required."));
                }
            } else if (info.has("validationRegexp") && !Pattern.matches(info.get("validationRegexp").getAsString(), value)) {
                errors.put(key, List.of("Invalid format."));
            }
        }
    }

    /**
     * The account types of the currency with their fields; details picks the fields of the type
     * sent. An unknown currency answers 400 with TransferWise's {"errors": [{"message"}]}.
     */
    private JsonArray requirements(String currency, String type, Map<String, String> details) {
        JsonArray list = new JsonArray();
        if ("EUR".equals(currency)) {
            list.add(requirement("iban", "IBAN", field("IBAN", text("IBAN", "^[A-Z]{2}[0-9]{2}[A-Z0-9]{11,30}$"))));
        } else if ("GBP".equals(currency)) {
            list.add(requirement("sort_code", "Local bank account",
                    field("UK sort code", text("sortCode", "^[0-9]{2}-?[0-9]{2}-?[0-9]{2}$")),
                    field("Account number", text("accountNumber", "^[0-9]{8}$"))));
            list.add(requirement("iban", "IBAN", field("IBAN", text("IBAN", "^GB[0-9]{2}[A-Z0-9]{18}$"))));
        } else if ("USD".equals(currency)) {
            list.add(requirement("aba", "Local bank account",
                    field("ACH routing number", text("abartn", "^[0-9]{9}$")),
                    field("Account number", text("accountNumber", "^[0-9]{4,17}$")),
                    field("Account type", choice("radio", "accountType", false, "CHECKING", "Checking", "SAVINGS", "Savings"))));
            list.add(requirement("swift_code", "SWIFT",
                    field("SWIFT / BIC code", text("swiftCode", "^[A-Z]{6}[A-Z0-9]{2}([A-Z0-9]{3})?$")),
                    field("IBAN / Account number", text("accountNumber", "^[A-Z0-9]{4,34}$"))));
        } else {
            // Only EUR, GBP and USD have a table here, so a currency such as AUD or CAD, for which
            // Wise's account-requirements service does return account types, gets this 400 in this
            // stub.
            ApiServer.ApiError error = new ApiServer.ApiError(400, "The currency " + currency + " can't be paid out.");
            JsonObject message = new JsonObject();
            message.addProperty("message", error.getMessage());
            JsonArray errors = new JsonArray();
            errors.add(message);
            error.body.add("errors", errors);
            throw error;
        }
        // Every type is paid to an address; its country decides whether a state is asked for.
        for (JsonElement r : list) {
            JsonArray fields = r.getAsJsonObject().getAsJsonArray("fields");
            // This stub offers five countries for the address, whereas Wise's address.country
            // select lists every country it accepts.
            fields.add(field("Country", choice("select", "address.country", true,
                    "DE", "Germany", "EG", "Egypt", "FR", "France", "GB", "United Kingdom", "US", "United States")));
            if (r.getAsJsonObject().get("type").getAsString().equals(type) && "US".equals(details.get("address.country"))) {
                fields.add(field("State", choice("select", "address.state", false, "CA", "California", "NY", "New York", "TX", "Texas")));
            }
            fields.add(field("City", text("address.city", null)));
            fields.add(field("Address", text("address.firstLine", null)));
            fields.add(field("Post code", text("address.postCode", null)));
        }
        return list;
    }

    private static JsonObject requirement(String type, String title, JsonObject... fields) {
        JsonObject requirement = new JsonObject();
        requirement.addProperty("type", type);
        requirement.addProperty("title", title);
        JsonArray list = new JsonArray();
        for (JsonObject field : fields) {
            list.add(field);
        }
        requirement.add("fields", list);
        return requirement;
    }

    private static JsonObject field(String name, JsonObject info) {
        JsonObject field = new JsonObject();
        field.addProperty("name", name);
        JsonArray group = new JsonArray();
        group.add(info);
        field.add("group", group);
        return field;
    }

    private static JsonObject text(String key, String regexp) {
        JsonObject info = new JsonObject();
        info.addProperty("type", "text");
        info.addProperty("key", key);
        info.addProperty("required", true);
        info.addProperty("refreshRequirementsOnChange", false);
        if (regexp != null) {
            info.addProperty("validationRegexp", regexp);
        }
        return info;
    }

    /** A select or radio field; keysAndNames alternates each allowed key with its name. */
    private static JsonObject choice(String type, String key, boolean refresh, String... keysAndNames) {
        JsonObject info = new JsonObject();
        info.addProperty("type", type);
        info.addProperty("key", key);
        info.addProperty("required", true);
        info.addProperty("refreshRequirementsOnChange", refresh);
        JsonArray allowed = new JsonArray();
        for (int i = 0; i < keysAndNames.length; i += 2) {
            JsonObject value = new JsonObject();
            value.addProperty("key", keysAndNames[i]);
            value.addProperty("name", keysAndNames[i + 1]);
            allowed.add(value);
        }
        info.add("valuesAllowed", allowed);
        return info;
    }

    /** Details as the fields name them: {"address": {"city": "X"}} gives "address.city" -> "X". */
    private static Map<String, String> flatten(JsonObject details) {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : details.entrySet()) {
            if (e.getValue().isJsonObject()) {
                flatten(e.getValue().getAsJsonObject()).forEach((k, v) -> values.put(e.getKey() + "." + k, v));
            } else if (e.getValue().isJsonPrimitive()) {
                values.put(e.getKey(), e.getValue().getAsString());
            }
        }
        return values;
    }

    private static String string(JsonObject object, String name) {
        JsonElement e = object.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
