package com.symebex.app.shared.analytics.adjust;

/**
 * The Adjust events the app tracks, each with its event token from the Adjust dashboard.
 */
public enum AdjustEventInfo {

    LOGIN_START("YOUR_ADJUST_LOGIN_START_TOKEN"),
    LOGIN_COMPLETE("YOUR_ADJUST_LOGIN_COMPLETE_TOKEN"),
    REGISTER_START("YOUR_ADJUST_REGISTER_START_TOKEN"),
    REGISTER_COMPLETE("YOUR_ADJUST_REGISTER_COMPLETE_TOKEN"),
    SOCIAL_AUTH_START("YOUR_ADJUST_SOCIAL_AUTH_START_TOKEN"),
    SOCIAL_AUTH_COMPLETE("YOUR_ADJUST_SOCIAL_AUTH_COMPLETE_TOKEN");

    final String token;

    AdjustEventInfo(String token) {
        this.token = token;
    }
}
