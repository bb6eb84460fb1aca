/*
 * Joins list items into one string with a separator, checks lists for null or empty, and builds a
 * list filled with one value.
 */
package com.symebex.app.shared.util;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ListUtil {

    public static <T> String commaSeparated(List<T> list) {
        // The separator is the app's comma string resource plus a space.
        return separated(list, HitchhikerApp.context.getString(R.string.comma) + " ");
    }

    public static <T> String lineSeparated(List<T> list) {
        return separated(list, "\n");
    }

    public static <T> String separated(List<T> list, String separator) {
        if(emptyOrNull(list)) {
            return "";
        }

        // Items go through Objects.toString, so a null item appears as "null". reduce joins left
        // to right, so [1, 2, 3] with ", " gives "1, 2, 3".
        Optional<String> optProduce = Stream.of(list)
                .map(Objects::toString)
                .reduce((x, y) -> x + separator + y);

        if(optProduce.isPresent()) {
            return optProduce.get();
        }

        // Reached only if reduce yields nothing, which a non-empty list does not.
        return "";
    }

    public static <T> boolean emptyOrNull(List<T> list) {
        return list == null || list.isEmpty();
    }

    public static <T> boolean notEmptyOrNull(List<T> list) {
        return !emptyOrNull(list);
    }

    public static <T> List<T> prefilledList(int count, T defValue) {
        // The same defValue reference fills every slot, so a mutable value is shared. A negative
        // count throws from the ArrayList constructor.
        List<T> result = new ArrayList<>(count);

        for (int i = 0; i < count; i++) {
            result.add(defValue);
        }

        return result;
    }
}
