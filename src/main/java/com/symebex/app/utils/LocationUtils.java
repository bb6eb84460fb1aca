/*
 * Reads text data from disk or from gzip streams. getStream opens a file inside a directory,
 * preferring the plain file and falling back to its ".gz" sibling, and returns its lines lazily.
 * decompress inflates a whole gzip stream into one string and logs failures through
 * CrashlyticsUtil.
 */
package com.symebex.app.utils;

import com.symebex.app.shared.util.CrashlyticsUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.stream.Stream;
import java.util.zip.GZIPInputStream;

public class LocationUtils {

    public static final String EUROPE = "europe";

    /**
     * Reads the lines of a file in the given directory, falling back to its gzipped ".gz" copy
     */
    static Stream<String> getStream(String region, String dataKey) throws IOException {
        // region is used as the parent directory path and dataKey as the file name inside it.
        File uncompressed = new File(region, dataKey);
        InputStream inputStream;
        if (uncompressed.exists()) {
            inputStream = new FileInputStream(uncompressed);
        } else {
            // If neither file exists, opening the ".gz" copy throws FileNotFoundException to the
            // caller.
            File compressed = new File(region, dataKey + ".gz");
            inputStream = new GZIPInputStream(new FileInputStream(compressed));
        }
        // The reader uses the platform default charset and is not closed by this method, because
        // the lines are read only as the stream is consumed.
        return new BufferedReader(
                new InputStreamReader(
                        inputStream)).lines();
    }

    public static String decompress(InputStream in) {
        String decompressed = "";
        try (GZIPInputStream gzipIn = new GZIPInputStream(in);
             BufferedReader reader = new BufferedReader(new InputStreamReader(gzipIn, "UTF-8"))) {
            StringBuilder decompressedBuilder = new StringBuilder();
            String line;
            // readLine strips line terminators and nothing adds them back, so the input "a\nb"
            // yields "ab".
            while ((line = reader.readLine()) != null) {
                decompressedBuilder.append(line);
            }
            reader.close();
            gzipIn.close();
            decompressed = decompressedBuilder.toString();

        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
        return decompressed;
    }
}
