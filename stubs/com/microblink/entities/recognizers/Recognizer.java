// Stand-in for Microblink BlinkID (com.microblink:blinkid, document scanning), which the registry
// does not serve: only the members the identity-check SDK calls.
package com.microblink.entities.recognizers;

/**
 * Reads one kind of document; its result holds what was read.
 */
public abstract class Recognizer<T extends Recognizer.Result> {

    public abstract T getResult();

    public abstract static class Result {
    }
}
