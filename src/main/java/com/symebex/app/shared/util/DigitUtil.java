/*
 * Rewrites an all-digit string, including any Unicode digits that isDigitsOnly accepts, as ASCII
 * digits via Long; other text passes through unchanged.
 */
package com.symebex.app.shared.util;

import android.text.TextUtils;

import java.util.Locale;

public class DigitUtil {

    public static String toEn(String possibleNumber) {
        if (TextUtils.isEmpty(possibleNumber) || !TextUtils.isDigitsOnly(possibleNumber))
            return possibleNumber;
        // Leading zeros are dropped, so 007 becomes 7, and values beyond the long range throw
        // NumberFormatException.
        return String.format(Locale.US, "%d", Long.valueOf(possibleNumber));
    }

}
