/*
 * Tells whether a new shipment is published or saved as a draft; NONE leaves the draft flag as it
 * was.
 */
package com.symebex.app.ui.add.shipment.normal;

public enum AddShipmentType {
  PUBLISH, DRAFT, NONE
}
