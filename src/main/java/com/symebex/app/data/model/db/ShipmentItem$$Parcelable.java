/*
 * Flattens a ShipmentItem into an Android Parcel and rebuilds it, wrapping the item so it can be
 * passed wherever a Parcelable is expected. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand off to the static write and read. Those two methods must visit
 * fields in exactly the same order: identity int, image list, quantity, size, price, name, weight,
 * id, category, tracking number, url. The identity map lets an item that appears twice in one
 * parcel be written once and later referred to by its key. This layout differs from the one in
 * ShipmentItem.writeToParcel, so a parcel written by one can't be read by the other.
 */
package com.symebex.app.data.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShipmentItem$$Parcelable implements Parcelable, ParcelWrapper<ShipmentItem> {

  /**
   * Wrapped item, returned as is by getParcel and flattened by writeToParcel.
   */
  private ShipmentItem shipmentItem;

  public ShipmentItem$$Parcelable(ShipmentItem shipmentItem) {
    this.shipmentItem = shipmentItem;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new IdentityCollection per call means identity keys are only shared within one
    // writeToParcel pass.
    write(shipmentItem, parcel, flags, new IdentityCollection());
  }

  // Writes the identity key only if the instance was already written
  public static void write(ShipmentItem shipmentItem, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an item not yet seen in this pass; any other value is the key it was
        // given earlier.
        int identity = identityMap.getKey(shipmentItem);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns a new key and returns it, and read later uses that key to register the
            // rebuilt item.
            parcel.writeInt(identityMap.put(shipmentItem));
                // A null list is written as count -1 and an empty list as count 0, so read can
                // tell them apart.
                if (shipmentItem.images == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(shipmentItem.images.size());
                    for (ItemImage image : shipmentItem.images) {
                        parcel.writeParcelable(image, flags);
                    }
                }
                parcel.writeLong(shipmentItem.quantity);
                parcel.writeParcelable(shipmentItem.size, flags);
                // Nullable doubles use a marker int: -1 for null, otherwise 1 followed by the
                // value, e.g. price 12.5 writes 1 then 12.5, while a null price writes -1 and no
                // double.
                if (shipmentItem.price == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeDouble(shipmentItem.price);
                }
                parcel.writeString(shipmentItem.name);
                if (shipmentItem.weight == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeDouble(shipmentItem.weight);
                }
                parcel.writeLong(shipmentItem.id);
                parcel.writeLong(shipmentItem.category);
                parcel.writeString(shipmentItem.trackingNumber);
                parcel.writeString(shipmentItem.url);
        }
    }

  @Override
  public ShipmentItem getParcel() {
    return shipmentItem;
  }

  public static final Parcelable.Creator<ShipmentItem$$Parcelable> CREATOR = new Parcelable.Creator<ShipmentItem$$Parcelable>() {

    @Override
    public ShipmentItem$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh map per parcel, matching writeToParcel, so keys from different parcels never mix.
      return new ShipmentItem$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ShipmentItem$$Parcelable[] newArray(int size) {
      return new ShipmentItem$$Parcelable[size];
    }
  };

  public static ShipmentItem read(Parcel parcel, IdentityCollection identityMap) {
        // Every record starts with the identity key that write put first.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key still reserved belongs to an item whose fields are still being read further up
            // the call chain, so returning it would hand back a half-built object and reading
            // stops instead.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // A key already completed returns the same instance, so a shared item stays shared
            // after reading.
            return (ShipmentItem) identityMap.get(identity);
        } else {
            // The item is registered under a reservation before any field is read, marking it as
            // in progress.
            int reservation = identityMap.reserve();
            ShipmentItem shipmentItem = new ShipmentItem();
            identityMap.put(reservation, shipmentItem);
                ArrayList<ItemImage> images;
                int imageCount = parcel.readInt();
                // The negative count written for a null list restores null rather than an empty
                // list.
                if (imageCount < 0) {
                    images = null;
                } else {
                    images = new ArrayList<ItemImage>(imageCount);
                    for (int i = 0; i < imageCount; i++) {
                            // Each image is rebuilt by readParcelable using ItemImage's own
                            // Creator, found through this class's loader.
                            images.add((ItemImage) parcel.readParcelable(ShipmentItem$$Parcelable.class.getClassLoader()));
                    }
                }
                shipmentItem.images = images;
                shipmentItem.quantity = parcel.readLong();
                shipmentItem.size = (Size) parcel.readParcelable(ShipmentItem$$Parcelable.class.getClassLoader());
                // Any negative marker means null; write only ever emits -1 or 1.
                int priceFlag = parcel.readInt();
                Double price;
                if (priceFlag < 0) {
                    price = null;
                } else {
                    price = parcel.readDouble();
                }
                shipmentItem.price = price;
                shipmentItem.name = parcel.readString();
                int weightFlag = parcel.readInt();
                Double weight;
                if (weightFlag < 0) {
                    weight = null;
                } else {
                    weight = parcel.readDouble();
                }
                shipmentItem.weight = weight;
                shipmentItem.id = parcel.readLong();
                shipmentItem.category = parcel.readLong();
                shipmentItem.trackingNumber = parcel.readString();
                shipmentItem.url = parcel.readString();
                // Registers the finished item under the key read from the parcel, so later
                // references with this key resolve to it.
                identityMap.put(identity, shipmentItem);
                return shipmentItem;
        }
    }

  @Override
  public int describeContents() {
    return 0;
  }
}
