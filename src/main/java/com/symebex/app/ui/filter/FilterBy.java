/*
 * String keys used as filter values, query names and sort fields. FilterItemUtil.query sends the
 * values, not the field names, into query strings, so ONGOING yields "pending".
 */
package com.symebex.app.ui.filter;

public class FilterBy {
    public static final String PAID = "paid";
    public static final String ONGOING = "pending";
    public static final String STATUS = "status";
    public static final String TYPE = "type";
    public static final String CHAT = "chat";
    public static final String GENERAL = "general";
    public static final String MATCHES = "matches";
    public static final String NEGOTIATING = "negotiating";
    public static final String EXPIRED = "expired";
    public static final String CANCELLED = "cancelled";
    public static final String CREATION_DATE = "creation_date";
    public static final String REWARD = "reward";
    public static final String WEIGHT = "weight";
    public static final String ENDED = "ended";
}
