/*
 * Holds width, length and height as Gson fills them from JSON, and moves them through an Android
 * Parcel as three doubles.
 */
package com.symebex.app.data.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Box size of a shipment item, in centimetres.
 */
public class Size implements Parcelable {

    @SerializedName("width")
    public double width;

    @SerializedName("length")
    public double length;

    @SerializedName("height")
    public double height;

    public Size() {
    }

    public double getWidth() {
        return width;
    }

    public double getLength() {
        return length;
    }

    public double getHeight() {
        return height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes width, length and height in that order; the Parcel constructor reads them in the
        // same order, so reordering either side swaps dimensions.
        dest.writeDouble(this.width);
        dest.writeDouble(this.length);
        dest.writeDouble(this.height);
    }

    protected Size(Parcel in) {
        this.width = in.readDouble();
        this.length = in.readDouble();
        this.height = in.readDouble();
    }

    /**
     * Android's Parcelable contract reads a Size back through this field.
     */
    public static final Creator<Size> CREATOR = new Creator<Size>() {
        @Override
        public Size createFromParcel(Parcel source) {
            return new Size(source);
        }

        @Override
        public Size[] newArray(int size) {
            return new Size[size];
        }
    };
}
