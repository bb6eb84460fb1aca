// Stand-in for Microblink BlinkID (com.microblink:blinkid, document scanning), which the registry
// does not serve: only the members the identity-check SDK calls.
package com.microblink.entities.recognizers.blinkid.generic.classinfo;

/**
 * Issuing country, region and kind of the document; unknown on the placeholder document.
 */
public class ClassInfo {

    public Country getCountry() {
        return Country.NONE;
    }

    public Region getRegion() {
        return Region.NONE;
    }

    public Type getType() {
        return Type.NONE;
    }

    public enum Country { NONE }

    public enum Region { NONE }

    public enum Type { NONE }
}
