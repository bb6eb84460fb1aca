// Stand-in for Microblink BlinkID (com.microblink:blinkid, document scanning), which the registry
// does not serve: only the members the identity-check SDK calls.
package com.microblink.entities.recognizers;

import android.content.Intent;

/**
 * The recognizers of one scanning session.
 */
public class RecognizerBundle {
    private final Recognizer<?>[] recognizers;

    public RecognizerBundle(Recognizer<?>... recognizers) {
        this.recognizers = recognizers;
    }

    public Recognizer<?>[] getRecognizers() {
        return recognizers;
    }

    public void setNumMsBeforeTimeout(int timeout) {
    }

    /** The stand-in's results live in the recognizers, so nothing is written to the intent. */
    public void saveToIntent(Intent intent) {
    }
}
