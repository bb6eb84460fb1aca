/*
 * Rounds a double to one decimal place.
 */
package com.symebex.app.shared.util;

public class MathUtil {

    public static double roundOneDigit(double value) {
        // The long from Math.round is cast before dividing to avoid integer division. 3.14 gives
        // 31.4, rounds to 31, then 3.1.
        return  (double)Math.round(value * 10) / 10;
    }
}
