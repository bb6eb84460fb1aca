package com.symebex.app.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a list endpoint. next is the full URL of the following page and is null on the last
 * one; count is the total over all pages.
 */
public class ApiPagingResponse<T> {

    @SerializedName("count")
    public long count;

    @SerializedName("next")
    public String next;

    @SerializedName("results")
    public List<T> results;
}
