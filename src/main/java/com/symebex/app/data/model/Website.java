/*
 * Name and URL pair whose setters return the instance, so both can be set in one chained call.
 */
package com.symebex.app.data.model;

public class Website {
    public String name;
    public String url;

    public Website setName(String name) {
        this.name = name;
        return this;
    }

    public Website setUrl(String url) {
        this.url = url;
        return this;
    }
}
