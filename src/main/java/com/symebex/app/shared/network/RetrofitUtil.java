/*
 * Parses an error response string into HttpExceptionContract with a new Gson instance. A parse
 * failure is logged to Crashlytics and null is returned instead, so callers must check for null.
 */
package com.symebex.app.shared.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.symebex.app.data.model.api.HttpExceptionContract;
import com.symebex.app.shared.util.CrashlyticsUtil;

public class RetrofitUtil {
    public static HttpExceptionContract parseHttpExceptionModel(String response) {
        try {
            Gson gson = new GsonBuilder().create();
            return gson.fromJson(response, HttpExceptionContract.class);

        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
        return null;
    }
}
