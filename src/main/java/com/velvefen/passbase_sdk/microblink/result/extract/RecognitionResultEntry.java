package com.velvefen.passbase_sdk.microblink.result.extract;

/**
 * One value read from a document, under its name.
 */
public class RecognitionResultEntry {
    private final String key;
    private final String value;

    public RecognitionResultEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
