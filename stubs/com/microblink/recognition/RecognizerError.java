// Stand-in for Microblink BlinkID (com.microblink:blinkid, document scanning), which the registry
// does not serve: only the members the identity-check SDK calls.
package com.microblink.recognition;

/** The recognizer could not start. */
public class RecognizerError extends RuntimeException {

    public RecognizerError(String message) {
        super(message);
    }
}
