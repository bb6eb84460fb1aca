/*
 * Holds a min and max price pair that Gson fills from JSON and that Android parcels between
 * components. Equality compares both bounds with Double.compare, so 0.0 and -0.0 differ and NaN
 * equals NaN, which matches Objects.hash on the boxed values.
 */
package com.symebex.app.data.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A price range in dollars. min equals max when the price is fixed.
 */
public class Cost implements Parcelable {

    @SerializedName("min")
    public double min;

    @SerializedName("max")
    public double max;

    public Cost() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Cost cost = (Cost) o;
        return Double.compare(cost.min, min) == 0 && Double.compare(cost.max, max) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(min, max);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes min and then max; the Parcel constructor must read them back in the same order,
        // or the bounds swap.
        dest.writeDouble(this.min);
        dest.writeDouble(this.max);
    }

    protected Cost(Parcel in) {
        this.min = in.readDouble();
        this.max = in.readDouble();
    }

    /**
     * Parcel.readParcelable uses this, as Shipment's Parcel constructor does, to rebuild a Cost.
     */
    public static final Creator<Cost> CREATOR = new Creator<Cost>() {
        @Override
        public Cost createFromParcel(Parcel source) {
            return new Cost(source);
        }

        @Override
        public Cost[] newArray(int size) {
            return new Cost[size];
        }
    };
}
