/*
 * Holds a fare's cost and fee, plus an optional discount, read from the JSON keys cost, fee and
 * discount, and passes between Android components as a Parcelable.
 */
package com.symebex.app.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.symebex.app.data.model.db.Cost;

public class FareResponse implements Parcelable {
    @SerializedName("cost")
    public Cost cost;
    @SerializedName("fee")
    public Cost fees;
    @SerializedName("discount")
    public Discount discount;

    public FareResponse(Cost cost, Cost fees) {
        this.cost = cost;
        this.fees = fees;
    }

    public Cost getCost() {
        return cost;

    }

    public void setCost(Cost cost) {
        this.cost = cost;
    }

    public Cost getFees() {
        return fees;
    }

    public void setFees(Cost fees) {
        this.fees = fees;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads cost and then fees, so this write order must stay the same
        // as that read order.
        dest.writeParcelable(this.cost, flags);
        dest.writeParcelable(this.fees, flags);
    }

    protected FareResponse(Parcel in) {
        // Passes Cost's class loader so the nested Parcelable can be recreated; the second read
        // must take the same order as writeToParcel.
        this.cost = in.readParcelable(Cost.class.getClassLoader());
        this.fees = in.readParcelable(Cost.class.getClassLoader());
    }

    public static final Creator<FareResponse> CREATOR = new Creator<FareResponse>() {
        @Override
        public FareResponse createFromParcel(Parcel source) {
            return new FareResponse(source);
        }

        @Override
        public FareResponse[] newArray(int size) {
            return new FareResponse[size];
        }
    };
}
