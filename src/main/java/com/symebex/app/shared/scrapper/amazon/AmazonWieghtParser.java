/*
 * Base for unit parsers: canParse compares the weight's unit, in full and ignoring case, against
 * the subclass's formats(), and subclasses' parse returns the value in kilograms.
 */
package com.symebex.app.shared.scrapper.amazon;

import com.annimon.stream.Stream;
import com.symebex.app.shared.scrapper.info.Weight;

import java.util.List;

public abstract class AmazonWieghtParser {
    public boolean canParse(Weight weight) {
       return Stream.of(formats())
               .filter(s -> s.equalsIgnoreCase(weight.getUnit()))
               .findFirst()
               .isPresent();
    }

    protected abstract List<String> formats();
    public abstract double parse(Weight weight);


}
