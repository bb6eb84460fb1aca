/*
 * Plain pair of from and to strings with no behaviour.
 */
package com.symebex.app.data.model.api;

public class SellBagRoute {
    public String from;
    public String to;
}
