package com.symebex.app.shared.network;

/**
 * The two servers the app talks to: the REST API and the chat server. A run points them at another
 * host with the system properties hitchhiker.api and hitchhiker.chat (no trailing slash).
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
}
