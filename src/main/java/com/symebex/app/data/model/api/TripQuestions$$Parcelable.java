/*
 * Wraps a TripQuestions so it can travel through an Android Parcel, reading and writing its
 * from_date, to_date and areas fields by reflection through Parceler's InjectionUtil. The write
 * and read methods each share one IdentityCollection for a whole pass. The first time an instance
 * is seen, its new identity key is written followed by its fields. A later reference to the same
 * instance writes only that key. read consumes values in exactly the order write produces them
 * (key, from_date, to_date, area count, then each area), so any change to one side must be
 * mirrored in the other.
 */
package com.symebex.app.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class TripQuestions$$Parcelable implements Parcelable, ParcelWrapper<com.symebex.app.data.model.api.TripQuestions> {

  private com.symebex.app.data.model.api.TripQuestions tripQuestions$$0;

  public TripQuestions$$Parcelable(com.symebex.app.data.model.api.TripQuestions tripQuestions$$2) {
    tripQuestions$$0 = tripQuestions$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each writeToParcel starts a fresh IdentityCollection, so repeated references are collapsed
    // only within this one object graph.
    write(tripQuestions$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.symebex.app.data.model.api.TripQuestions tripQuestions$$1, Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(tripQuestions$$1);
    // The instance was already written in this pass, so only its back-reference key goes out and
    // no fields follow; read relies on that when it finds the key already known.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put assigns and returns a new key, which must precede the fields so that read sees the key
      // first.
      parcel$$1.writeInt(identityMap$$0.put(tripQuestions$$1));
      parcel$$1.writeString(org.parceler.InjectionUtil.getField(java.lang.String.class, com.symebex.app.data.model.api.TripQuestions.class, tripQuestions$$1, "from_date"));
      parcel$$1.writeString(org.parceler.InjectionUtil.getField(java.lang.String.class, com.symebex.app.data.model.api.TripQuestions.class, tripQuestions$$1, "to_date"));
      if ((org.parceler.InjectionUtil.getField(new org.parceler.InjectionUtil.GenericType<java.util.List<java.lang.String>>(), com.symebex.app.data.model.api.TripQuestions.class, tripQuestions$$1, "areas")) == null) {
        // A count of -1 marks a null list, and read turns any negative count back into null, so an
        // empty list (count 0) stays distinct from null.
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(org.parceler.InjectionUtil.getField(new org.parceler.InjectionUtil.GenericType<java.util.List<java.lang.String>>(), com.symebex.app.data.model.api.TripQuestions.class, tripQuestions$$1, "areas").size());
        // The count written above and the strings written here must agree; for example ["a","b"]
        // writes 2, then "a", then "b".
        for (Object areas$$3 : org.parceler.InjectionUtil.getField(new org.parceler.InjectionUtil.GenericType<java.util.List<java.lang.String>>(), com.symebex.app.data.model.api.TripQuestions.class, tripQuestions$$1, "areas")) {
          parcel$$1.writeString(((java.lang.String)areas$$3));
        }
      }
    }
  }

  @Override
  public com.symebex.app.data.model.api.TripQuestions getParcel() {
    return tripQuestions$$0;
  }

  public static final Parcelable.Creator<TripQuestions$$Parcelable> CREATOR = new Creator<TripQuestions$$Parcelable>() {
    @Override
    public TripQuestions$$Parcelable createFromParcel(Parcel parcel$$2) {
      // A fresh IdentityCollection per parcel matches the write side, so keys resolve only against
      // instances read from this same parcel.
      return new TripQuestions$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }

    @Override
    public TripQuestions$$Parcelable[] newArray(int size) {
      return new TripQuestions$$Parcelable[size];
    }
  };

  public static com.symebex.app.data.model.api.TripQuestions read(Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    // The key was seen earlier in this read, so the instance already built is returned; a key that
    // is only reserved means its object is still under construction, so the reference loops back
    // into itself.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.symebex.app.data.model.api.TripQuestions) identityMap$$1.get(identity$$1);
    }
    // The reservation is taken and filled with the empty instance before any field is read, so
    // nested references to this key find it instead of looping.
    int reservation$$0 = identityMap$$1.reserve();
    com.symebex.app.data.model.api.TripQuestions tripQuestions$$6 = new com.symebex.app.data.model.api.TripQuestions();
    identityMap$$1.put(reservation$$0, tripQuestions$$6);
    org.parceler.InjectionUtil.setField(com.symebex.app.data.model.api.TripQuestions.class, tripQuestions$$6, "from_date", parcel$$3.readString());
    org.parceler.InjectionUtil.setField(com.symebex.app.data.model.api.TripQuestions.class, tripQuestions$$6, "to_date", parcel$$3.readString());
    java.util.ArrayList areas$$7;
    int count$$2 = parcel$$3.readInt();
    // A negative count, such as the -1 that write uses for null, restores a null list.
    if (count$$2 < 0) {
      areas$$7 = null;
    } else {
      areas$$7 = new java.util.ArrayList(count$$2);
      for (int i$$2 = 0; i$$2 < count$$2; i$$2++) {
        java.lang.String string$$0;
        string$$0 = parcel$$3.readString();
        areas$$7.add(string$$0);
      }
    }
    org.parceler.InjectionUtil.setField(com.symebex.app.data.model.api.TripQuestions.class, tripQuestions$$6, "areas", areas$$7);
    // The key taken from the stream is also mapped to the instance, so later back-references
    // carrying that key resolve to the same object.
    identityMap$$1.put(identity$$1, tripQuestions$$6);
    return tripQuestions$$6;
  }

}
