/*
 * Holds a trip-questions filter made of area names plus from and to date strings, with value
 * equality over all three fields and helpers that reformat the dates through DateUtil. It is
 * marked for Parceler and also implements Parcelable itself. Its own writeToParcel and Parcel
 * constructor use writeStringList and createStringArrayList, a layout separate from the Parceler
 * wrapper's, so a parcel must be read back by the same path that wrote it.
 */
package com.symebex.app.data.model.api;

import android.os.Parcelable;

import com.symebex.app.shared.util.DateUtil;

import java.util.List;

import org.parceler.Parcel;

@Parcel public class TripQuestions implements Parcelable {

    private List<String> areas;

    private String from_date;

    private String to_date;

    /**
     * The Parceler wrapper's read builds an empty instance through this constructor and then fills
     * its fields by reflection.
     */
    public TripQuestions() {}

    public TripQuestions(List<String> areas, String from_date, String to_date) {
        this.areas = areas;
        this.from_date = from_date;
        this.to_date = to_date;
    }

    @Override public String toString() {
        return "TripQuestions{"
                + "areas="
                + areas
                + ", from_date='"
                + from_date
                + '\''
                + ", to_date='"
                + to_date
                + '\''
                + '}';
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TripQuestions that = (TripQuestions) o;
        // The comparison is null-safe: two null lists are equal, while a null list and an empty
        // list are not.
        if (areas != null ? !areas.equals(that.areas) : that.areas != null) return false;
        if (from_date != null ? !from_date.equals(that.from_date) : that.from_date != null) {
            return false;
        }
        return to_date != null ? to_date.equals(that.to_date) : that.to_date == null;
    }

    @Override public int hashCode() {
        // The hash uses the same three fields as equals, with null counting as 0, so equal objects
        // always hash equally.
        int result = areas != null ? areas.hashCode() : 0;
        result = 31 * result + (from_date != null ? from_date.hashCode() : 0);
        result = 31 * result + (to_date != null ? to_date.hashCode() : 0);
        return result;
    }

    public List<String> getAreas() {
        return areas;
    }

    public void setAreas(List<String> areas) {
        this.areas = areas;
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

    /**
     * The raw to_date string is passed to DateUtil.getDate_yyyyMMMdd on every call; nothing is
     * cached, so the result follows any later setTo_date.
     */
    public String getToFormatDate() {
        return getInMMMFormat(to_date);
    }

    public String getFromFormatDate() {
        return getInMMMFormat(from_date);
    }

    private String getInMMMFormat(String date) {
        return DateUtil.getDate_yyyyMMMdd(date);
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * The field order here (areas, from_date, to_date) must match the reads in the Parcel
     * constructor below.
     */
    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeStringList(this.areas);
        dest.writeString(this.from_date);
        dest.writeString(this.to_date);
    }

    protected TripQuestions(android.os.Parcel in) {
        this.areas = in.createStringArrayList();
        this.from_date = in.readString();
        this.to_date = in.readString();
    }

    public static final Parcelable.Creator<TripQuestions> CREATOR =
            new Parcelable.Creator<TripQuestions>() {
                @Override public TripQuestions createFromParcel(android.os.Parcel source) {
                    return new TripQuestions(source);
                }

                @Override public TripQuestions[] newArray(int size) {
                    return new TripQuestions[size];
                }
            };
}
