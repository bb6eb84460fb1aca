/*
 * Item change kinds, each paired with its lowercase string value.
 */
package com.symebex.app.ui.add.shipment.normal.item;

public enum ItemOperation {
    ADD("add"),
    UPDATE("update"),
    DELETE("delete");

    public String value;

    ItemOperation(String value) {
        this.value = value;
    }
}
