/*
 * Builds a Parcelable around a Trip so the Parceler library can move it through an
 * android.os.Parcel. write flattens the Trip field by field, and read rebuilds it in exactly the
 * same order, so a field added to one must be added at the same position in the other. Both sides
 * share one IdentityCollection per top-level call, and a Trip already seen travels as a single int
 * key instead of its fields. The wrapper instance only holds the Trip it was built with or the one
 * CREATOR decoded.
 */
package com.symebex.app.data.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.symebex.app.data.model.api.TripQuestions;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Trip$$Parcelable implements Parcelable, ParcelWrapper<Trip> {

    private Trip trip;

    public Trip$$Parcelable(Trip trip) {
        this.trip = trip;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a fresh IdentityCollection, so instance sharing is tracked
        // only within this one parcel operation.
        write(trip, parcel, flags, new IdentityCollection());
    }

    public static void write(Trip value, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for an instance not yet recorded; for a known one only its key is
        // written, and read resolves that key from its own collection.
        int key = identityCollection.getKey(value);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put records the Trip and returns its new key, which is written ahead of the fields
            // so read can register the rebuilt instance under the same key.
            parcel.writeInt(identityCollection.put(value));
            parcel.writeString(value.getDepartureTime());
            parcel.writeString(value.getNext());
            parcel.writeLong(value.getConfirmedDeals());
            parcel.writeString(value.getFromCountry());
            parcel.writeString(value.getNotes());
            parcel.writeString(value.getToCity());
            parcel.writeParcelable(value.getQuestions(), flags);
            parcel.writeInt(value.isDraft ? 1 : 0);
            parcel.writeString(value.localUpdatedDate);
            parcel.writeString(value.getType());
            parcel.writeDouble(value.getAvailableWeight());
            parcel.writeString(value.getToCountry());
            // A nullable Long is written as a marker: -1 means null, otherwise 1 is followed by
            // the value, and read tests the marker with < 0.
            if (value.duration == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(value.duration);
            }
            parcel.writeString(value.verification_state);
            // A null list is written as size -1 and read back as null; otherwise each element
            // carries its own null marker, so [5, null] is written as 2, 1, 5, -1.
            if (value.getLessLikelyCategories() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(value.getLessLikelyCategories().size());
                for (Long category : value.getLessLikelyCategories()) {
                    if (category == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeLong(category);
                    }
                }
            }
            parcel.writeDouble(value.getConsumedWeight());
            parcel.writeInt(value.isRequestable() ? 1 : 0);
            parcel.writeString(value.getTransportModeText());
            parcel.writeLong(value.getId());
            parcel.writeString(value.getFromCity());
            parcel.writeParcelable(value.getUser(), flags);
            parcel.writeInt(value.isCompleted() ? 1 : 0);
            parcel.writeDouble(value.getToalEarnings());
        }
    }

    @Override
    public Trip getParcel() {
        return trip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Trip$$Parcelable> CREATOR = new Creator<Trip$$Parcelable>() {
        @Override
        public Trip$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection per decode mirrors writeToParcel, so keys read here match
            // the keys assigned when the parcel was written.
            return new Trip$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Trip$$Parcelable[] newArray(int size) {
            return new Trip$$Parcelable[size];
        }
    };

    public static Trip read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        // A key already in the collection means this Trip was read earlier in the same parcel, so
        // the existing object is returned instead of reading fields.
        if (identityCollection.containsKey(key)) {
            // A key that is still only reserved points back to a Trip whose fields are still being
            // read, which cannot be resolved, so decoding stops with an exception.
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Trip) identityCollection.get(key);
        }
        // The empty Trip is registered under a reserved key before its fields are read, so nested
        // reads that refer back to it get this same object.
        int reservedKey = identityCollection.reserve();
        Trip result = new Trip();
        identityCollection.put(reservedKey, result);
        result.departureTime = parcel.readString();
        result.next = parcel.readString();
        result.confirmedDeals = parcel.readLong();
        result.fromCountry = parcel.readString();
        result.notes = parcel.readString();
        result.toCity = parcel.readString();
        result.questions = parcel.readParcelable(Trip$$Parcelable.class.getClassLoader());
        // Booleans travel as ints, and only the value 1 reads back as true.
        result.isDraft = parcel.readInt() == 1;
        result.localUpdatedDate = parcel.readString();
        result.type = parcel.readString();
        result.availableWeight = parcel.readDouble();
        result.toCountry = parcel.readString();
        result.duration = parcel.readInt() < 0 ? null : parcel.readLong();
        result.verification_state = parcel.readString();
        int size = parcel.readInt();
        ArrayList arrayList = null;
        if (size >= 0) {
            arrayList = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                arrayList.add(parcel.readInt() < 0 ? null : parcel.readLong());
            }
        }
        result.lessLikelyCategories = arrayList;
        result.consumedWeight = parcel.readDouble();
        result.isRequestable = parcel.readInt() == 1;
        result.transportMode = parcel.readString();
        result.id = parcel.readLong();
        result.fromCity = parcel.readString();
        result.user = (User) parcel.readParcelable(Trip$$Parcelable.class.getClassLoader());
        result.isCompleted = parcel.readInt() == 1;
        result.toalEarnings = parcel.readDouble();
        // The finished Trip is stored under the key read at the start, so later references
        // carrying that key resolve to it.
        identityCollection.put(key, result);
        return result;
    }
}
