// Part of the stand-in for the app's REST API server (see ApiServer): reports and contact messages.
package standin.api;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * POST /v2/reports: a report (type, subject, message, and the id of what is reported, if any) kept
 * with the user who sent it. Type, subject and message are required.
 */
class ReportsApi {

    private final List<JsonObject> reports = new ArrayList<>();

    ReportsApi(ApiServer api) {
        api.route("POST", "/v2/reports", true, call -> {
            Map<String, List<String>> errors = new LinkedHashMap<>();
            for (String name : new String[]{"type", "subject", "message"}) {
                String value = call.string(name);
                if (value == null || value.trim().isEmpty()) {
                    errors.put(name, List.of("This field is required."));
                }
            }
            if (!errors.isEmpty()) {
                throw new ApiServer.ApiError(errors);
            }
            JsonObject report = call.body.deepCopy();
            report.addProperty("reporter", call.session.userId);
            reports.add(report);
            return report;
        });
    }

    /** The reports received, oldest first, each with the id of its sender under "reporter". */
    List<JsonObject> all() {
        return new ArrayList<>(reports);
    }
}
