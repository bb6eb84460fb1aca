/*
 * Maps the meeting choice to and from its string form, with NONE meaning no choice. fromValue
 * returns NONE for null, empty or unrecognised text; for example, "courier" gives COURIER.
 */
package com.symebex.app.ui.predefined_questions;

import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

public enum MeetingDecider {
    IN_PERSON("traveler"),
    COURIER("courier"),
    NONE("NONE");

    public String value;

    MeetingDecider(String value) {
        this.value = value;
    }

    public static MeetingDecider fromValue(String value) {
        if (TextUtils.isEmpty(value)) return NONE;
        Optional<MeetingDecider> optional = Stream.of(values())
                .filter(f -> f.value.equals(value))
                .findFirst();
        return optional.isPresent() ? optional.get() : NONE;
    }
}
