/*
 * Converts a scraped weight to kilograms by handing it to the first parser whose unit list
 * contains its unit. A null weight, a missing value or unit, or an unmatched unit such as "kg" all
 * yield null.
 */
package com.symebex.app.shared.scrapper.amazon;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.symebex.app.shared.scrapper.info.Weight;

import java.util.Arrays;
import java.util.List;

public class AmazonWeightProcessor {

    private static final List<AmazonWieghtParser> parsers = Arrays.asList(new AmazonPoundParser(), new AmazonGramParser());



    public static Double process(Weight weight) {
        if (weight == null || weight.getValue() == null || weight.getUnit() == null) return null;
        Optional<AmazonWieghtParser> firstFormat = Stream.of(parsers).filter(parser -> parser.canParse(weight)).findFirst();
        if (!firstFormat.isPresent()) return null;
        return firstFormat.get().parse(weight);
    }
}
