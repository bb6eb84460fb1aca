package com.symebex.app.shared.util;

import com.annimon.stream.Stream;

import java.util.List;
import java.util.Locale;

/**
 * Country names in English, in alphabetical order; a country is stored by its name and shown by
 * its index in this list.
 */
public class CountryUtil {

    public static final List<String> names = Stream.of(Locale.getISOCountries())
            .map(code -> new Locale("", code).getDisplayCountry(Locale.ENGLISH))
            .sorted()
            .toList();
}
