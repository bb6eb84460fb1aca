/*
 * Holds one allow_courier flag with value equality and Parcelable support, so it can be compared,
 * hashed and passed between Android components.
 */
package com.symebex.app.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

public class ShipmentQuestions implements Parcelable {
    private boolean allow_courier;


    public boolean isAllow_courier() {
        return allow_courier;
    }

    public void setAllow_courier(boolean allow_courier) {
        this.allow_courier = allow_courier;
    }

    public ShipmentQuestions(boolean allow_courier) {
        this.allow_courier = allow_courier;
    }

    /**
     * The no-argument constructor leaves the flag false.
     */
    public ShipmentQuestions() {

    }

    @Override
    public String toString() {
        return "ShipmentQuestions{" +
                "allow_courier=" + allow_courier +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ShipmentQuestions that = (ShipmentQuestions) o;

        return allow_courier == that.allow_courier;

    }

    @Override
    public int hashCode() {
        // Hashes true to 1 and false to 0, which agrees with equals, since equals compares only
        // this flag.
        return (allow_courier ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag travels as a single byte, 1 or 0. The Parcel constructor treats any nonzero
        // byte as true, so writing and reading must stay in step.
        dest.writeByte(this.allow_courier ? (byte) 1 : (byte) 0);
    }

    protected ShipmentQuestions(Parcel in) {
        this.allow_courier = in.readByte() != 0;
    }

    public static final Creator<ShipmentQuestions> CREATOR = new Creator<ShipmentQuestions>() {
        @Override
        public ShipmentQuestions createFromParcel(Parcel source) {
            return new ShipmentQuestions(source);
        }

        @Override
        public ShipmentQuestions[] newArray(int size) {
            return new ShipmentQuestions[size];
        }
    };
}
