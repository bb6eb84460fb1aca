/*
 * Gson model that maps the JSON fields name and deeplink onto public fields.
 */
package com.symebex.app.utils;

import com.google.gson.annotations.SerializedName;

public class Action {
    @SerializedName("name")
    public String name;

    @SerializedName("deeplink")
    public String deeplink;
}
