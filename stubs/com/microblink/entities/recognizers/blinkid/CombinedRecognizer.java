// Stand-in for Microblink BlinkID (com.microblink:blinkid, document scanning), which the registry
// does not serve: only the members the identity-check SDK calls.
package com.microblink.entities.recognizers.blinkid;

/**
 * A recognizer that reads both sides of a document into one result.
 */
public interface CombinedRecognizer {

    CombinedResult getCombinedResult();

    interface CombinedResult {
        DataMatchResult getDocumentDataMatch();
    }
}
