/*
 * Shared keys and codes for passing data between activities: request codes for
 * startActivityForResult, custom result codes, and string keys for intent extras. Codes only need
 * to be distinct among the ones a single screen handles. An extra must be read back with the same
 * key it was written with.
 */
package com.symebex.app.utils;

public class Constants {

    public static final String VERIFICATION_TYPE = "verification_type";

    //Activities request codes
    public static final int RC_ADD_NUMBER = 700;
    /**
     * Trip and shipment codes sit in their own 720 and 730 ranges, and the add and edit codes
     * differ by one.
     */
    public static final int RC_ADD_TRIP = 720;
    public static final int RC_EDIT_TRIP = 721;
    public static final int RC_ADD_SHIPMENT = 730;
    public static final int RC_EDIT_SHIPMENT = 731;
    public static final int RC_SCAN_QR = 701;
    public static final int RC_EDIT_PROFILE = 702;
    public static final int RC_SHOW_QR = 703;
    public static final int RC_PAY_DEAL = 704;
    public static final int RC_REVIEW_TRAVELER = 705;
    public static final int RC_REVIEW_SHOPPER = 706;
    public static final int RC_CHANGE_PRICE = 707;

    //Activity results codes
    public static final int NAVIGATION_SUCCESS = 500;
    public static final int NAVIGATION_BACK = 333;
    public static final int NAVIGATION_DEATH = 1313;

    //Extras keys
    public static final String PHONE_NUMBER = "phone_number";
    public static final String PHONE_NUMBER_ID = "phone_number_id";
    public static final String USER_ID = "user_id";
    public static final String DEAL_ID = "deal_id";
    public static final String IS_MATCHING = "is_matching";
    public static final String USER_NAME = "user_name";
    public static final String TRIP_ID = "trip_id";
    public static final String TRIP_ITEM = "trip_item";
    /**
     * Uses the same string as DEAL_ID, so a shipment id and a deal id put into the same Intent
     * overwrite each other.
     */
    public static final String SHIPMENT_ID = "deal_id";
    public static final String SHIPMENT_ITEM = "shipment_item";
    public static final String SHIPMENT_ITEM_INDEX = "shipment_item_position";
    public static final String SHIPMENT_FEES = "shipment_fees";
    public static final String SHIPMENT_OBJECT = "shipment_object";
    public static final String SHIPMENT_QR = "shipment_qr";
    public static final String SHIPMENT_OBJECT_RESULT = "shipment_object_result";
    public static final String REPORT_TYPE = "report_type";
    public static final String REPORT_ID = "report_id";
    public static final String IS_UPDATE = "is_update";
    public static final String SHOULD_REFRESH_TRIPS = "should_refresh_trips";
    public static final String SHOULD_REFRESH_SHIPMENTS = "should_refresh_shipment";
    public static final String SHOULD_REFRESH_DEALS = "should_refresh_deals";
    public static final String SHIPPER_NAME = "shipper_name";

}
