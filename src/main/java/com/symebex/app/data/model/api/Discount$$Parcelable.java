/*
 * Writes a Discount into an Android Parcel and reads it back, wrapping the object so it can travel
 * as a Parcelable. Both directions share an IdentityCollection that gives each object an integer
 * id. The writer emits only the id for an object it has already seen, and the reader returns the
 * stored instance for a known id. The read method must take the fields in exactly the order write
 * puts them.
 */
package com.symebex.app.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Discount$$Parcelable
    implements Parcelable, ParcelWrapper<Discount>
{

  private Discount discount$$2;

  public Discount$$Parcelable(Discount discount$$4) {
      discount$$2 = discount$$4;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(discount$$2, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(Discount discount$$3, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
    int identity$$1 = identityMap$$1.getKey(discount$$3);
    if (identity$$1 != -1) {
      parcel$$3 .writeInt(identity$$1);
    } else {
      identity$$1 = identityMap$$1 .put(discount$$3);
      parcel$$3.writeInt(identity$$1);
      // max_limit is a nullable Double, so a marker int comes first: -1 for null, or 1 followed by
      // the double.
      if (discount$$3 .max_limit == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(1);
        parcel$$3.writeDouble(discount$$3 .max_limit);
      }
      parcel$$3.writeString(discount$$3 .valid_until);
      parcel$$3.writeString(discount$$3 .code);
      parcel$$3.writeString(discount$$3 .type);
      parcel$$3.writeDouble(discount$$3 .value);
    }
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public Discount getParcel() {
    return discount$$2;
  }

  public static final Parcelable.Creator<Discount$$Parcelable> CREATOR = new Parcelable.Creator<Discount$$Parcelable>() {


    @Override
    public Discount$$Parcelable createFromParcel(Parcel parcel$$5) {
      return new Discount$$Parcelable(read(parcel$$5, new IdentityCollection()));
    }

    @Override
    public Discount$$Parcelable[] newArray(int size) {
      return new Discount$$Parcelable[size] ;
    }

  }
  ;

  public static Discount read(Parcel parcel$$6, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$6 .readInt();
    if (identityMap$$2.containsKey(identity$$2)) {
      // A known but still reserved key belongs to an object that is still being read. Returning it
      // would give back a half-built instance, so the read stops with an exception.
      if (identityMap$$2.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((Discount) identityMap$$2 .get(identity$$2));
    } else {
      // The slot is reserved before the fields are read, which is what lets the check above detect
      // an object that refers to itself.
      int key$$1 = identityMap$$2 .reserve();
      Discount discount$$5 = new Discount();
      identityMap$$2 .put(key$$1, discount$$5);
      int int0 = parcel$$6.readInt();
      discount$$5 .max_limit = (int0 < 0) ? null : parcel$$6.readDouble();
      discount$$5 .valid_until = parcel$$6.readString();
      discount$$5 .code = parcel$$6.readString();
      discount$$5 .type = parcel$$6.readString();
      discount$$5 .value = parcel$$6.readDouble();
      // Stores the finished object under the id read from the parcel, so later references to that
      // id resolve to this same instance.
      identityMap$$2.put(identity$$2, discount$$5);
      return discount$$5;
    }
  }

}
