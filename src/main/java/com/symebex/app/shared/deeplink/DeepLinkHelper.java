/*
 * Builds API-host links for a shipment's matching trips and for a trip's matching shipments, and
 * opens them through DeepLinkHandler.resolve, ignoring whether navigation succeeded.
 */
package com.symebex.app.shared.deeplink;

import android.app.Activity;

import com.symebex.app.shared.util.StringBuilderUtil;

public class DeepLinkHelper {

  /**
   * For shipmentId 42 the path ends in shipments/42/trips, the SHIPMENTS_MATCHING_TRIPS pattern.
   */
  public static String shipmentMatchingTripsLink(long shipmentId) {
    return new StringBuilderUtil().append("https://api.carrier.example").fronSlash().append("shipments/")
        .append(Long.valueOf(shipmentId)).append("/trips").toString();
  }

  /**
   * For tripId 7 the path ends in trips/7/shipments, the TRIP_MATCHING_SHIPMENTS pattern.
   */
  public static String tripMatchingShipmentsLink(long tripId) {
    return new StringBuilderUtil().append("https://api.carrier.example").fronSlash().append("trips/")
        .append(Long.valueOf(tripId)).append("/shipments").toString();
  }

  public static void navigateToTripMatchingShipments(final long tripId, final Activity activity) {
    DeepLinkHandler.resolve(tripMatchingShipmentsLink(tripId), activity);
  }

  public static void navigateToShipmentMatchingTrips(final long shipmentId, final Activity activity) {
    DeepLinkHandler.resolve(shipmentMatchingTripsLink(shipmentId), activity);
  }
}
