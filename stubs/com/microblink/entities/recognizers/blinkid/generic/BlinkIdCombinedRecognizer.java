// Stand-in for Microblink BlinkID (com.microblink:blinkid, document scanning), which the registry
// does not serve: only the members the identity-check SDK calls.
package com.microblink.entities.recognizers.blinkid.generic;

import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.CombinedRecognizer;
import com.microblink.entities.recognizers.blinkid.DataMatchResult;
import com.microblink.entities.recognizers.blinkid.generic.classinfo.ClassInfo;
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.results.date.DateResult;

/**
 * Reads an identity document, both sides. The stand-in's result is a placeholder document whose
 * fields are all empty.
 */
public class BlinkIdCombinedRecognizer extends Recognizer<BlinkIdCombinedRecognizer.Result>
        implements CombinedRecognizer {
    private final Result result = new Result();

    @Override
    public Result getResult() {
        return result;
    }

    @Override
    public Result getCombinedResult() {
        return result;
    }

    public static class Result extends Recognizer.Result implements CombinedRecognizer.CombinedResult {

        /**
         * Always Success in this stub, whatever the two sides hold. In BlinkID this value reports
         * whether the data read from the front and the back agreed, so it can come back Failed
         * there.
         */
        @Override
        public DataMatchResult getDocumentDataMatch() {
            return DataMatchResult.Success;
        }

        public MrzResult getMrzResult() {
            return new MrzResult();
        }

        public ClassInfo getClassInfo() {
            return new ClassInfo();
        }

        public DriverLicenseDetailedInfo getDriverLicenseDetailedInfo() {
            return new DriverLicenseDetailedInfo();
        }

        public DateResult getDateOfBirth() {
            return new DateResult();
        }

        public DateResult getDateOfExpiry() {
            return new DateResult();
        }

        public DateResult getDateOfIssue() {
            return new DateResult();
        }

        public boolean isDateOfExpiryPermanent() {
            return false;
        }

        public int getAge() {
            return -1;
        }

        public String getFirstName() {
            return "";
        }

        public String getLastName() {
            return "";
        }

        public String getFullName() {
            return "";
        }

        public String getLocalizedName() {
            return "";
        }

        public String getAdditionalNameInformation() {
            return "";
        }

        public String getDocumentNumber() {
            return "";
        }

        public String getDocumentAdditionalNumber() {
            return "";
        }

        public String getPersonalIdNumber() {
            return "";
        }

        public String getSex() {
            return "";
        }

        public String getNationality() {
            return "";
        }

        public String getPlaceOfBirth() {
            return "";
        }

        public String getAddress() {
            return "";
        }

        public String getAdditionalAddressInformation() {
            return "";
        }

        public String getReligion() {
            return "";
        }

        public String getRace() {
            return "";
        }

        public String getMaritalStatus() {
            return "";
        }

        public String getResidentialStatus() {
            return "";
        }

        public String getEmployer() {
            return "";
        }

        public String getProfession() {
            return "";
        }

        public String getConditions() {
            return "";
        }

        public String getIssuingAuthority() {
            return "";
        }
    }
}
