// Stand-in for Microblink BlinkID (com.microblink:blinkid, document scanning), which the registry
// does not serve: only the members the identity-check SDK calls.
package com.microblink.metadata.glare;

public interface GlareCallback {
    void onGlare(boolean hasGlare);
}
