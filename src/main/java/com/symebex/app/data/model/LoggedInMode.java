package com.symebex.app.data.model;

/**
 * How the user signed in; type is the int kept in prefs.
 */
public enum LoggedInMode {
    LOGGED_IN_MODE_LOGGED_OUT(0),
    LOGGED_IN_MODE_GOOGLE(1),
    LOGGED_IN_MODE_FB(2),
    LOGGED_IN_MODE_SERVER(3);

    public int type;

    LoggedInMode(int type) {
        this.type = type;
    }
}
