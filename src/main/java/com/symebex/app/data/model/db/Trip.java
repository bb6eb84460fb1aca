/*
 * Holds one trip's route, departure time, weights, transport mode, owner and status flags, filled
 * from JSON through Gson's @SerializedName mappings and passed between Android components as a
 * Parcelable. Besides plain accessors it derives display values: endpoints that fall back from
 * city to country, weights rounded through MathUtil, transport mode mapped to radio-button and
 * icon resource ids, and departure dates parsed by TypeTransformer. isDeparted and
 * isFlightInTransit compare departureTime, and for transit also duration, with the current UTC
 * time. Its own writeToParcel and Parcel constructor use a field order that differs from
 * Trip$$Parcelable, so a parcel must be read back through the same path that wrote it.
 */
package com.symebex.app.data.model.db;

import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.symebex.app.R;
import com.symebex.app.data.model.api.TripQuestions;
import com.symebex.app.shared.util.CrashlyticsUtil;
import com.symebex.app.shared.util.DateUtil;
import com.symebex.app.shared.util.MathUtil;
import com.symebex.app.ui.shipment.my.VerificationState;
import com.symebex.app.utils.TypeTransformer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import org.parceler.Parcel;

@Parcel
public class Trip implements Parcelable {

    @SerializedName("id")
    public long id;

    @SerializedName("from_city")
    public String fromCity;

    @SerializedName("from_country")
    public String fromCountry;

    @SerializedName("to_city")
    public String toCity;

    @SerializedName("to_country")
    public String toCountry;

    @SerializedName("departure_time")
    public String departureTime;

    @SerializedName("questions")
    public
    TripQuestions questions;

    @SerializedName("verification_state")
    public
    String verification_state;

    @SerializedName("is_draft")
    public
    boolean isDraft;

    public
    String localUpdatedDate;

    /**
     * Converts the raw verification_state string through VerificationState.fromValue on every
     * call; only the string itself is stored and parcelled.
     */
    public VerificationState getVerificationState() {
        return VerificationState.fromValue(verification_state);
    }

    @SerializedName("confirmed_deals")
    public
    long confirmedDeals;

    @SerializedName("available_weight")
    public double availableWeight;

    @SerializedName("consumed_weight")
    public double consumedWeight;

    @SerializedName("is_completed")
    public boolean isCompleted;

    @SerializedName("user")
    public User user;

    @SerializedName("type")
    public String type;

    @SerializedName("transport_mode")
    public String transportMode;

    /**
     * Boxed so it can be absent; isFlightInTransit reads it as minutes and skips the check when it
     * is null.
     */
    @SerializedName("duration")
    public Long duration;

    /**
     * Starts as null until JSON or a parcel fills it; the Parcel constructor below always replaces
     * it with a list.
     */
    @SerializedName("less_likely_categories")
    public List<Long> lessLikelyCategories = null;

    @SerializedName("notes")
    public String notes;

    @SerializedName("is_requestable")
    public boolean isRequestable;

    public String next;

    @SerializedName("total_earnings")
    public double toalEarnings;

    @Override
    public String toString() {
        return "Trip{" +
                "id=" + id +
                ", fromCity='" + fromCity + '\'' +
                ", fromCountry='" + fromCountry + '\'' +
                ", toCity='" + toCity + '\'' +
                ", toCountry='" + toCountry + '\'' +
                ", departureTime='" + departureTime + '\'' +
                ", questions=" + questions +
                ", verification_state='" + verification_state + '\'' +
                ", localUpdatedDate='" + localUpdatedDate + '\'' +
                ", confirmedDeals=" + confirmedDeals +
                ", availableWeight=" + availableWeight +
                ", consumedWeight=" + consumedWeight +
                ", isCompleted=" + isCompleted +
                ", user=" + user +
                ", type='" + type + '\'' +
                ", transportMode='" + transportMode + '\'' +
                ", duration=" + duration +
                ", lessLikelyCategories=" + lessLikelyCategories +
                ", notes='" + notes + '\'' +
                ", isRequestable=" + isRequestable +
                ", next='" + next + '\'' +
                ", toalEarnings=" + toalEarnings +
                ", isDraft=" + isDraft +
                '}';
    }

    public TripQuestions getQuestions() {
        return questions;
    }

    public void setQuestions(TripQuestions questions) {
        this.questions = questions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Trip trip = (Trip) o;
        // Questions, verification_state and localUpdatedDate are not compared, so two trips that
        // differ only there are equal. Doubles go through Double.compare, which treats NaN as
        // equal to NaN but 0.0 as different from -0.0.
        return id == trip.id &&
                confirmedDeals == trip.confirmedDeals &&
                Double.compare(trip.availableWeight, availableWeight) == 0 &&
                Double.compare(trip.consumedWeight, consumedWeight) == 0 &&
                isCompleted == trip.isCompleted &&
                isRequestable == trip.isRequestable &&
                Double.compare(trip.toalEarnings, toalEarnings) == 0 &&
                isDraft == trip.isDraft &&
                Objects.equals(fromCity, trip.fromCity) &&
                Objects.equals(fromCountry, trip.fromCountry) &&
                Objects.equals(toCity, trip.toCity) &&
                Objects.equals(toCountry, trip.toCountry) &&
                Objects.equals(departureTime, trip.departureTime) &&
                Objects.equals(user, trip.user) &&
                Objects.equals(type, trip.type) &&
                Objects.equals(transportMode, trip.transportMode) &&
                Objects.equals(duration, trip.duration) &&
                Objects.equals(lessLikelyCategories, trip.lessLikelyCategories) &&
                Objects.equals(notes, trip.notes) &&
                Objects.equals(next, trip.next);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, which keeps equal trips on equal hash
        // codes.
        return Objects.hash(id, fromCity, fromCountry, toCity, toCountry, departureTime, confirmedDeals, availableWeight, consumedWeight, isCompleted, user, type, transportMode, duration, lessLikelyCategories, notes, isRequestable, next, toalEarnings, isDraft);
    }

    public Trip() {
    }

    public long getConfirmedDeals() {
        return confirmedDeals;
    }

    public void setConfirmedDeals(long confirmedDeals) {
        this.confirmedDeals = confirmedDeals;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFromCity() {
        return fromCity;
    }

    public String getFromCityDisplay() {
        // TextUtils.isEmpty covers both null and "", so fromCity "" with fromCountry "France"
        // gives "France"; when both are empty, fromCountry is returned as it is.
        return !TextUtils.isEmpty(fromCity) ? fromCity : fromCountry;
    }

    public String getToCityDisplay() {
        return !TextUtils.isEmpty(toCity) ? toCity : toCountry;
    }

    public void setFromCity(String fromCity) {
        this.fromCity = fromCity;
    }

    public String getFromCountry() {
        return fromCountry;
    }

    public void setFromCountry(String fromCountry) {
        this.fromCountry = fromCountry;
    }

    public String getToCity() {
        return toCity;
    }

    public void setToCity(String toCity) {
        this.toCity = toCity;
    }

    public String getToCountry() {
        return toCountry;
    }

    public void setToCountry(String toCountry) {
        this.toCountry = toCountry;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getDepartureDate() {
        return TypeTransformer.dateToReadableTextClientLocal(departureTime);
    }

    public String getDepartureTimeFormatted() {
        return TypeTransformer.apiToTripTime(departureTime);
    }

    public String departureDateTimeFormatted() {
        return TypeTransformer.apiToTripDateTime(departureTime);
    }

    /**
     * This parse is the one isDeparted and isFlightInTransit use as the departure instant.
     */
    public Date getDepartureTimeDateType() {

        return TypeTransformer.toClientZoneDate(departureTime);
    }

    public Date getDepartureTimeDateTypeZone() {
        return TypeTransformer.apiToDateObjectZone(departureTime);
    }

    public String getDurationTime() {
        return TypeTransformer.durationToReadableTime(duration);
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public double getAvailableWeight() {
        return availableWeight;
    }

    public double availableWeightRound() {
        // The same one-digit rounding is applied by consumedWeightRound and
        // totalWeightStringRound.
        return MathUtil.roundOneDigit(availableWeight);
    }

    public boolean canRequest() {
        // Depends only on availableWeight, not on the isRequestable flag; zero or a negative
        // weight gives false.
        return this.availableWeight > 0;

    }

    public String getAvailableWeightString() {
        return String.valueOf(availableWeight);
    }

    public String getTotalWeightString() {
        // Total capacity is available plus consumed weight, so 3.5 and 1.5 give "5.0"; no rounding
        // happens here, unlike totalWeightStringRound.
        return String.valueOf(availableWeight + consumedWeight);
    }

    public String totalWeightStringRound() {
        return String.valueOf(MathUtil.roundOneDigit(availableWeight + consumedWeight));
    }

    public void setAvailableWeight(double availableWeight) {
        this.availableWeight = availableWeight;
    }

    public double getConsumedWeight() {
        return consumedWeight;
    }

    public double consumedWeightRound() {
        return MathUtil.roundOneDigit(consumedWeight);
    }

    public void setConsumedWeight(double consumedWeight) {
        this.consumedWeight = consumedWeight;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }

    public User getUser() {
        return user;
    }

    public String getUserName() {
        // Needs a non-null user; the first and last names are joined with one space.
        return user.getFirstName() + " " + user.getLastName();
    }

    public String getUserAvatar() {
        return user.getAvatar();
    }

    public Float getUserRating() {
        // A missing recipient rating is reported as 0 rather than null.
        return user.getRecipientAverageRating() == null ? 0 : user.getRecipientAverageRating().floatValue();
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    // Any mode other than car or train is treated as plane.
    public int getTransportMode() {
        // A switch on a null String throws NullPointerException, so transportMode must be set
        // before calling this or getTransportModeIcon.
        switch (this.transportMode) {
            case "train":
                return R.id.rb_train;
            case "car":
                return R.id.rb_car;
            default:
                return R.id.rb_plane;
        }
    }

    public int getTransportModeIcon() {
        switch (this.transportMode) {
            case "train":
                return R.drawable.ic_train;
            case "car":
                return R.drawable.ic_car;
            default:
                return R.drawable.ic_plane;
        }
    }

    public String getTransportModeText() {
        return this.transportMode;
    }

    public void setTransportMode(String transportMode) {

        this.transportMode = transportMode;
    }

    public List<Long> getLessLikelyCategories() {
        return lessLikelyCategories;
    }

    public void setLessLikelyCategories(List<Long> lessLikelyCategories) {
        this.lessLikelyCategories = lessLikelyCategories;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public boolean isRequestable() {
        return isRequestable;
    }

    public void setRequestable(boolean requestable) {
        isRequestable = requestable;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public Double getToalEarnings() {
        // Boxes the primitive field, so the result is never null.
        return toalEarnings;
    }

    public boolean isDeparted() {
        // Any exception in parsing or comparing is caught below, so this method never throws and
        // reports false on failure.
        try {
            Date departureDate = getDepartureTimeDateType();
            // The current time is formatted as a UTC string and parsed back with the same pattern;
            // requireNonNull turns a failed parse into an exception that the catch handles.
            String now = DateUtil.getCurrentDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", TimeZone.getTimeZone("UTC"));
            Date nowDate = Objects.requireNonNull(DateUtil.getDateFromString(now, "yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
            long diff = DateUtil.getDatesDiffInMinutes(departureDate, nowDate);
            // The trip counts as departed once DateUtil reports zero or fewer minutes between
            // departure and now.
            return diff <= 0;
        } catch (Exception e) {
            CrashlyticsUtil.log(e);
            return false;
        }
    }

    public boolean isFlightInTransit() {
        // Arrival is departure plus duration minutes, so a 10:00 departure with duration 90
        // arrives at 11:30. The trip is in transit while it has departed and the minute difference
        // from arrival to now is still positive. duration is narrowed with intValue before the
        // minutes are added.
        if (this.duration != null && isDeparted()) {
            Date arrivalDate = DateUtil.addMinutesToDate(this.duration.intValue(), getDepartureTimeDateType());
            String now = DateUtil.getCurrentDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", TimeZone.getTimeZone("UTC"));
            Date nowDate = Objects.requireNonNull(DateUtil.getDateFromString(now, "yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
            long diff = DateUtil.getDatesDiffInMinutes(arrivalDate, nowDate);
            return diff > 0;
        }
        return false;
    }

    public boolean dataIsEmpty() {
        // Returns true only when every listed route, time, notes and category field is null or
        // empty and availableWeight is exactly 0. A draft holding only notes "x" therefore is not
        // empty; id, type, transportMode and the flags are never checked.
        return !(
                (fromCity != null && !fromCity.isEmpty())
                        || (fromCountry != null && !fromCountry.isEmpty())
                        || (toCity != null && !toCity.isEmpty())
                        || (toCountry != null && !toCountry.isEmpty())
                        || (departureTime != null && !departureTime.isEmpty())
                        || (availableWeight != 0)
                        || (notes != null && !notes.isEmpty())
                        || (lessLikelyCategories != null && !lessLikelyCategories.isEmpty())
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.fromCity);
        dest.writeString(this.fromCountry);
        dest.writeString(this.toCity);
        dest.writeString(this.toCountry);
        dest.writeString(this.departureTime);
        dest.writeParcelable(this.questions, flags);
        dest.writeString(this.verification_state);
        dest.writeString(this.localUpdatedDate);
        dest.writeLong(this.confirmedDeals);
        dest.writeDouble(this.availableWeight);
        dest.writeDouble(this.consumedWeight);
        dest.writeByte(this.isCompleted ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.user, flags);
        dest.writeString(this.type);
        dest.writeString(this.transportMode);
        dest.writeValue(this.duration);
        dest.writeList(this.lessLikelyCategories);
        dest.writeString(this.notes);
        dest.writeByte(this.isRequestable ? (byte) 1 : (byte) 0);
        dest.writeString(this.next);
        dest.writeDouble(this.toalEarnings);
        dest.writeByte(this.isDraft ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in the order writeToParcel wrote them; any change to one side has to be
     * mirrored in the other.
     */
    protected Trip(android.os.Parcel in) {
        this.id = in.readLong();
        this.fromCity = in.readString();
        this.fromCountry = in.readString();
        this.toCity = in.readString();
        this.toCountry = in.readString();
        this.departureTime = in.readString();
        this.questions = in.readParcelable(TripQuestions.class.getClassLoader());
        this.verification_state = in.readString();
        this.localUpdatedDate = in.readString();
        this.confirmedDeals = in.readLong();
        this.availableWeight = in.readDouble();
        this.consumedWeight = in.readDouble();
        this.isCompleted = in.readByte() != 0;
        this.user = in.readParcelable(User.class.getClassLoader());
        this.type = in.readString();
        this.transportMode = in.readString();
        this.duration = (Long) in.readValue(Long.class.getClassLoader());
        // A fresh ArrayList is created before readList fills it, so after unparcelling here
        // lessLikelyCategories is never null.
        this.lessLikelyCategories = new ArrayList<Long>();
        in.readList(this.lessLikelyCategories, Long.class.getClassLoader());
        this.notes = in.readString();
        this.isRequestable = in.readByte() != 0;
        this.next = in.readString();
        this.toalEarnings = in.readDouble();
        this.isDraft = in.readByte() != 0;
    }

    /**
     * Used by Android to rebuild Trip through the protected Parcel constructor, not through
     * Trip$$Parcelable.
     */
    public static final Creator<Trip> CREATOR = new Creator<Trip>() {
        @Override
        public Trip createFromParcel(android.os.Parcel source) {
            return new Trip(source);
        }

        @Override
        public Trip[] newArray(int size) {
            return new Trip[size];
        }
    };
}
