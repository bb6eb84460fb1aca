/*
 * Holds product details parsed from a page script's JSON result and turns them into shipment
 * items. An item gets the title, the URL, the price when present, the weight converted to
 * kilograms, and up to three scraped images. toShipment applies that conversion to each entry of a
 * list.
 */
package com.symebex.app.shared.scrapper.info;

import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.symebex.app.data.model.db.ImageOperation;
import com.symebex.app.data.model.db.ItemImage;
import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.data.model.db.ShipmentItem;
import com.symebex.app.shared.scrapper.amazon.AmazonWeightProcessor;
import com.symebex.app.shared.util.ListUtil;
import com.symebex.app.shared.util.StringBuilderUtil;

import java.util.ArrayList;
import java.util.List;

public class ScrapeInfo {

    public String title;
    public String description;
    public Price price;
    public List<String> images = new ArrayList<>();
    public Weight weight;
    public String url = "";
    public Dimension size;
    public transient boolean isSelected;
    public transient boolean isSwiped = false;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public void setWeight(Weight weight) {
        this.weight = weight;
    }

    public void setSize(Dimension size) {
        this.size = size;
    }

    /**
     * Requires a non-empty list; check hasImages first.
     */
    public String firstImage() {
        return images.get(0);
    }

    public boolean hasImages() {
        return ListUtil.notEmptyOrNull(images);
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    @Override
    public String toString() {
        // Joins title and description on separate lines and skips empty parts. Trimming drops
        // whatever ln() leaves at the end when description is empty, so e.g. title "Mug" alone
        // yields "Mug", and having neither yields an empty string.
        StringBuilderUtil string = new StringBuilderUtil();
        if (!TextUtils.isEmpty(title)) {
            string.append(title).ln();
        }
        if (!TextUtils.isEmpty(description)) {
            string.append(description);
        }
        return string.toString().trim();
    }

    public ShipmentItem toShipmentItem() {
        ShipmentItem item = new ShipmentItem().setName(title).setUrl(url).setScrapeInfo(this);

        if (price != null && price.getValue() != null) {
            item.setPrice(price.getValue());
        }
        // The conversion runs for every scraper's result, not only Amazon's; an unrecognised unit
        // leaves the item's weight unset.
        Double weightInKg = AmazonWeightProcessor.process(weight);
        if (weightInKg != null) {
            item.setWeight(weightInKg);
        }
        if (ListUtil.notEmptyOrNull(images)) {
            // Only the first three images are kept, e.g. five URLs give three ItemImage entries,
            // each marked as a SCRAP operation.
            item.setImages(Stream.of(images).limit(3).map(s -> new ItemImage().setUrl(s).setImageOperation(ImageOperation.SCRAP)).toList());
        }

        return item;
    }

    public static Shipment toShipment(List<ScrapeInfo> values) {
        return new Shipment().setItems(Stream.of(values).map(ScrapeInfo::toShipmentItem).toList());
    }
}
