/*
 * Parses JSON into the given type with a new default Moshi. An IOException from the input is
 * printed and null is returned.
 */
package com.symebex.app.shared.util;

import com.squareup.moshi.Moshi;

import java.io.IOException;

public class MoshiUtil {

    public static <T> T fromJson(String json, Class<T> type) {
        Moshi moshi = new Moshi.Builder().build();
        try {
            return moshi.adapter(type).fromJson(json);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
