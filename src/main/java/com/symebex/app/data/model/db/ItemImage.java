/*
 * Builds ItemImage values either from a server id and url or from a local file path. pathOrUrl
 * chooses which of the two to show, and operation tags the image's state. Picker paths become
 * images through fromImagePickerImage, which zeroes the id and bucket fields and marks the image
 * LOCAL. The parcel form carries only id, url, name and path. bucketId, bucketName and operation
 * are not written, so an image rebuilt from a parcel has bucketId 0, bucketName null and operation
 * REMOTE.
 */
package com.symebex.app.data.model.db;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * model class for image item,
 * keeps both the local path and the url
 * of the image
 */
public class ItemImage implements Parcelable {

    @SerializedName("id")
    private long id;

    @SerializedName("url")
    private String url;

    private String name;

    private String path;

    private long bucketId;

    private String bucketName;

    /**
     * The initializer runs in every constructor, including the Parcel one, so each new image
     * starts as REMOTE.
     */
    public ImageOperation operation = ImageOperation.REMOTE;

    public static final int MAX_SIZE = 5;

    public ItemImage() {
    }

    public ItemImage(long id, String url) {
        this.id = id;
        this.url = url;
    }

    public ItemImage(long id, String name, String path) {
        this.id = id;
        this.name = name;
        this.path = path;
    }

    public long getBucketId() {
        return bucketId;
    }

    public ItemImage setBucketId(final long bucketId) {
        this.bucketId = bucketId;
        return this;
    }

    public String getBucketName() {
        return bucketName;
    }

    public ItemImage setBucketName(final String bucketName) {
        this.bucketName = bucketName;
        return this;
    }

    public String getName() {
        return name;
    }

    public ItemImage setName(final String name) {
        this.name = name;
        return this;
    }

    public String getPath() {
        return path;
    }

    /**
     * A non-empty path wins. For example, path "" with url "u" gives "u"; when both are empty, the
     * url is returned as it is, even if it is null.
     */
    public String pathOrUrl() {
        return (!TextUtils.isEmpty(path)) ? path : url;
    }

    public ItemImage setPath(String path) {
        this.path = path;
        return this;
    }

    public long getId() {
        return id;
    }

    public ItemImage setId(long id) {
        this.id = id;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public ItemImage setUrl(final String url) {
        this.url = url;
        return this;
    }

    public ItemImage setImageOperation(ImageOperation operation) {
        this.operation = operation;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order id, url, name, path must match the reads in the Parcel constructor below;
        // operation and the bucket fields are not written.
        dest.writeLong(this.id);
        dest.writeString(this.url);
        dest.writeString(this.name);
        dest.writeString(this.path);
    }

    protected ItemImage(Parcel in) {
        this.id = in.readLong();
        this.url = in.readString();
        this.name = in.readString();
        this.path = in.readString();
    }

    @Override
    public String toString() {
        return "ItemImage{"
                + "operation="
                + operation
                + ", id="
                + id
                + ", url='"
                + url
                + '\''
                + ", name='"
                + name
                + '\''
                + ", path='"
                + path
                + '\''
                + '}';
    }

    /**
     * The id and bucket are zeroed and the name and bucket name set to "", leaving the path as the
     * only source for pathOrUrl.
     */
    public static ItemImage fromImagePickerImage(String path) {
        return new ItemImage().setId(0)
                .setName("")
                .setImageOperation(ImageOperation.LOCAL)
                .setBucketId(0)
                .setBucketName("")
                .setPath(path);
    }
    
    public static List<ItemImage> fromImagePickerImages(String[] paths) {
        // paths must be non-null. An empty array returns a new ArrayList instead of going through
        // the stream.
        if (paths.length <= 0) {
            return new ArrayList<>();
        }
        // Builds one LOCAL image per path, in the array's order.
        return Stream.of(paths)
                     .map(ItemImage::fromImagePickerImage)
                     .toList();
    }

    public static final Creator<ItemImage> CREATOR = new Creator<ItemImage>() {
        @Override
        public ItemImage createFromParcel(Parcel source) {
            return new ItemImage(source);
        }

        @Override
        public ItemImage[] newArray(int size) {
            return new ItemImage[size];
        }
    };
}
