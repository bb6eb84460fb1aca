/*
 * Holds one user's profile, with Gson mapping each snake_case JSON key onto a field through
 * @SerializedName. Getters turn several nullable fields into display-ready text, substituting
 * empty text or a placeholder for null. Three counters are combined with localized labels from app
 * resources. The class carries two separate parcel formats: its own writeToParcel, constructor and
 * CREATOR, and the @Parcel annotation used by User$$Parcelable with a different field order and
 * null encoding. Data written in one format can be read back only by the same format.
 */
package com.symebex.app.data.model.db;

import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class User implements Parcelable {
    @SerializedName("id")
    public long id;

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("last_name")
    public String lastName;

    @SerializedName("email")
    public String email;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("is_email_verified")
    public boolean isEmailVerified;

    @SerializedName("is_phone_verified")
    public boolean isPhoneVerified;

    @SerializedName("is_document_verified")
    public boolean isDocumentVerified;

    @SerializedName("number_of_shipments")
    public long numberOfShipments;

    @SerializedName("number_of_trips")
    public long numberOfTrips;

    @SerializedName("number_of_deals")
    public long numberOfDeals;

    @SerializedName("social_accounts")
    public List<String> socialAccounts = null;

    @SerializedName("is_active")
    public boolean isActive;

    @SerializedName("gender")
    public String gender;

    @SerializedName("recipient_average_rating")
    public Float recipientAverageRating;

    @SerializedName("traveler_average_rating")
    public Float travelerAverageRating;

    @SerializedName("default_phone")
    public String defaultPhone;

    @SerializedName("is_document_submitted")
    public boolean isDocumentSubmitted;

    @SerializedName("city")
    public String city;

    @SerializedName("country")
    public String country;

    @SerializedName("has_credit_card")
    public boolean hasCreditCard;

    /**
     * Package-private, so outside this class it is reached only through hasPersona or same-package
     * code such as User$$Parcelable.
     */
    @SerializedName("main_persona")
    String persona;

    /**
     * No-arg constructor used by User$$Parcelable.read, which fills the fields afterwards.
     */
    public User() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }


    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Unlike getCity or getCountry, null parts are not replaced, so string concatenation renders a
     * missing last name as the text null after the space.
     */
    public String getFullName() {
        return firstName + " " + lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns empty text instead of null, so callers can use the value without a null check.
     */
    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isEmailVerified() {
        return isEmailVerified;
    }

    public boolean isPhoneVerified() {
        return isPhoneVerified;
    }

    public void setPhoneVerified(boolean phoneVerified) {
        isPhoneVerified = phoneVerified;
    }

    /**
     * Needs HitchhikerApp.context set before the call. For example, 3 shipments yields "3 "
     * followed by the localized shipments label. The trips and deals getters below follow the same
     * pattern.
     */
    public String getNumberOfShipments() {
        return numberOfShipments + " " + HitchhikerApp.context.getString(R.string.shipments);
    }


    public String getNumberOfTrips() {
        return numberOfTrips + " " + HitchhikerApp.context.getString(R.string.trips);
    }

    public String getNumberOfDeals() {
        return numberOfDeals + " " + HitchhikerApp.context.getString(R.string.deals);
    }

    public Float getRecipientAverageRating() {
        return recipientAverageRating;
    }

    public Float getTravelerAverageRating() {
        return travelerAverageRating;
    }

    /**
     * Only null gets the placeholder, so an empty string is returned as it is. hasPhone, by
     * contrast, treats both null and empty as no phone. getOtherDefaultPhone does the same lookup
     * with empty text as the fallback.
     */
    public String getDefaultPhone() {
        return defaultPhone == null ? "No phone entered" : defaultPhone;
    }

    public String getOtherDefaultPhone() {
        return defaultPhone == null ? "" : defaultPhone;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    /**
     * Both parts fall back to empty text, so a user with neither city nor country yields ", ".
     */
    public String getCityCountry() {
        return getCity() + ", " + getCountry();
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country == null ? "" : country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public boolean hasPhone() {
        return !TextUtils.isEmpty(defaultPhone);

    }

    public boolean hasPersona() {
        return !TextUtils.isEmpty(persona);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the protected constructor exactly, because the parcel carries no
     * field names. Booleans go out as single bytes, and writeValue tags each Float so that a null
     * rating survives the round trip.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.email);
        dest.writeString(this.avatar);
        dest.writeByte(this.isEmailVerified ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPhoneVerified ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDocumentVerified ? (byte) 1 : (byte) 0);
        dest.writeLong(this.numberOfShipments);
        dest.writeLong(this.numberOfTrips);
        dest.writeLong(this.numberOfDeals);
        // writeStringList records null differently from an empty list, and createStringArrayList
        // in the constructor restores that difference.
        dest.writeStringList(this.socialAccounts);
        dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
        dest.writeString(this.gender);
        dest.writeValue(this.recipientAverageRating);
        dest.writeValue(this.travelerAverageRating);
        dest.writeString(this.defaultPhone);
        dest.writeByte(this.isDocumentSubmitted ? (byte) 1 : (byte) 0);
        dest.writeString(this.city);
        dest.writeString(this.country);
        dest.writeByte(this.hasCreditCard ? (byte) 1 : (byte) 0);
        dest.writeString(this.persona);
    }

    /**
     * Rebuilds a User only from data written by this class's writeToParcel, not from the
     * User$$Parcelable layout.
     */
    protected User(android.os.Parcel in) {
        this.id = in.readLong();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.email = in.readString();
        this.avatar = in.readString();
        // Any nonzero byte counts as true, matching the 1/0 bytes written above.
        this.isEmailVerified = in.readByte() != 0;
        this.isPhoneVerified = in.readByte() != 0;
        this.isDocumentVerified = in.readByte() != 0;
        this.numberOfShipments = in.readLong();
        this.numberOfTrips = in.readLong();
        this.numberOfDeals = in.readLong();
        this.socialAccounts = in.createStringArrayList();
        this.isActive = in.readByte() != 0;
        this.gender = in.readString();
        this.recipientAverageRating = (Float) in.readValue(Float.class.getClassLoader());
        this.travelerAverageRating = (Float) in.readValue(Float.class.getClassLoader());
        this.defaultPhone = in.readString();
        this.isDocumentSubmitted = in.readByte() != 0;
        this.city = in.readString();
        this.country = in.readString();
        this.hasCreditCard = in.readByte() != 0;
        this.persona = in.readString();
    }

    /**
     * Used by Android when a User itself was written into a parcel; it reads through the protected
     * constructor.
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(android.os.Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
