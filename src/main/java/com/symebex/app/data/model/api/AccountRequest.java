/*
 * Holds the bodies of the email sign-in, registration, Google sign-in, Facebook sign-in and
 * password-reset calls. Each nested class maps its public fields to snake_case JSON keys through
 * @SerializedName. The constructors fill the fields a caller must supply. Fields they skip, such
 * as adjustToken, and referral on the social bodies, stay null unless assigned directly; with
 * Gson's default settings a null field is left out of the JSON.
 */
package com.symebex.app.data.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * Request bodies of the sign-in, registration and password-reset calls.
 */
public class AccountRequest {

    /**
     * Email and password for signing in with an account kept on the server.
     */
    public static class ServerLoginRequest {
        @SerializedName("email")
        public String email;

        @SerializedName("password")
        public String password;

        public ServerLoginRequest(String email, String password) {
            this.email = email;
            this.password = password;
        }
    }

    public static class ServerRegisterRequest {
        @SerializedName("first_name")
        public String firstName;

        @SerializedName("last_name")
        public String lastName;

        @SerializedName("email")
        public String email;

        @SerializedName("password")
        public String password;

        @SerializedName("mixpanel_distinct_id")
        public String mixpanelDistinctId;

        @SerializedName("referral")
        public String referral;

        /**
         * The constructor never sets this, so it stays null unless assigned on the field.
         */
        @SerializedName("adjust_token")
        public AnalyticsData adjustToken;

        /**
         * The four leading String parameters are easy to swap without a compile error, so keep the
         * order: first name, last name, email, password.
         */
        public ServerRegisterRequest(String firstName, String lastName, String email, String password,
                                     String mixpanelDistinctId, String referral) {
            this.firstName = firstName;
            this.lastName = lastName;
            this.email = email;
            this.password = password;
            this.mixpanelDistinctId = mixpanelDistinctId;
            this.referral = referral;
        }
    }

    /**
     * authCode is the server auth code from Google sign-in.
     */
    public static class GoogleLoginRequest {
        @SerializedName("auth_code")
        public String authCode;

        @SerializedName("mixpanel_distinct_id")
        public String mixpanelDistinctId;

        @SerializedName("referral")
        public String referral;

        @SerializedName("adjust_token")
        public AnalyticsData adjustToken;

        /**
         * Unlike registration, referral is not a parameter here, so it stays null unless set
         * afterwards.
         */
        public GoogleLoginRequest(String authCode, String mixpanelDistinctId) {
            this.authCode = authCode;
            this.mixpanelDistinctId = mixpanelDistinctId;
        }
    }

    public static class FacebookLoginRequest {
        @SerializedName("access_token")
        public String accessToken;

        @SerializedName("mixpanel_distinct_id")
        public String mixpanelDistinctId;

        @SerializedName("referral")
        public String referral;

        @SerializedName("adjust_token")
        public AnalyticsData adjustToken;

        /**
         * Same shape as the Google body, with the access token in place of the auth code; referral
         * and adjustToken are again left for later assignment.
         */
        public FacebookLoginRequest(String accessToken, String mixpanelDistinctId) {
            this.accessToken = accessToken;
            this.mixpanelDistinctId = mixpanelDistinctId;
        }
    }

    /**
     * Only the email goes in the body.
     */
    public static class ForgotPasswordRequest {
        @SerializedName("email")
        public String email;

        public ForgotPasswordRequest(String email) {
            this.email = email;
        }
    }
}
