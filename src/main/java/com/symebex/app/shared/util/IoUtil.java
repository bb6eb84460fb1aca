/*
 * Reads a text asset from the app's assets into a string, line by line.
 */
package com.symebex.app.shared.util;

import com.symebex.app.HitchhikerApp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class IoUtil {

    public static String fromAssets(String asset) {
        InputStream inputStream = null;
        try {
            inputStream = HitchhikerApp
                    .context
                    .getAssets()
                    .open(asset);

            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader reader = new BufferedReader(inputStreamReader);
            StringBuilder builder = new StringBuilder();
            String line;

            while((line = reader.readLine()) != null) {
                // Every line gets a trailing newline. A file without a final newline still ends
                // with one, and CR LF endings become LF.
                builder.append(line).append("\n");
            }

            inputStream.close();

            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtil.log(e);

            // Any failure yields an empty string, which looks the same as an empty asset.
            return "";
        } finally {
            // Closing in finally covers the error path. On success the stream was already closed,
            // and closing again has no effect.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
