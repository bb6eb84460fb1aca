/*
 * Holds the changing state of the add-shipment steps: the shipment being built, its items, route,
 * note, expiry date and calculated fare, plus a log of item operations made while editing. The
 * fluent setters return the holder, so steps can chain them. toShipment copies the loose fields
 * back onto the held Shipment before it is priced or posted. The three process methods reuse an
 * existing log entry for an item when they find one, instead of appending another.
 */
package com.symebex.app.ui.add.shipment.normal;

import com.symebex.app.data.model.api.FareResponse;
import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.data.model.db.ShipmentItem;
import com.symebex.app.shared.scrapper.info.ScrapeInfo;
import com.symebex.app.ui.add.shipment.normal.item.ItemOperation;
import com.symebex.app.ui.add.shipment.normal.item.ShipmentItemOperation;

import java.util.ArrayList;
import java.util.List;

public class AddShipInfoHolder {

  /**
   * LOCAL by default; the fragment sets REMOTE when editing a stored shipment and FAKE for the
   * fake flow.
   */
  public ItemType shipmentType = ItemType.LOCAL;
  public List<ShipmentItem> items = new ArrayList<>();
  public Shipment shipment = new Shipment();

  public Flow flow;
  public boolean isClone = false;

  public AddShipmentType addShipmentType;

  public double totalWeight;
  public Long quantity;

  /**
   * Pending ADD and UPDATE operations, passed to the view model when an edited shipment is saved.
   */
  public List<ShipmentItemOperation> editedItemsList = new ArrayList<>();
  /**
   * A separate list holding the same item objects, so adding to or removing from items leaves it
   * unchanged.
   */
  public List<ShipmentItem> wishListItems = new ArrayList<>();

  //region ADD SHIPMENT DATA
  public String title;
  public String shipmentNote;
  public String fromCity;
  public String fromCountry;
  public String toCity;
  public String toCountry;
  public String expiryDate;
  public FareResponse fare;

  public String getTitle() {
    return title;
  }

  public AddShipInfoHolder setTitle(String title) {
    this.title = title;
    return this;
  }
  /**
   * Matches by object identity, not by id; if that instance is logged, its first entry is removed,
   * otherwise the list is left as is.
   */
  public void processDeletedItemFromEditedList(ShipmentItem item) {
    boolean exists = false;
    int position = 0;
    for (int i = 0; i < editedItemsList.size(); i++) {
      if (editedItemsList.get(i).item == item) {
        exists = true;
        position = i;
        break;
      }
    }

    if (exists) {
      editedItemsList.remove(position);
    }
  }

  /**
   * Matches by id: an item already logged keeps its operation (ADD or UPDATE) but gets the new
   * object, otherwise an UPDATE is appended. For example, editing id 5 twice leaves one entry
   * holding the latest object.
   */
  public void processEditItemFromEditedList(ShipmentItem item) {
    boolean isEdited = false;

    for (int i = 0; i < editedItemsList.size(); i++) {
      if (editedItemsList.get(i).item.id == item.id) {
        editedItemsList.get(i).item = item;
        isEdited = true;
        break;
      }
    }

    if (!isEdited) {
      editedItemsList.add(new ShipmentItemOperation(ItemOperation.UPDATE, item));
    }
  }

  /**
   * tempItem is the object logged earlier; if it is found by identity, item takes its place under
   * the existing operation, otherwise item is logged as a new ADD.
   */
  public void processAddOrEditinEditedList(ShipmentItem item, ShipmentItem tempItem) {

    boolean isEdited = false;
    for (int i = 0; i < editedItemsList.size(); i++) {
      if (editedItemsList.get(i).item == tempItem) {
        editedItemsList.get(i).item = item;
        isEdited = true;
        break;
      }
    }

    if (!isEdited) {
      editedItemsList.add(new ShipmentItemOperation(ItemOperation.ADD, item));
    }
  }

  public AddShipInfoHolder setExpiryDate(String expiryDate) {
    this.expiryDate = expiryDate;
    return this;
  }

  public String getFromCity() {
    return fromCity;
  }

  public AddShipInfoHolder setFromCity(String fromCity) {
    this.fromCity = fromCity;
    return this;
  }

  public String getFromCountry() {
    return fromCountry;
  }

  public AddShipInfoHolder setFromCountry(String fromCountry) {
    this.fromCountry = fromCountry;
    return this;
  }

  public String getToCity() {
    return toCity;
  }

  public AddShipInfoHolder setToCity(String toCity) {
    this.toCity = toCity;
    return this;
  }

  public String getToCountry() {
    return toCountry;
  }

  public AddShipInfoHolder setToCountry(String toCountry) {
    this.toCountry = toCountry;
    return this;
  }

  public AddShipInfoHolder setShipmentNote(String shipmentNote) {
    this.shipmentNote = shipmentNote;
    return this;
  }

  public double getTotalWeight() {
    return totalWeight;
  }

  public AddShipInfoHolder setTotalWeight(double totalWeight) {
    this.totalWeight = totalWeight;
    return this;
  }

  public Long getQuantity() {
    return quantity;
  }

  public AddShipInfoHolder setQuantity(Long quantity) {
    this.quantity = quantity;
    return this;
  }

  public FareResponse getFare() {
    return fare;
  }

  public AddShipInfoHolder setFare(FareResponse fare) {
    this.fare = fare;
    return this;
  }
  //endregion

  public void setWishListData(List<ScrapeInfo> scrapeInfoList) {
    // Replaces the whole shipment and its items with the converted scrape result; items is the
    // shipment's own list, while wishListItems is a copy.
    shipment = ScrapeInfo.toShipment(scrapeInfoList);

    items = shipment.getItems();
    wishListItems = new ArrayList<>(shipment.getItems());
  }

  /**
   * Starts from the held shipment, or a new one when it is null, then sets the type to SHOPPING
   * along with the holder's title, items, route, expiry date and note.
   */
  public Shipment toShipment() {
    Shipment shipment = this.shipment;
    if (shipment == null) {
      shipment = new Shipment();
    }

    return shipment.setType(Shipment.Type.SHOPPING.toString())
        .setTitle(title)
        .setItems(items)

        .setFromCountry(fromCountry)
        .setToCountry(toCountry)

        .setExpiryDate(expiryDate)
        .setToCity(toCity)
        .setFromCity(fromCity)
        .setDescription(shipmentNote);
  }

  /**
   * True for null, or when title, items, fromCountry and toCountry are all null or empty; any one
   * non-empty field makes it false.
   */
  public boolean isShipmentDataEmpty(Shipment shipment) {
    if (shipment == null) {
      return true;
    }

    return (shipment.title != null && !shipment.title.isEmpty())
        || (shipment.items != null && !shipment.items.isEmpty())
        || (shipment.fromCountry != null && !shipment.fromCountry.isEmpty())
        || (shipment.toCountry != null && !shipment.toCountry.isEmpty()) ? false : true;
  }

  public enum ItemType {
    LOCAL, REMOTE, FAKE
  }

  public enum Flow {
    ADD, EDIT, SCRAPE, FAKE, NONE
  }
}
