/*
 * Wraps the list of numeric category ids read from the categories key.
 */
package com.symebex.app.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoriesResponse {

    @SerializedName("categories")
    public List<Long> categories = null;
}
