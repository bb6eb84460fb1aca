/*
 * Request body carrying a single deeplink string; its setter chains.
 */
package com.symebex.app.data.model.api;

public class MarkAsReadRequest {

    public String deeplink;

    public MarkAsReadRequest setDeeplink(String deeplink) {
        this.deeplink = deeplink;
        return this;
    }
}
