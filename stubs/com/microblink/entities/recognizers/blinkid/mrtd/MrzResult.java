// Stand-in for Microblink BlinkID (com.microblink:blinkid, document scanning), which the registry
// does not serve: only the members the identity-check SDK calls.
package com.microblink.entities.recognizers.blinkid.mrtd;

import com.microblink.results.date.DateResult;

/**
 * The machine-readable zone of the placeholder document: every field empty, of unknown type.
 */
public class MrzResult {

    public MrzDocumentType getDocumentType() {
        return MrzDocumentType.MRTD_TYPE_UNKNOWN;
    }

    public DateResult getDateOfBirth() {
        return new DateResult();
    }

    public DateResult getDateOfExpiry() {
        return new DateResult();
    }

    /**
     * Fixed false in this stub, as is isMrzParsed below. In BlinkID they turn true when the zone
     * is parsed and, for isMrzVerified, when its check digits also pass.
     */
    public boolean isMrzVerified() {
        return false;
    }

    public boolean isMrzParsed() {
        return false;
    }

    public String getPrimaryId() {
        return "";
    }

    public String getSecondaryId() {
        return "";
    }

    public String getDocumentNumber() {
        return "";
    }

    public String getSanitizedIssuer() {
        return "";
    }

    public String getSanitizedNationality() {
        return "";
    }

    public String getSanitizedDocumentCode() {
        return "";
    }

    public String getApplicationReceiptNumber() {
        return "";
    }

    public String getSanitizedOpt1() {
        return "";
    }

    public String getSanitizedOpt2() {
        return "";
    }

    public String getOpt1() {
        return "";
    }

    public String getOpt2() {
        return "";
    }

    public String getMrzText() {
        return "";
    }

    public String getNationality() {
        return "";
    }

    public String getNationalityName() {
        return "";
    }

    public String getImmigrantCaseNumber() {
        return "";
    }

    public String getIssuer() {
        return "";
    }

    public String getIssuerName() {
        return "";
    }

    public String getGender() {
        return "";
    }

    public String getDocumentCode() {
        return "";
    }

    public String getAlienNumber() {
        return "";
    }

    public String getSanitizedDocumentNumber() {
        return "";
    }

    public enum MrzDocumentType { MRTD_TYPE_UNKNOWN }
}
