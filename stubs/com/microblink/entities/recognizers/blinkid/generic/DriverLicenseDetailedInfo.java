// Stand-in for Microblink BlinkID (com.microblink:blinkid, document scanning), which the registry
// does not serve: only the members the identity-check SDK calls.
package com.microblink.entities.recognizers.blinkid.generic;

/**
 * Driver's licence fields; empty on the placeholder document.
 */
public class DriverLicenseDetailedInfo {

    public String getVehicleClass() {
        return "";
    }

    public String getRestrictions() {
        return "";
    }

    public String getEndorsements() {
        return "";
    }
}
