package com.symebex.app.data;

/**
 * MIME type strings compared with intent types.
 */
public final class MimeType {
    public static final String TEXT_PLAIN = "text/plain";

    private MimeType() {
    }
}
