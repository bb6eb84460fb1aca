/*
 * Writes a User into an Android Parcel and rebuilds it, tracking instances already written so that
 * a repeated reference is stored as a single integer key. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and hand off to the static write
 * or read. That static pair can also be called with a shared collection when a User sits inside a
 * larger object graph. write and read must walk the fields in exactly the same order with the same
 * null markers, or every later field is read from the wrong position.
 */
package com.symebex.app.data.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class User$$Parcelable
    implements Parcelable, ParcelWrapper<com.symebex.app.data.model.db.User>
{

  /**
   * The wrapped instance, set once by the constructor and returned unchanged by getParcel.
   */
  private com.symebex.app.data.model.db.User user;

  public User$$Parcelable(com.symebex.app.data.model.db.User user) {
    this.user = user;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(user, parcel, flags, new IdentityCollection());
  }

  public static void write(com.symebex.app.data.model.db.User user, Parcel parcel, int flags, IdentityCollection identityMap) {
    int key = identityMap.getKey(user);
    if (key != -1) {
      // Already written earlier in this parcel: store only its reference key
      parcel.writeInt(key);
    } else {
      // put records the instance and returns its new key, which goes out first so that read can
      // match later references to this object.
      parcel.writeInt(identityMap.put(user));
      parcel.writeString(user.lastName);
      parcel.writeString(user.country);
      parcel.writeInt(user.isPhoneVerified ? 1 : 0);
      parcel.writeString(user.persona);
      parcel.writeString(user.gender);
      parcel.writeString(user.city);
      parcel.writeString(user.defaultPhone);
      parcel.writeString(user.avatar);
      parcel.writeInt(user.isActive ? 1 : 0);
      parcel.writeInt(user.isEmailVerified ? 1 : 0);
      // A nullable rating uses an int marker: -1 for null, otherwise 1 followed by the float. For
      // example, 4.5 writes 1 then 4.5f. read treats any negative marker as null.
      if (user.travelerAverageRating == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeFloat(user.travelerAverageRating);
      }
      parcel.writeInt(user.hasCreditCard ? 1 : 0);
      parcel.writeLong(user.numberOfDeals);
      // A list goes out as its size and then each element, and null writes -1. An empty list
      // therefore writes 0 and reads back as an empty ArrayList, not null.
      if (user.socialAccounts == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(user.socialAccounts.size());
        Iterator<String> iterator = user.socialAccounts.iterator();
        while (iterator.hasNext()) {
          parcel.writeString(iterator.next());
        }
      }
      parcel.writeInt(user.isDocumentSubmitted ? 1 : 0);
      parcel.writeString(user.firstName);
      parcel.writeLong(user.id);
      parcel.writeInt(user.isDocumentVerified ? 1 : 0);
      parcel.writeLong(user.numberOfShipments);
      if (user.recipientAverageRating == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeFloat(user.recipientAverageRating);
      }
      parcel.writeString(user.email);
      parcel.writeLong(user.numberOfTrips);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.symebex.app.data.model.db.User getParcel() {
    return user;
  }

  /**
   * Reads the key written by write. A key already present is a back reference: if it is still only
   * reserved, the User is mid-construction and a loop exists, so an exception is thrown. Otherwise
   * the stored instance is returned without consuming more of the parcel.
   */
  public static com.symebex.app.data.model.db.User read(Parcel parcel, IdentityCollection identityMap) {
    com.symebex.app.data.model.db.User user;
    int key = parcel.readInt();
    if (identityMap.containsKey(key)) {
      if (identityMap.isReserved(key)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.symebex.app.data.model.db.User) identityMap.get(key);
    } else {
      // Reserve a slot so that nested references to this instance are detected
      int reservation = identityMap.reserve();
      // Fields are read in the same order write emits them. Some go through User setters, and the
      // rest, including the package-private persona, are assigned directly.
      user = new User();
      identityMap.put(reservation, user);
      user.setLastName(parcel.readString());
      user.setCountry(parcel.readString());
      user.setPhoneVerified(parcel.readInt() == 1);
      user.persona = parcel.readString();
      user.gender = parcel.readString();
      user.setCity(parcel.readString());
      user.defaultPhone = parcel.readString();
      user.setAvatar(parcel.readString());
      user.isActive = parcel.readInt() == 1;
      user.isEmailVerified = parcel.readInt() == 1;
      Float travelerRating = parcel.readInt() < 0 ? null : Float.valueOf(parcel.readFloat());
      user.travelerAverageRating = travelerRating;
      user.hasCreditCard = parcel.readInt() == 1;
      user.numberOfDeals = parcel.readLong();
      int size = parcel.readInt();
      ArrayList<String> accounts;
      if (size < 0) {
        accounts = null;
      } else {
        accounts = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
          String account;
          account = parcel.readString();
          accounts.add(account);
        }
      }
      user.socialAccounts = accounts;
      user.isDocumentSubmitted = parcel.readInt() == 1;
      user.setFirstName(parcel.readString());
      user.setId(parcel.readLong());
      user.isDocumentVerified = parcel.readInt() == 1;
      user.numberOfShipments = parcel.readLong();
      Float recipientRating = parcel.readInt() < 0 ? null : Float.valueOf(parcel.readFloat());
      user.recipientAverageRating = recipientRating;
      user.setEmail(parcel.readString());
      user.numberOfTrips = parcel.readLong();
      // Registers the finished instance under the key taken from the parcel, so later references
      // carrying that key resolve to this object.
      identityMap.put(key, user);
    }
    return user;
  }

  public static final Parcelable.Creator<User$$Parcelable> CREATOR = new Parcelable.Creator<User$$Parcelable>() {


    @Override
    public User$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level unparcel starts with an empty IdentityCollection, so shared references are
      // resolved only within one parcel.
      return new User$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public User$$Parcelable[] newArray(int size) {
      return new User$$Parcelable[size];
    }
  };
}
