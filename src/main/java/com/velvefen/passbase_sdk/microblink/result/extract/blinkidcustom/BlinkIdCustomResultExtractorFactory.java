/*
 * Picks the extractor that turns a recognizer's result into named values. Only
 * BlinkIdCombinedRecognizer, or a subclass of it, is supported.
 */
package com.velvefen.passbase_sdk.microblink.result.extract.blinkidcustom;

import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.generic.BlinkIdCombinedRecognizer;
import com.velvefen.passbase_sdk.microblink.result.extract.blinkid.BlinkIdExtractor;
import com.velvefen.passbase_sdk.microblink.result.extract.blinkid.generic.BlinkIDCombinedRecognizerResultExtractor;

/**
 * Gives the extractor for a recognizer's result; only the combined identity-document recognizer
 * has one.
 */
public class BlinkIdCustomResultExtractorFactory {

    public BlinkIdExtractor<?, ?> createExtractor(Recognizer<?> recognizer) {
        if (recognizer instanceof BlinkIdCombinedRecognizer)
            return new BlinkIDCombinedRecognizerResultExtractor();
        // Any other recognizer throws here instead of returning null. A null recognizer fails the
        // instanceof check and then throws NullPointerException at getClass.
        throw new IllegalArgumentException("No extractor for " + recognizer.getClass().getName());
    }
}
