/*
 * Sends in-app broadcasts with one static method per action, each funnelling through send, so
 * every intent stays inside the process. Only two methods attach a Shipment extra, under
 * KEY_MATCHING_TRIP or KEY_SHIPMENT_DEALS, and a receiver must read it with the key that belongs
 * to its action. The action strings are the only link between a sender and its receivers, so a
 * changed value silently stops any receiver that filters on the old one.
 */
package com.symebex.app.shared.broadcast;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.symebex.app.data.model.db.Shipment;

/**
 * In-app broadcasts that tell open screens to reload. Receivers register for the action with
 * LocalBroadcastManager; the shipment ones carry the updated shipment as a Parcelable extra.
 */
public class BroadcastManager {

    /**
     * Receivers match these values exactly, so each action must keep a string of its own.
     */
    public static final String ACTION_SEND_REFRESH_SHIPMENTS = "com.symebex.app.REFRESH_SHIPMENTS";
    public static final String ACTION_REFRESH_SHIPMENT_INFO = "com.symebex.app.REFRESH_SHIPMENT_INFO";
    public static final String ACTION_REFRESH_SHIPMENT_DEALS = "com.symebex.app.REFRESH_SHIPMENT_DEALS";
    public static final String ACTION_SEND_REFRESH_DEAL = "com.symebex.app.REFRESH_DEAL";
    public static final String ACTION_SEND_REFRESH_MATCHING = "com.symebex.app.REFRESH_MATCHING";
    public static final String ACTION_MATCHING_TRIP = "com.symebex.app.MATCHING_TRIP";
    public static final String ACTION_REFRESH_TRIP_INFO = "com.symebex.app.REFRESH_TRIP_INFO";
    public static final String ACTION_SEND_REFRESH_TRIPS = "com.symebex.app.REFRESH_TRIPS";
    public static final String ACTION_SEND_NAVIGATE_TO_SHIPMENTS_ITEM = "com.symebex.app.NAVIGATE_TO_SHIPMENTS_ITEM";

    /**
     * Extra keys pair with actions: KEY_MATCHING_TRIP goes with ACTION_MATCHING_TRIP, and
     * KEY_SHIPMENT_DEALS goes with ACTION_REFRESH_SHIPMENT_DEALS.
     */
    public static final String KEY_SHIPMENT_DEALS = "shipment_deals";
    public static final String KEY_MATCHING_TRIP = "matching_trip";

    /**
     * Carries no extra, so receivers of this action reload the list on their own.
     */
    public static void sendRefreshShipment(Context context) {
        send(context, new Intent(ACTION_SEND_REFRESH_SHIPMENTS));
    }

    public static void sendRefreshShipmentInfo(Context context) {
        send(context, new Intent(ACTION_REFRESH_SHIPMENT_INFO));
    }

    /**
     * The shipment's matching trips list picks up the updated shipment.
     */
    public static void sendRefreshShipmentItem(Context context, Shipment shipment) {
        send(context, new Intent(ACTION_MATCHING_TRIP).putExtra(KEY_MATCHING_TRIP, shipment));
    }

    public static void sendRefreshShipmentDeals(Context context, Shipment shipment) {
        send(context, new Intent(ACTION_REFRESH_SHIPMENT_DEALS).putExtra(KEY_SHIPMENT_DEALS, shipment));
    }

    public static void sendRefreshDeal(Context context) {
        send(context, new Intent(ACTION_SEND_REFRESH_DEAL));
    }

    public static void sendRefreshMatching(Context context) {
        send(context, new Intent(ACTION_SEND_REFRESH_MATCHING));
    }

    public static void sendRefreshTripInfo(Context context) {
        send(context, new Intent(ACTION_REFRESH_TRIP_INFO));
    }

    public static void sendRefreshTrips(Context context) {
        send(context, new Intent(ACTION_SEND_REFRESH_TRIPS));
    }

    public static void sendNavigateToShipmentItemInHome(Context context) {
        send(context, new Intent(ACTION_SEND_NAVIGATE_TO_SHIPMENTS_ITEM));
    }

    /**
     * LocalBroadcastManager keeps one instance per process and builds it from the application
     * context, so any context works here. Receivers run later on the main thread, not inside this
     * call, and the result telling whether any receiver matched is ignored.
     */
    private static void send(Context context, Intent intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
