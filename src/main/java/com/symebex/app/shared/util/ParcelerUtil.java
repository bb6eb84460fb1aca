/*
 * Moves Parceler-wrapped values and lists in and out of Intent extras. wrap stores one wrapped
 * value, or each list item wrapped, under a key. parse and parseList unwrap them under the same
 * key.
 */
package com.symebex.app.shared.util;

import android.content.Intent;
import android.os.Parcelable;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public final class ParcelerUtil {

    public static <T> T parse(Intent data, String key) {
        // T is not checked here; a mismatch shows up as a ClassCastException where the result is
        // used.
        return Parcels.unwrap(data.getParcelableExtra(key));
    }

    public static <T> Intent wrap(String key, T params) {
        Intent intent = new Intent();
        intent.putExtra(key, Parcels.wrap(params));

        return intent;
    }

    public static <T> Intent wrap(String key, List<T> paramsList) {
        Parcels.wrap(new ArrayList<>(paramsList));
        // Each item is wrapped on its own and stored as a Parcelable array list, which parseList
        // unwraps item by item.
        List<Parcelable> list = Stream.of(paramsList)
                .map(o -> Parcels.wrap(o))
                .toList();

        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(key, new ArrayList<>(list));

        return intent;
    }

    public static <T> List<T> parseList(Intent data, String key) {
        ArrayList<Parcelable> list = data.getParcelableArrayListExtra(key);
        // A missing key yields null, not an empty list.
        if (list == null) return null;
        return Stream.of(list)
                .map(p -> Parcels.<T>unwrap(p))
                .toList();
    }
}
