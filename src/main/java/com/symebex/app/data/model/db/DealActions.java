/*
 * Holds a deal action's key and description, with value equality over both fields and Parcelable
 * support. writeToParcel and the Parcel constructor must keep the same order, key then
 * description.
 */
package com.symebex.app.data.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class DealActions implements Parcelable {

  public String key;

  public String description;

  @Override
  public String toString() {
    return "DealActions{" +
        "key='" + key + '\'' +
        ", description='" + description + '\'' +
        '}';
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    DealActions that = (DealActions) o;
    // Objects.equals is null-safe, so two actions whose fields are both null are equal.
    return Objects.equals(key, that.key) &&
        Objects.equals(description, that.description);
  }

  @Override
  public int hashCode() {

    // The hash covers the same two fields as equals, so equal actions hash equally.
    return Objects.hash(key, description);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.key);
    dest.writeString(this.description);
  }

  public DealActions() {
  }

  /**
   * Reads the fields in the same order writeToParcel writes them.
   */
  protected DealActions(Parcel in) {
    this.key = in.readString();
    this.description = in.readString();
  }

  public static final Parcelable.Creator<DealActions> CREATOR = new Parcelable.Creator<DealActions>() {
    @Override
    public DealActions createFromParcel(Parcel source) {
      return new DealActions(source);
    }

    @Override
    public DealActions[] newArray(int size) {
      return new DealActions[size];
    }
  };
}
