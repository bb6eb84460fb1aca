package com.symebex.app.data;

/**
 * The current user's side of a shipment: its owner is the shopper, anyone else the traveller.
 */
public enum UserType {
    SHOPPER,
    TRAVELLER
}
