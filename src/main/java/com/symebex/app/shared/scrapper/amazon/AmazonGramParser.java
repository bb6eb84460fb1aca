/*
 * Recognises gram units, matching "Grams", "g" or "gram" while ignoring case, and converts the
 * weight value to kilograms through WeightUtil.gramToKilo.
 */
package com.symebex.app.shared.scrapper.amazon;

import com.symebex.app.shared.scrapper.info.Weight;
import com.symebex.app.shared.util.WeightUtil;

import java.util.Arrays;
import java.util.List;

public class AmazonGramParser extends AmazonWieghtParser {
    @Override
    protected List<String> formats() {
        return Arrays.asList("Grams", "g", "gram");
    }

    @Override
    public double parse(Weight weight) {
        return WeightUtil.gramToKilo(weight.getValue());
    }
}
