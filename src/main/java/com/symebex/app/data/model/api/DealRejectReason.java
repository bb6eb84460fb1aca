/*
 * Key and display label of a reason for rejecting a deal; toString returns the label.
 */
package com.symebex.app.data.model.api;

public class DealRejectReason {

    public String key;
    public String label;

    @Override
    public String toString() {
        return label;
    }
}
