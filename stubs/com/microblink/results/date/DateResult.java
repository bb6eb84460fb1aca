// Stand-in for Microblink BlinkID (com.microblink:blinkid, document scanning), which the registry
// does not serve: only the members the identity-check SDK calls.
package com.microblink.results.date;

/**
 * A date as printed on the document and, when it could be read, as day, month and year.
 */
public class DateResult {

    public String getOriginalDateString() {
        return "";
    }

    /** Null: the placeholder document carries no date. */
    public Date getDate() {
        return null;
    }

    public static class Date {
        private int day;
        private int month;
        private int year;

        public int getDay() {
            return day;
        }

        public int getMonth() {
            return month;
        }

        public int getYear() {
            return year;
        }
    }
}
