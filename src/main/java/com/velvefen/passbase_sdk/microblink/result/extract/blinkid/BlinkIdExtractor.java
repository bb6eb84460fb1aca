package com.velvefen.passbase_sdk.microblink.result.extract.blinkid;

import android.content.Context;

import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.velvefen.passbase_sdk.microblink.result.extract.RecognitionResultEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a recognizer's result into named values: subclasses read the result and add() each value.
 */
public abstract class BlinkIdExtractor<ResultType extends Recognizer.Result, RecognizerType extends Recognizer<ResultType>> {
    private final List<RecognitionResultEntry> entries = new ArrayList<>();

    /**
     * The recognizer must be the one this extractor is for (see BlinkIdCustomResultExtractorFactory).
     */
    @SuppressWarnings("unchecked")
    public List<RecognitionResultEntry> extractData(Context context, Recognizer<?> recognizer) {
        entries.clear();
        extractData((ResultType) recognizer.getResult());
        return new ArrayList<>(entries);
    }

    protected abstract void extractData(ResultType result);

    protected void add(String key, String value) {
        entries.add(new RecognitionResultEntry(key, value));
    }

    /**
     * Adds the machine-readable zone as read, under "rawMRZString".
     */
    protected void extractMRZResult(MrzResult mrzResult) {
        add("rawMRZString", mrzResult.getMrzText());
    }
}
