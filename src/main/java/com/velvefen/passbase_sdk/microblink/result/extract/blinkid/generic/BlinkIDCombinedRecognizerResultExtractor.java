/*
 * Turns a combined BlinkID scan result into one nested JSON string and stores it under
 * "total_result" through the inherited add call. Top-level keys hold the scanned person and
 * document fields, with nested objects for driver-licence details, three dates, class info and the
 * MRZ data. The whole object is wrapped as {"data":{"result":...}} before being stored. Names come
 * from the MRZ when the MRZ type is a passport and from the visual fields otherwise. If any put
 * throws JSONException, the stack trace is printed and the "total_result" entry is never added,
 * because add is the last step of the try block.
 */
package com.velvefen.passbase_sdk.microblink.result.extract.blinkid.generic;

import com.microblink.entities.recognizers.blinkid.generic.BlinkIdCombinedRecognizer;
import com.microblink.entities.recognizers.blinkid.generic.DriverLicenseDetailedInfo;
import com.microblink.entities.recognizers.blinkid.generic.classinfo.ClassInfo;
import com.velvefen.passbase_sdk.microblink.result.extract.blinkid.BlinkIdExtractor;

import org.json.JSONException;
import org.json.JSONObject;

public class BlinkIDCombinedRecognizerResultExtractor extends BlinkIdExtractor<BlinkIdCombinedRecognizer.Result, BlinkIdCombinedRecognizer> {

    @Override
    protected void extractData(BlinkIdCombinedRecognizer.Result result) {
        final DriverLicenseDetailedInfo driverLicenseDetailedInfo = result.getDriverLicenseDetailedInfo();
        final ClassInfo classInfo = result.getClassInfo();
        final JSONObject jsonObject = new JSONObject();

        try {
            // The check compares the enum constant's name as a string. For a passport, the MRZ
            // secondary ID becomes firstName and the primary ID becomes lastName. Every other
            // document type uses the recognizer's own first and last name fields.
            if (result.getMrzResult().getDocumentType().name().equals("MRTD_TYPE_PASSPORT")) {
                jsonObject.put("firstName", result.getMrzResult().getSecondaryId());
                jsonObject.put("lastName", result.getMrzResult().getPrimaryId());
            } else {
                jsonObject.put("firstName", result.getFirstName());
                jsonObject.put("lastName", result.getLastName());
            }


            jsonObject.put("documentNumber", result.getDocumentNumber());
            jsonObject.put("religion", result.getReligion());
            jsonObject.put("residentialStatus", result.getResidentialStatus());
            jsonObject.put("placeOfBirth", result.getPlaceOfBirth());
            jsonObject.put("sex", result.getSex());
            jsonObject.put("maritalStatus", result.getMaritalStatus());
            jsonObject.put("personalIdNumber", result.getPersonalIdNumber());
            jsonObject.put("additionalNameInformation", result.getAdditionalNameInformation());
            jsonObject.put("race", result.getRace());
            jsonObject.put("nationality", result.getNationality());
            jsonObject.put("documentAdditionalNumber", result.getDocumentAdditionalNumber());
            jsonObject.put("employer", result.getEmployer());
            jsonObject.put("conditions", result.getConditions());
            jsonObject.put("profession", result.getProfession());
            jsonObject.put("localizedName", result.getLocalizedName());
            jsonObject.put("additionalAddressInformation", result.getAdditionalAddressInformation());
            // Booleans and numbers at the top level are stored as strings. For example, a
            // permanent expiry becomes "true" and an age of 30 becomes "30".
            jsonObject.put("dateOfExpiryPermanent", String.valueOf(result.isDateOfExpiryPermanent()));
            jsonObject.put("issuingAuthority", result.getIssuingAuthority());
            jsonObject.put("fullName", result.getFullName());
            jsonObject.put("address", result.getAddress());
            jsonObject.put("age", String.valueOf(result.getAge()));

            // The driver-licence sub-object is always written, even for document types that are
            // not licences. It holds whatever the three getters return.
            final JSONObject driverLicenseDetailedInfoObject = new JSONObject();
            driverLicenseDetailedInfoObject.put("vehicleClass", driverLicenseDetailedInfo.getVehicleClass());
            driverLicenseDetailedInfoObject.put("restrictions", driverLicenseDetailedInfo.getRestrictions());
            driverLicenseDetailedInfoObject.put("endorsements", driverLicenseDetailedInfo.getEndorsements());
            jsonObject.put("driverLicenseDetailedInfo", driverLicenseDetailedInfoObject);

            final JSONObject dateOfBirthObject = new JSONObject();
            dateOfBirthObject.put("originalString", result.getDateOfBirth().getOriginalDateString());
            // When a date could not be parsed, the original string is still kept. In that case
            // day, month and year fall back to the integer 0 instead of a string, so a consumer
            // sees "12" for a parsed day but 0 for a missing one.
            if (result.getDateOfBirth().getDate() != null) {
                dateOfBirthObject.put("day", String.valueOf(result.getDateOfBirth().getDate().getDay()));
                dateOfBirthObject.put("month", String.valueOf(result.getDateOfBirth().getDate().getMonth()));
                dateOfBirthObject.put("year", String.valueOf(result.getDateOfBirth().getDate().getYear()));
            } else {
                dateOfBirthObject.put("day", 0);
                dateOfBirthObject.put("month",0);
                dateOfBirthObject.put("year",0);
            }
            jsonObject.put("dateOfBirth", dateOfBirthObject);

            final JSONObject dateOfExpiryObject = new JSONObject();
            dateOfExpiryObject.put("originalString", result.getDateOfExpiry().getOriginalDateString());
            if (result.getDateOfExpiry().getDate() != null) {
                dateOfExpiryObject.put("day", String.valueOf(result.getDateOfExpiry().getDate().getDay()));
                dateOfExpiryObject.put("month", String.valueOf(result.getDateOfExpiry().getDate().getMonth()));
                dateOfExpiryObject.put("year", String.valueOf(result.getDateOfExpiry().getDate().getYear()));
            } else {
                dateOfExpiryObject.put("day",0);
                dateOfExpiryObject.put("month",0);
                dateOfExpiryObject.put("year",0);
            }
            jsonObject.put("dateOfExpiry", dateOfExpiryObject);

            final JSONObject classInfoObject = new JSONObject();
            // The country enum name is reformatted so that only its first character stays upper
            // case. For example, a name "ABC_DEF" becomes "Abc_def": underscores are kept and
            // nothing after the first character is capitalised. Region and type are written as raw
            // enum names.
            final String countryFirstLetterCapitalizedButName = classInfo.getCountry().name();
            classInfoObject.put("country", countryFirstLetterCapitalizedButName.substring(0,1).toUpperCase()
                    + countryFirstLetterCapitalizedButName.substring(1).toLowerCase());
            classInfoObject.put("region", classInfo.getRegion().name());
            classInfoObject.put("type", classInfo.getType().name());
            jsonObject.put("classInfo", classInfoObject);

            final JSONObject dateOfIssueObject = new JSONObject();
            dateOfIssueObject.put("originalString", result.getDateOfIssue().getOriginalDateString());
            if (result.getDateOfIssue().getDate() != null) {
                dateOfIssueObject.put("day", String.valueOf(result.getDateOfIssue().getDate().getDay()));
                dateOfIssueObject.put("month", String.valueOf(result.getDateOfIssue().getDate().getMonth()));
                dateOfIssueObject.put("year", String.valueOf(result.getDateOfIssue().getDate().getYear()));
            } else {
                dateOfIssueObject.put("day", 0);
                dateOfIssueObject.put("month", 0);
                dateOfIssueObject.put("year", 0);
            }
            jsonObject.put("dateOfIssue", dateOfIssueObject);

            // extractMRZResult is inherited from BlinkIdExtractor and receives the same MRZ result
            // that is serialised below. It runs before the MRZ sub-object is built.
            extractMRZResult(result.getMrzResult());

            final JSONObject mrzDataObject = new JSONObject();
            mrzDataObject.put("documentNumber", result.getMrzResult().getDocumentNumber());
            mrzDataObject.put("sanitizedIssuer", result.getMrzResult().getSanitizedIssuer());
            mrzDataObject.put("sanitizedDocumentCode", result.getMrzResult().getSanitizedDocumentCode());
            mrzDataObject.put("applicationReceiptNumber", result.getMrzResult().getApplicationReceiptNumber());
            mrzDataObject.put("sanitizedOpt1", result.getMrzResult().getSanitizedOpt1());
            mrzDataObject.put("sanitizedOpt2", result.getMrzResult().getSanitizedOpt2());
            mrzDataObject.put("opt1", result.getMrzResult().getOpt1());
            mrzDataObject.put("rawMRZString", result.getMrzResult().getMrzText());
            mrzDataObject.put("nationality", result.getMrzResult().getNationality());
            // This plain-string "dateOfExpiry" is later replaced by the nested object put under
            // the same key. JSONObject.put overwrites an existing key, so only the nested form
            // reaches the output.
            mrzDataObject.put("dateOfExpiry", result.getMrzResult().getDateOfExpiry().getOriginalDateString());
            mrzDataObject.put("verified", String.valueOf(result.getMrzResult().isMrzVerified()));
            mrzDataObject.put("nationalityName", result.getMrzResult().getNationalityName());
            mrzDataObject.put("immigrantCaseNumber", result.getMrzResult().getImmigrantCaseNumber());
            mrzDataObject.put("issuer", result.getMrzResult().getIssuer());
            mrzDataObject.put("issuerName", result.getMrzResult().getIssuerName());
            mrzDataObject.put("opt2", result.getMrzResult().getOpt2());
            mrzDataObject.put("gender", result.getMrzResult().getGender());
            mrzDataObject.put("primaryID", result.getMrzResult().getPrimaryId());
            mrzDataObject.put("parsed", String.valueOf(result.getMrzResult().isMrzParsed()));
            mrzDataObject.put("sanitizedNationality", result.getMrzResult().getSanitizedNationality());
            mrzDataObject.put("documentCode", result.getMrzResult().getDocumentCode());
            mrzDataObject.put("secondaryID", result.getMrzResult().getSecondaryId());
            mrzDataObject.put("alienNumber", result.getMrzResult().getAlienNumber());
            mrzDataObject.put("sanitizedDocumentNumber", result.getMrzResult().getSanitizedDocumentNumber());
            // The "MRTD_" prefix is stripped from the enum name, so "MRTD_TYPE_PASSPORT" is
            // written as "TYPE_PASSPORT".
            mrzDataObject.put("documentType", result.getMrzResult().getDocumentType().name().replace("MRTD_", ""));

            final JSONObject mrzDateOfBirthObject = new JSONObject();
            mrzDateOfBirthObject.put("originalString", result.getMrzResult().getDateOfBirth().getOriginalDateString());
            if (result.getMrzResult().getDateOfBirth().getDate() != null) {
                // Unlike the other parsed dates, the MRZ birth date stores day, month and year as
                // JSON numbers rather than strings.
                mrzDateOfBirthObject.put("day", result.getMrzResult().getDateOfBirth().getDate().getDay());
                mrzDateOfBirthObject.put("month", result.getMrzResult().getDateOfBirth().getDate().getMonth());
                mrzDateOfBirthObject.put("year", result.getMrzResult().getDateOfBirth().getDate().getYear());
            } else {
                mrzDateOfBirthObject.put("day", 0);
                mrzDateOfBirthObject.put("month",0);
                mrzDateOfBirthObject.put("year",0);
            }
            mrzDataObject.put("dateOfBirth", mrzDateOfBirthObject);

            final JSONObject mrzDateOfExpiryObject = new JSONObject();
            mrzDateOfExpiryObject.put("originalString", result.getMrzResult().getDateOfExpiry().getOriginalDateString());
            if (result.getMrzResult().getDateOfExpiry().getDate() != null) {
                mrzDateOfExpiryObject.put("day", String.valueOf(result.getMrzResult().getDateOfExpiry().getDate().getDay()));
                mrzDateOfExpiryObject.put("month", String.valueOf(result.getMrzResult().getDateOfExpiry().getDate().getMonth()));
                mrzDateOfExpiryObject.put("year", String.valueOf(result.getMrzResult().getDateOfExpiry().getDate().getYear()));
            } else {
                mrzDateOfExpiryObject.put("day", 0);
                mrzDateOfExpiryObject.put("month",0);
                mrzDateOfExpiryObject.put("year",0);
            }
            mrzDataObject.put("dateOfExpiry", mrzDateOfExpiryObject);

            jsonObject.put("mrzData", mrzDataObject);

            // The wrapping produces {"data":{"result":{...}}}; the add call below stores this as a
            // single string value.
            final JSONObject dataResultObject = new JSONObject();
            dataResultObject.put("result", jsonObject);

            final JSONObject resultObject = new JSONObject();
            resultObject.put("data", dataResultObject);

            add("total_result", resultObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
