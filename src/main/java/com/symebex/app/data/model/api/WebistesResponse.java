/*
 * Holds the list of Website entries found in the field named results.
 */
package com.symebex.app.data.model.api;

import com.symebex.app.data.model.Website;

import java.util.List;

public class WebistesResponse {

    public List<Website> results;

}
