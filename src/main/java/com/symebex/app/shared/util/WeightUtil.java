/*
 * Converts weights to kilograms; poundsToKilo passes null through, and 10 lb gives 4.54 kg.
 */
package com.symebex.app.shared.util;

public final class WeightUtil {
    public static Double poundsToKilo(Double pound) {
        if (pound == null) return null;
        return pound * 0.454;
    }

    public static Double gramToKilo(Double g) {
        return g / 1000;
    }
}
