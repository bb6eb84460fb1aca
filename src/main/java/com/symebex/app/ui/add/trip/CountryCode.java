/*
 * Three-letter ISO country codes kept as string constants.
 */
package com.symebex.app.ui.add.trip;

public class CountryCode {
    public static final String GERMANY = "DEU";
    public static final String USA = "USA";
    public static final String EGYPT = "EGY";
}
