/*
 * Describes one deal step as an action, a party, a description and a done flag, with value
 * equality, Parcelable support and plain accessors. Deal.isPaid scans these steps for a finished
 * one whose action is "pay". The parcel layout is three strings followed by done as one byte, and
 * the Parcel constructor reads them back in the same order.
 */
package com.symebex.app.data.model.db;

import android.os.Parcel;
import android.os.Parcelable;

public class DealSteps implements Parcelable {

    public String action;
    public String party;
    public String description;
    public boolean done;

    @Override
    public String toString() {
        return "DealSteps{" +
                "action='" + action + '\'' +
                ", party='" + party + '\'' +
                ", description='" + description + '\'' +
                ", done=" + done +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DealSteps dealSteps = (DealSteps) o;
        // The boolean is compared first, before the null-safe string comparisons.
        if (done != dealSteps.done) return false;
        if (action != null ? !action.equals(dealSteps.action) : dealSteps.action != null)
            return false;
        if (party != null ? !party.equals(dealSteps.party) : dealSteps.party != null) return false;
        return description != null ? description.equals(dealSteps.description)
                : dealSteps.description == null;
    }

    @Override
    public int hashCode() {
        int result = action != null ? action.hashCode() : 0;
        result = 31 * result + (party != null ? party.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        // done adds 1 or 0 at the last step; for example, all strings null with done true gives a
        // hash of 1.
        result = 31 * result + (done ? 1 : 0);
        return result;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getParty() {
        return party;
    }

    public void setParty(String party) {
        this.party = party;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.action);
        dest.writeString(this.party);
        dest.writeString(this.description);
        // Parcel has no boolean writer here, so done is stored as byte 1 or 0.
        dest.writeByte(this.done ? (byte) 1 : (byte) 0);
    }

    public DealSteps() {
    }

    protected DealSteps(Parcel in) {
        this.action = in.readString();
        this.party = in.readString();
        this.description = in.readString();
        // Any nonzero byte reads back as true.
        this.done = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DealSteps> CREATOR =
            new Parcelable.Creator<DealSteps>() {
                @Override public DealSteps createFromParcel(Parcel source) {
                    return new DealSteps(source);
                }

                @Override public DealSteps[] newArray(int size) {
                    return new DealSteps[size];
                }
            };
}
