/*
 * Models a shipment request as Gson reads it from the API, with chained setters for building one
 * locally. Display helpers turn city, country, date, weight, rating and cost into text. They fall
 * back from city to country, and from an empty origin country to the localized "anywhere" string,
 * which reads the app-wide context. Equality and hashing cover the server fields only and leave
 * localUpdatedDate and next out. The parcel carries every field, including those two, in one fixed
 * order shared by writeToParcel and the Parcel constructor.
 */
package com.symebex.app.data.model.db;

import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;
import com.symebex.app.data.model.api.ShipmentQuestions;
import com.symebex.app.ui.shipment.my.VerificationState;
import com.symebex.app.utils.TypeTransformer;

import java.util.List;
import java.util.Objects;

/**
 * A shopper's request to have items carried. It travels between screens as a Parcelable and is
 * kept in prefs as JSON while being written. Setters return this, so calls can be chained.
 */
public class Shipment implements Parcelable {

    /**
     * Stays 0 when Gson finds no id key or when the shipment is built with the empty constructor.
     */
    @SerializedName("id")
    public long id;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    /**
     * The value of a Type, "personal" or "shopping".
     */
    @SerializedName("type")
    public String type;

    @SerializedName("from_city")
    public String fromCity;

    @SerializedName("from_country")
    public String fromCountry;

    @SerializedName("to_city")
    public String toCity;

    @SerializedName("to_country")
    public String toCountry;

    /**
     * yyyy-MM-dd.
     */
    @SerializedName("expiry_date")
    public String expiryDate;

    /**
     * getTotalWeightString prints this as a plain double, so a weight of 2 shows as "2.0".
     */
    @SerializedName("total_weight")
    public double totalWeight;

    @SerializedName("items")
    public List<ShipmentItem> items;

    /**
     * Written with writeParcelable, so ShipmentQuestions must itself implement Parcelable.
     */
    @SerializedName("questions")
    public ShipmentQuestions questions;

    @SerializedName("user")
    public User user;

    @SerializedName("cost")
    public Cost cost;

    /**
     * Server state; "initial" until a deal has started.
     */
    @SerializedName("state")
    public String state;

    /**
     * Raw server string; getVerificationState converts it on every call through
     * VerificationState.fromValue.
     */
    @SerializedName("verification_state")
    public String verification_state;

    @SerializedName("is_draft")
    public boolean isDraft;

    /**
     * Image URL shown for the shipment in lists.
     */
    @SerializedName("icon")
    public String icon;

    @SerializedName("qr_code")
    public String qrCode;

    public String localUpdatedDate;

    public String next;

    /**
     * Leaves every field at its default of null, 0 or false, for the chained setters to fill.
     */
    public Shipment() {
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Shipment setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public Shipment setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getType() {
        return type;
    }

    public Shipment setType(String type) {
        this.type = type;
        return this;
    }

    public String getFromCity() {
        return fromCity;
    }

    public Shipment setFromCity(String fromCity) {
        this.fromCity = fromCity;
        return this;
    }

    public String getFromCountry() {
        return fromCountry;
    }

    public Shipment setFromCountry(String fromCountry) {
        this.fromCountry = fromCountry;
        return this;
    }

    public String getToCity() {
        return toCity;
    }

    public Shipment setToCity(String toCity) {
        this.toCity = toCity;
        return this;
    }

    public String getToCountry() {
        return toCountry;
    }

    public Shipment setToCountry(String toCountry) {
        this.toCountry = toCountry;
        return this;
    }

    /**
     * A shipment with no origin country can be picked up anywhere.
     */
    public boolean isFromAnywhere() {
        // TextUtils.isEmpty treats null and "" alike, so both mean anywhere.
        return TextUtils.isEmpty(fromCountry);
    }

    /**
     * HitchhikerApp.context must be set before this is called for a from-anywhere shipment.
     */
    public String getFromCountryDisplay() {
        return isFromAnywhere() ? HitchhikerApp.context.getString(R.string.anywhere) : fromCountry;
    }

    /**
     * Falls back to the country when the city is null or empty, as Trip does.
     */
    public String getFromCityDisplay() {
        // Example: fromCity "" with fromCountry null gives the localized anywhere text, and
        // fromCity "Paris" gives "Paris".
        return !TextUtils.isEmpty(fromCity) ? fromCity : getFromCountryDisplay();
    }

    public String getToCityDisplay() {
        // Unlike the origin, there is no anywhere fallback here: with an empty city this returns
        // toCountry as it is, even null or "".
        return !TextUtils.isEmpty(toCity) ? toCity : toCountry;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public Shipment setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
        return this;
    }

    public String getExpiryReadableDate() {
        // How a null or malformed date is handled is left to TypeTransformer.dateToReadableText.
        return TypeTransformer.dateToReadableText(expiryDate);
    }

    public double getTotalWeight() {
        return totalWeight;
    }

    public Shipment setTotalWeight(double totalWeight) {
        this.totalWeight = totalWeight;
        return this;
    }

    public String getTotalWeightString() {
        // String.valueOf on a double always keeps a decimal part: 3 gives "3.0" and 0.5 gives
        // "0.5".
        return String.valueOf(totalWeight);
    }

    public List<ShipmentItem> getItems() {
        return items;
    }

    public Shipment setItems(List<ShipmentItem> items) {
        this.items = items;
        return this;
    }

    public ShipmentQuestions getQuestions() {
        return questions;
    }

    public User getUser() {
        return user;
    }

    /**
     * user must be non-null here, in getUserAvatar and in getUserRating.
     */
    public String getUserName() {
        return user.getFirstName() + " " + user.getLastName();
    }

    public String getUserAvatar() {
        return user.getAvatar();
    }

    public Float getUserRating() {
        // A null recipient average rating becomes 0; otherwise its value is narrowed to a float.
        return user.getRecipientAverageRating() == null ? 0 : user.getRecipientAverageRating().floatValue();
    }

    public VerificationState getVerificationState() {
        return VerificationState.fromValue(verification_state);
    }

    public String getIcon() {
        return icon;
    }

    public String getQrCode() {
        return qrCode;
    }

    /**
     * True when the cost is one fixed price. A shipment with no cost is not fixed.
     */
    public boolean isMinEqualMax() {
        // Compares the doubles with ==, so 12.5 and 12.5 match, but a NaN bound never matches
        // itself.
        return cost != null && cost.min == cost.max;
    }

    /**
     * The cost as text, "$20.0" for a fixed price and "$20.0 ~ $35.0" for a range; "" with no
     * cost.
     */
    public String getRange() {
        if (cost == null) return "";
        // Trace: with min 12.5 and max 12.5 this gives "$12.5"; with min 10 and max 19.99 it gives
        // "$10.0 ~ $19.99". The values are plain double concatenation, with no rounding to cents.
        return isMinEqualMax() ? "$" + cost.min : "$" + cost.min + " ~ $" + cost.max;
    }

    /**
     * localUpdatedDate and next are local state and are left out of equality. hashCode uses the
     * same fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Shipment shipment = (Shipment) o;
        // totalWeight goes through Double.compare so that NaN equals NaN, which keeps equals
        // consistent with the boxed value in hashCode.
        return id == shipment.id &&
                Double.compare(shipment.totalWeight, totalWeight) == 0 &&
                isDraft == shipment.isDraft &&
                Objects.equals(title, shipment.title) &&
                Objects.equals(description, shipment.description) &&
                Objects.equals(type, shipment.type) &&
                Objects.equals(fromCity, shipment.fromCity) &&
                Objects.equals(fromCountry, shipment.fromCountry) &&
                Objects.equals(toCity, shipment.toCity) &&
                Objects.equals(toCountry, shipment.toCountry) &&
                Objects.equals(expiryDate, shipment.expiryDate) &&
                Objects.equals(items, shipment.items) &&
                Objects.equals(questions, shipment.questions) &&
                Objects.equals(user, shipment.user) &&
                Objects.equals(cost, shipment.cost) &&
                Objects.equals(state, shipment.state) &&
                Objects.equals(verification_state, shipment.verification_state) &&
                Objects.equals(icon, shipment.icon) &&
                Objects.equals(qrCode, shipment.qrCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, description, type, fromCity, fromCountry, toCity, toCountry, expiryDate, totalWeight, items, questions, user, cost, state, verification_state, isDraft, icon, qrCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor exactly.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.type);
        dest.writeString(this.fromCity);
        dest.writeString(this.fromCountry);
        dest.writeString(this.toCity);
        dest.writeString(this.toCountry);
        dest.writeString(this.expiryDate);
        dest.writeDouble(this.totalWeight);
        dest.writeTypedList(this.items);
        // writeParcelable also handles null, so a null questions, user or cost reads back as null
        // in the Parcel constructor.
        dest.writeParcelable(this.questions, flags);
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.cost, flags);
        dest.writeString(this.state);
        dest.writeString(this.verification_state);
        // The flag goes as one byte, 1 or 0; the Parcel constructor treats any nonzero byte as
        // true.
        dest.writeByte(this.isDraft ? (byte) 1 : (byte) 0);
        dest.writeString(this.icon);
        dest.writeString(this.qrCode);
        dest.writeString(this.localUpdatedDate);
        dest.writeString(this.next);
    }

    protected Shipment(android.os.Parcel in) {
        this.id = in.readLong();
        this.title = in.readString();
        this.description = in.readString();
        this.type = in.readString();
        this.fromCity = in.readString();
        this.fromCountry = in.readString();
        this.toCity = in.readString();
        this.toCountry = in.readString();
        this.expiryDate = in.readString();
        this.totalWeight = in.readDouble();
        // A null list was written as such and reads back as null.
        this.items = in.createTypedArrayList(ShipmentItem.CREATOR);
        // Each nested parcelable is read with its own class's loader, so the class named in the
        // parcel can be resolved.
        this.questions = in.readParcelable(ShipmentQuestions.class.getClassLoader());
        this.user = in.readParcelable(User.class.getClassLoader());
        this.cost = in.readParcelable(Cost.class.getClassLoader());
        this.state = in.readString();
        this.verification_state = in.readString();
        this.isDraft = in.readByte() != 0;
        this.icon = in.readString();
        this.qrCode = in.readString();
        this.localUpdatedDate = in.readString();
        this.next = in.readString();
    }

    /**
     * Lets Parcel and Bundle reads rebuild a Shipment; newArray backs typed array creation.
     */
    public static final Creator<Shipment> CREATOR = new Creator<Shipment>() {
        @Override
        public Shipment createFromParcel(android.os.Parcel source) {
            return new Shipment(source);
        }

        @Override
        public Shipment[] newArray(int size) {
            return new Shipment[size];
        }
    };

    /**
     * Kinds of shipment; value is the string stored in the type field, and toString returns it.
     */
    public enum Type {
        PERSONAL("personal"),
        SHOPPING("shopping");

        private String value;

        Type(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return this.value;
        }

        /**
         * An unknown or null value gives null.
         */
        public static Type fromValue(String value) {
            // type.value is never null, so calling equals on it cannot throw for a null argument.
            for (Type type : values()) {
                if (type.value.equals(value))
                    return type;
            }
            return null;
        }
    }
}
