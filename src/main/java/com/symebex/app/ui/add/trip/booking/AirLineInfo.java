/*
 * Loads the airline list bundled as a gzip-compressed JSON asset, decompresses it to text and
 * parses it into Airline objects, logging and reporting any failure.
 */
package com.symebex.app.ui.add.trip.booking;

import com.symebex.app.HitchhikerApp;
import com.symebex.app.shared.util.CrashlyticsUtil;
import com.symebex.app.shared.util.gson.GsonUtil;
import com.symebex.app.ui.add.trip.booking.model.Airline;
import com.symebex.app.utils.LocationUtils;

import java.io.InputStream;
import java.util.List;

public class AirLineInfo {

    private static final String JSON_FILE_NAME = "airlines.json.gzip";

    public static List<Airline> list() {

        try {

            InputStream gzipJson = HitchhikerApp.context.getAssets().open(JSON_FILE_NAME);
            String airlineJson = LocationUtils.decompress(gzipJson);
            return GsonUtil.fromJsonList(airlineJson, Airline[].class);

        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtil.log(e);
            // Callers must check for null: every failure ends here with null rather than an empty
            // list, including a missing asset, bad compression or malformed JSON.
            return null;
        }
    }

}
