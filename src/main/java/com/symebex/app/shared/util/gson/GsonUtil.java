package com.symebex.app.shared.util.gson;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * One shared Gson instance. Parsing is lenient, as Gson's fromJson(String) is: null or empty input
 * gives null.
 */
public class GsonUtil {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * Parses a JSON array into a modifiable list, or null for null or empty input.
     */
    public static <T> List<T> fromJsonList(String json, Class<T[]> arrayClass) {
        T[] array = gson.fromJson(json, arrayClass);
        return array == null ? null : new ArrayList<>(Arrays.asList(array));
    }

    public static Map<String, String> mapFromJson(String json) {
        return gson.fromJson(json, new TypeToken<Map<String, String>>() {
        }.getType());
    }
}
