package com.symebex.app.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The errors of one request field in a 400 reply.
 */
public class Field {

    @SerializedName("name")
    public String name;

    @SerializedName("errors")
    public List<String> errors;
}
