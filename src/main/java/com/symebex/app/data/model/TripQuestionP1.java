/*
 * Holds a pair of date strings with value semantics: two instances are equal, and hash alike, when
 * both strings match, nulls included.
 */
package com.symebex.app.data.model;

public class TripQuestionP1 {

    private String from_date;
    private String to_date;

    public TripQuestionP1(String from_date, String to_date) {
        this.from_date = from_date;
        this.to_date = to_date;
    }

    @Override
    public String toString() {
        return "TripQuestionP1{" +
                "from_date='" + from_date + '\'' +
                ", to_date='" + to_date + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TripQuestionP1 that = (TripQuestionP1) o;

        // A null from_date matches only another null, so two objects whose dates are both null
        // compare equal.
        if (from_date != null ? !from_date.equals(that.from_date) : that.from_date != null)
            return false;
        return to_date != null ? to_date.equals(that.to_date) : that.to_date == null;

    }

    @Override
    public int hashCode() {
        // Combines the two string hashes with the multiplier 31 and uses 0 for null, so equal
        // objects always get equal hash codes.
        int result = from_date != null ? from_date.hashCode() : 0;
        result = 31 * result + (to_date != null ? to_date.hashCode() : 0);
        return result;
    }

    public String getFrom_date() {
        return from_date;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public String getTo_date() {
        return to_date;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }
}
