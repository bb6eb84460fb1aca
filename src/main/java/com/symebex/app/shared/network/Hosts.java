package com.symebex.app.shared.network;

/**
 * The servers the app talks to: the REST API, the chat server and the card payment service. A run
 * points them at another host with the system properties hitchhiker.api, hitchhiker.chat and
 * hitchhiker.accept (no trailing slash).
 */
public final class Hosts {

    private Hosts() {
    }

    public static String api() {
        return System.getProperty("hitchhiker.api", "https://api.rideshare.example");
    }

    public static String chat() {
        return System.getProperty("hitchhiker.chat", "https://chat.rideshare.example");
    }

    public static String accept() {
        return System.getProperty("hitchhiker.accept", "https://accept.paymobsolutions.com");
    }
}
