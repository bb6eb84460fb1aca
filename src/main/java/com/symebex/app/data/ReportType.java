package com.symebex.app.data;

/**
 * What a report is about; value is the type string sent with the report.
 */
public enum ReportType {
    DEAL("deal"),
    GENERAL("general"),
    REFUND("refund"),
    SELL_BAG("sell_bag"),
    SHIPMENT("shipment"),
    TRIP("trip");

    public String value;

    ReportType(String value) {
        this.value = value;
    }
}
