/*
 * Converts each CharSequence to a String, keeping length and order. A null element throws
 * NullPointerException.
 */
package com.symebex.app.shared.util;

public class CharSequenceUtil {
    public static String[] toStringArray(CharSequence[] array) {
        String[] stringArray = new String[array.length];

        int i = 0;
        for (CharSequence charSequence : array) {
            stringArray[i++] = charSequence.toString();
        }

        return stringArray;
    }
}
