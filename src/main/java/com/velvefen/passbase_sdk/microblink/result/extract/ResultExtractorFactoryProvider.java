package com.velvefen.passbase_sdk.microblink.result.extract;

import com.velvefen.passbase_sdk.microblink.result.extract.blinkidcustom.BlinkIdCustomResultExtractorFactory;

/**
 * Holds the factory that picks the extractor for a recognizer; set it before reading results.
 */
public class ResultExtractorFactoryProvider {
    private static BlinkIdCustomResultExtractorFactory factory;

    public static void set(BlinkIdCustomResultExtractorFactory factory) {
        ResultExtractorFactoryProvider.factory = factory;
    }

    public static BlinkIdCustomResultExtractorFactory get() {
        return factory;
    }
}
