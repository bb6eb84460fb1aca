/*
 * Maps stored persona strings to enum constants through the public value field.
 */
package com.symebex.app.ui.onborading;

import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

public enum  UserPersona {
    SHOPPER("shopper"), TRAVELER("traveler"), NONE("NONE");
    public String value;
    UserPersona(String value) {
        this.value = value;
    }

    /**
     * Null or empty input, and any string that does not match a constant's value exactly, returns
     * NONE. For example, "Shopper" gives NONE while "shopper" gives SHOPPER.
     */
    public static UserPersona fromValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return NONE;
        }

        final Optional<UserPersona> persona = Stream.of(values())
                .filter(userPersona -> userPersona.value.equals(value))
                .findFirst();
        return persona.isPresent() ? persona.get() : NONE;
    }
}
