/*
 * Deep-link kinds, each holding a regex fragment that toString returns and that fromLink compiles
 * to test a link.
 */
package com.symebex.app.shared.deeplink;

public enum DeepLinkPattern {

  /**
   * Declaration order matters because fromLink tests constants in values() order and stops at the
   * first match. The longer shipment and trip paths are declared before the bare id forms.
   */
  SHIPMENT_DEALS("shipments/\\d+/deals"),
  SHIPMENTS_MATCHING_TRIPS("shipments/\\d+/trips"),
  SHIPMENT_EDIT("shipments/\\d+/edit"),
  SHIPMENTS_INFO("shipments/\\d+"),

  TRIP_DEALS("trips/\\d+/deals"),
  TRIP_MATCHING_SHIPMENTS("trips/\\d+/shipments"),
  TRIP_INFO("trips/\\d+"),
  SHIPMENT_CREATE("shipments/create"),

  MY_SHIPMENTS("me/shipments"),
  MY_NOTIFICATIONS("me/notifications"),
  MY_TRIPS("me/trips"),
  MY_PAYOUT("me/payout"),
  MY_SETTINGS("me/settings"),

  DEAL_INFO("deals/\\d+"),
  CHAT("deals/\\d+#chat"),
  DEAL_REVIEW("deals/\\d+/review"),
  DEAL_DELIVER("deals/\\d+/deliver"),

  SEARCH("search"),
  SEARCH_QUERY("search?type=\\w&from_country=\\w&from_city=\\w&to_country=\\w&to_city=\\w"),

  FEEDBACK_REPORTS("reports"),
  EXTERNAL_LINK("");

  private String value;

  DeepLinkPattern(final String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return value;
  }

  /**
   * Linear lookup by exact value; returns null when no value matches, including for null input.
   */
  public static DeepLinkPattern fromValue(final String value) {
    for (DeepLinkPattern type : values()) {
      if (type.value.equals(value)) {
        return type;
      }
    }
    return null;
  }
}
