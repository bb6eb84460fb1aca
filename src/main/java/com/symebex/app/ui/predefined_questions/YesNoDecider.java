/*
 * Maps a yes or no answer to and from its string form, with NONE meaning no answer. fromValue
 * returns NONE for null, empty or unmatched text; for example, "no" gives NO.
 */
package com.symebex.app.ui.predefined_questions;

import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

public enum YesNoDecider {
    YES("yes"),
    NO("no"),
    NONE("NONE");

    public String value;

    YesNoDecider(String value) {
        this.value = value;
    }

    public static YesNoDecider fromValue(String value) {
        if (TextUtils.isEmpty(value)) return NONE;
        Optional<YesNoDecider> optional = Stream.of(values())
                .filter(f -> f.value.equals(value))
                .findFirst();
        return optional.isPresent() ? optional.get() : NONE;
    }
}
