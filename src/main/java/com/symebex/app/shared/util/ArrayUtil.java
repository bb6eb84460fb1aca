/*
 * Copies a list into a typed array in iteration order.
 */
package com.symebex.app.shared.util;

import java.lang.reflect.Array;
import java.util.List;

public class ArrayUtil {
    public static <T> T[] toArray(List<T> list, Class<T> clazz) {
        // Array.newInstance builds an array whose runtime component type is clazz, so the cast
        // holds.
        T[] array = (T[]) Array.newInstance(clazz, list.size());

        int i = 0;
        for (T t : list) {
            array[i++] = t;
        }

        return array;
    }
}
