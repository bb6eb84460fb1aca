/*
 * Recognises only the unit "pound", ignoring case, so "Pounds" or "lb" are not matched; the value
 * is converted to kilograms through WeightUtil.poundsToKilo.
 */
package com.symebex.app.shared.scrapper.amazon;

import com.symebex.app.shared.scrapper.info.Weight;
import com.symebex.app.shared.util.WeightUtil;

import java.util.Arrays;
import java.util.List;

public class AmazonPoundParser extends AmazonWieghtParser {

    @Override
    protected List<String> formats() {
        return Arrays.asList("pound");
    }

    @Override
    public double parse(Weight weight) {
        return WeightUtil.poundsToKilo(weight.getValue());
    }
}
