// Stand-in for Microblink BlinkID (com.microblink:blinkid, document scanning), which the registry
// does not serve: only the members the identity-check SDK calls.
package com.microblink.entities.recognizers.blinkid;

/** Whether the data read from the document's two sides agrees. */
public enum DataMatchResult { Failed, Success }
