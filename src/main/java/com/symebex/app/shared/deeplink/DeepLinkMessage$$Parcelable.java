/*
 * Writes a DeepLinkMessage into an Android Parcel and rebuilds it using Parceler's identity
 * scheme. Each object gets an integer key from an IdentityCollection. The first write of an object
 * records the key, then the pattern, the link and the deal-flow name; later writes of the same
 * object record the key alone. read mirrors this, so the field order in write and read must stay
 * the same.
 */
package com.symebex.app.shared.deeplink;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DeepLinkMessage$$Parcelable implements Parcelable, ParcelWrapper<com.symebex.app.shared.deeplink.DeepLinkMessage> {

  private DeepLinkMessage deepLinkMessage$$9;

  public DeepLinkMessage$$Parcelable(DeepLinkMessage deepLinkMessage$$9) {
    this.deepLinkMessage$$9 = deepLinkMessage$$9;
  }

  @Override public void writeToParcel(Parcel parcel$$6, int flags) {
    write(deepLinkMessage$$9, parcel$$6, flags, new IdentityCollection());
  }

  public static void write(com.symebex.app.shared.deeplink.DeepLinkMessage deepLinkMessage$$8, Parcel parcel$$7, int flags$$5, IdentityCollection identity$$5) {
    // getKey returns -1 for an object not yet written in this collection.
    int identity$$6 = identity$$5.getKey(deepLinkMessage$$8);
    if (identity$$6 != -1) {
      parcel$$7.writeInt(identity$$6);
    } else {
      parcel$$7.writeInt(identity$$5.put(deepLinkMessage$$8));
      parcel$$7.writeString(deepLinkMessage$$8.deepLinkPattern);
      parcel$$7.writeString(deepLinkMessage$$8.originalDeepLink);
      com.symebex.app.ui.deal.DealFlow dealFlow$$6 = deepLinkMessage$$8.dealFlow;
      // DealFlow is written by its enum name, with null for no flow.
      parcel$$7.writeString(dealFlow$$6 == null ? null : dealFlow$$6.name());
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public com.symebex.app.shared.deeplink.DeepLinkMessage getParcel() {
    return deepLinkMessage$$9;
  }

  public static final Parcelable.Creator<DeepLinkMessage$$Parcelable> CREATOR = new Parcelable.Creator<DeepLinkMessage$$Parcelable>() {
    // Each top-level read starts a fresh IdentityCollection, so keys only resolve within one
    // parcel.
    public DeepLinkMessage$$Parcelable createFromParcel(Parcel parcel$$5) {
      return new DeepLinkMessage$$Parcelable(read(parcel$$5, new IdentityCollection()));
    }

    public DeepLinkMessage$$Parcelable[] newArray(int size) {
      return new DeepLinkMessage$$Parcelable[size];
    }
  };

  public static com.symebex.app.shared.deeplink.DeepLinkMessage read(Parcel parcel$$2, IdentityCollection identity$$3) {
    int identity$$2 = parcel$$2.readInt();
    if (identity$$3.containsKey(identity$$2)) {
      // A reserved key that is seen again means the object is still being built, which indicates a
      // reference cycle.
      if (identity$$3.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.symebex.app.shared.deeplink.DeepLinkMessage)identity$$3.get(identity$$2);
    } else {
      int identity$$4 = identity$$3.reserve();
      com.symebex.app.shared.deeplink.DeepLinkMessage deepLinkMessage$$5 = new com.symebex.app.shared.deeplink.DeepLinkMessage();
      identity$$3.put(identity$$4, deepLinkMessage$$5);
      deepLinkMessage$$5.deepLinkPattern = parcel$$2.readString();
      deepLinkMessage$$5.originalDeepLink = parcel$$2.readString();
      String string$$2 = parcel$$2.readString();
      // Enum.valueOf throws if the stored name no longer matches a DealFlow constant.
      deepLinkMessage$$5.dealFlow = string$$2 == null ? null : (com.symebex.app.ui.deal.DealFlow)Enum.valueOf(com.symebex.app.ui.deal.DealFlow.class, string$$2);
      // Registering the instance under the key read from the parcel lets later back-references
      // return this same object.
      identity$$3.put(identity$$2, deepLinkMessage$$5);
      return deepLinkMessage$$5;
    }
  }

}
