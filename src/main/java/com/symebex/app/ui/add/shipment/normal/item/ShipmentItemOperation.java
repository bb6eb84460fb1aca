/*
 * Pairs a shipment item with the change made to it. The item's id is captured at construction, and
 * a string form of the operation is kept beside the enum.
 */
package com.symebex.app.ui.add.shipment.normal.item;

import com.symebex.app.data.model.db.ShipmentItem;

public class ShipmentItemOperation {
    private String operation;
    private ItemOperation itemOperation;
    public long id;
    public ShipmentItem item;

    public ShipmentItemOperation(ItemOperation itemOperation, ShipmentItem item) {
        this.itemOperation = itemOperation;
        this.item = item;
        this.operation = itemOperation.value;
        this.id = item.id;
    }

    @Override
    public String toString() {
        return "ShipmentItemOperation{" +
            "operation='" + operation + '\'' +
            ", itemOperation=" + itemOperation +
            ", id=" + id +
            ", item=" + item +
            '}';
    }

    public ItemOperation getItemOperation() {
        return itemOperation;
    }

    /**
     * Updates the enum and its string form together so toString shows matching values; id stays as
     * captured from the item at construction.
     */
    public void setItemOperation(ItemOperation itemOperation) {
        this.itemOperation = itemOperation;
        this.operation = itemOperation.value;
    }
}
