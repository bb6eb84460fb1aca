/*
 * Holds one shipment item as exchanged as JSON through Gson field names and passed between Android
 * components in a Parcel. Setters return this so calls can be chained, except setSize. Price and
 * weight are nullable: their getters turn null into 0 and their string getters turn it into an
 * empty string, while weight is rounded to three decimals both when set and when read. The class
 * has its own Parcelable layout in writeToParcel and the protected Parcel constructor, and those
 * two must keep the same field order. The image helpers pick images by their ImageOperation for
 * display, upload and deletion.
 */
package com.symebex.app.data.model.db;

import android.os.Parcelable;

import com.annimon.stream.Stream;
import com.google.gson.annotations.SerializedName;
import com.symebex.app.shared.scrapper.info.ScrapeInfo;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ShipmentItem implements Parcelable {

  @SerializedName("id")
  public long id;
  @SerializedName("name")
  public String name;
  @SerializedName("url")
  public String url;
  @SerializedName("price")
  public Double price;
  @SerializedName("weight")
  public Double weight;
  @SerializedName("category")
  public long category;
  @SerializedName("quantity")
  public long quantity;
  @SerializedName("tracking_number")
  public String trackingNumber;
  @SerializedName("size")
  public Size size;
  /**
   * Starts as an empty list, but setImages or a parcel read may replace it with null.
   */
  @SerializedName("images")
  public List<ItemImage> images = new ArrayList<>();
  /**
   * Marked transient, so Gson leaves it out, and writeToParcel doesn't write it either, so it is
   * lost after parcelling.
   */
  public transient ScrapeInfo scrapeInfo;

  public ShipmentItem() {
  }

  public String getName() {
    return name;
  }

  public long getId() {
    return id;
  }

  public ShipmentItem setId(long id) {
    this.id = id;
    return this;
  }

  public ShipmentItem setName(String name) {
    this.name = name;
    return this;
  }

  public String getUrl() {
    return url;
  }

  public ShipmentItem setUrl(String url) {
    this.url = url;
    return this;
  }

  public Double getPrice() {
    // A null price yields 0, so this getter can't tell missing from zero; getPriceString returns
    // an empty string for null.
    return price != null ? price : 0;
  }

  public String getPriceString() {
    return price == null ? "" : String.valueOf(price);
  }

  public ShipmentItem setPrice(Double price) {
    this.price = price;
    return this;
  }

  // Weight is kept rounded to three decimal places
  public Double getWeight() {
    // Example: 1.23456 becomes 1234.56, rounds to 1235, then 1.235; a null weight gives 0.
    return weight != null ? (double) Math.round(weight * 1000) / 1000 : 0;
  }

  public String getWeightString() {
    return weight == null ? "" : String.valueOf((double) Math.round(weight * 1000) / 1000);
  }

  public ShipmentItem setWeight(Double weight) {
    // Rounding on set means the stored weight already has at most three decimals.
    this.weight = (double) Math.round(weight * 1000) / 1000;
    return this;
  }

  public long getCategory() {
    return category;
  }

  public ShipmentItem setCategory(long category) {
    this.category = category;
    return this;
  }

  public long getQuantity() {
    return quantity;
  }

  public int getQuantityInt() {
    // The cast keeps only the low 32 bits of the long.
    return (int) quantity;
  }

  public String getQuantityString() {
    return String.valueOf(quantity);
  }

  public ShipmentItem setQuantity(long quantity) {
    this.quantity = quantity;
    return this;
  }

  public String getTrackingNumber() {
    return trackingNumber;
  }

  public ShipmentItem setTrackingNumber(String trackingNumber) {
    this.trackingNumber = trackingNumber;
    return this;
  }

  public List<ItemImage> getImages() {
    return images;
  }

  // First image not marked for deletion, else the first one at all
  public ItemImage firstImage() {
    if (images != null && !images.isEmpty()) {
      for (ItemImage img : images) {
        if (img.operation != ImageOperation.TO_DELETE) {
          return img;
        }
      }
      // Reached only when every image is marked for deletion.
      return images.get(0);
    } else {
      return null;
    }
  }

  @Override
  public String toString() {
    return "ShipmentItem{" +
        "id=" + id +
        ", name='" + name + '\'' +
        ", url='" + url + '\'' +
        ", price=" + price +
        ", weight=" + weight +
        ", category=" + category +
        ", quantity=" + quantity +
        ", trackingNumber='" + trackingNumber + '\'' +
        ", size=" + size +
        ", images=" + images +
        ", scrapeInfo=" + scrapeInfo +
        '}';
  }

  public ShipmentItem setImages(List<ItemImage> images) {
    this.images = images;
    return this;
  }

  public Size getSize() {
    return size;
  }

  public void setSize(Size size) {
    this.size = size;
  }

  public ScrapeInfo getScrapeInfo() {
    return scrapeInfo;
  }

  public ShipmentItem setScrapeInfo(ScrapeInfo scrapeInfo) {
    this.scrapeInfo = scrapeInfo;
    return this;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {
    dest.writeLong(this.id);
    dest.writeString(this.name);
    dest.writeString(this.url);
    // writeValue tags the value's type, so a null price or weight comes back as null from
    // readValue.
    dest.writeValue(this.price);
    dest.writeValue(this.weight);
    dest.writeLong(this.category);
    dest.writeLong(this.quantity);
    dest.writeString(this.trackingNumber);
    dest.writeParcelable(this.size, flags);
    // writeTypedList writes -1 for a null list, and createTypedArrayList reads that back as null.
    dest.writeTypedList(this.images);
  }

  /**
   * Reads fields in the same order writeToParcel writes them; changing one side without the other
   * shifts every later value.
   */
  protected ShipmentItem(android.os.Parcel in) {
    this.id = in.readLong();
    this.name = in.readString();
    this.url = in.readString();
    this.price = (Double) in.readValue(Double.class.getClassLoader());
    this.weight = (Double) in.readValue(Double.class.getClassLoader());
    this.category = in.readLong();
    this.quantity = in.readLong();
    this.trackingNumber = in.readString();
    this.size = in.readParcelable(Size.class.getClassLoader());
    this.images = in.createTypedArrayList(ItemImage.CREATOR);
  }

  public static final Parcelable.Creator<ShipmentItem> CREATOR = new Parcelable.Creator<ShipmentItem>() {
    @Override
    public ShipmentItem createFromParcel(android.os.Parcel source) {
      return new ShipmentItem(source);
    }

    @Override
    public ShipmentItem[] newArray(int size) {
      return new ShipmentItem[size];
    }
  };

  public List<ItemImage> imagesToUpload() {
    return Stream.of(images)
        .filterNot(i -> i.operation == ImageOperation.REMOTE || i.operation == ImageOperation.TO_DELETE)
        .toList();
  }

  public List<ItemImage> imagesToDelete() {
    // Unlike imagesToUpload, images with a null operation are left out here.
    return Stream.of(images).filter(i -> i.operation == ImageOperation.TO_DELETE).toList();
  }
}
