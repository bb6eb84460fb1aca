/*
 * Turns an incoming Intent or a raw link string into a DeepLinkInfo and starts the matching screen
 * with it. fromIntent picks the source in order: the data URI, then a deeplink string extra, then
 * a wrapped DeepLinkMessage extra. String sources go through fromLink, which tests each
 * DeepLinkPattern regex. navigate maps the pattern to an activity and passes the info on as a
 * parcel named DeepLinkMessage, the same key fromParcelable reads, so the opened activity can
 * recover it with fromIntent.
 */
package com.symebex.app.shared.deeplink;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import com.annimon.stream.Stream;
import com.symebex.app.shared.util.CrashlyticsUtil;
import com.symebex.app.shared.util.RegexUtil;
import com.symebex.app.ui.deal.DealFlow;
import com.symebex.app.ui.home.HomeActivity;
import com.symebex.app.ui.payout.PayoutActivity;
import com.sha.kamel.navigator.Navigator;

import org.parceler.Parcels;

public class DeepLinkHandler implements DeepLinkConst {

  /**
   * The Boolean is true only when navigate launched an activity; a null intent yields false with
   * no info.
   */
  public static Pair<Boolean, DeepLinkInfo> resolve(final Intent intent, final Context context) {
    return intent == null ? new Pair<>(false, null) : navigate(fromIntent(intent), context);
  }

  /**
   * An empty or null link yields false without touching the context.
   */
  public static Pair<Boolean, DeepLinkInfo> resolve(final String deepLink, final Context context) {
    return TextUtils.isEmpty(deepLink) ? new Pair<>(false, null) : navigate(fromLink(deepLink), context);
  }

  public static DeepLinkInfo fromIntent(final Intent intent) {
    if (intent == null) {
      return null;
    }
    // A data URI wins even when extras are present, so a link string in the extras is not read
    // then.
    if (intent.getData() != null) {
      return fromData(intent);
    }
    if (intent.getExtras() != null) {
      final DeepLinkInfo deepLinkInfo = fromExtras(intent);
      if (deepLinkInfo != null) {
        return deepLinkInfo;
      }
      return fromParcelable(intent);
    }
    return null;
  }

  private static DeepLinkInfo fromExtras(final Intent intent) {
    // Using get with toString accepts any extra type, so a non-string value is matched by its
    // string form.
    final Object string = intent.getExtras().get(DEEP_LINK);
    return string == null ? null : fromLink(string.toString());
  }

  private static DeepLinkInfo fromData(final Intent intent) {
    return fromLink(deepLinksFromIntent(intent));
  }

  public static DeepLinkInfo fromLink(final String originalLink) {
    DeepLinkInfo deepLinkInfo = new DeepLinkInfo();
    // findFirst stops at the first pattern whose regex matches, so only that pattern's branch
    // runs. The final conditional then relabels a matched info as EXTERNAL_LINK, keeping any deal
    // flow set below. With no match, the info comes back with every field null.
    return !Stream.of(DeepLinkPattern.values())
        .filter((pattern) -> {
          final boolean isMatch = RegexUtil.match(originalLink, RegexUtil.compile(pattern.toString()));
          if (isMatch) {
            deepLinkInfo.setDeepLinkPattern(pattern)
                .setOriginalLink(originalLink);
            if (pattern == DeepLinkPattern.DEAL_INFO || pattern == DeepLinkPattern.DEAL_REVIEW
                || pattern == DeepLinkPattern.DEAL_DELIVER) {
              // Deal info, review and deliver links take their flow from the link text; chat links
              // get CHAT_AFTER_PAY.
              deepLinkInfo.setDealFlow(DealFlow.of(RegexUtil.getDealFlowFromLink(originalLink)));
            } else if (pattern == DeepLinkPattern.CHAT) {
              deepLinkInfo.setDealFlow(DealFlow.CHAT_AFTER_PAY);
            }
          }
          return isMatch;
        })
        .map(deepLinkPattern -> deepLinkInfo)
        .findFirst().isPresent() ? deepLinkInfo.setDeepLinkPattern(DeepLinkPattern.EXTERNAL_LINK)
        .setOriginalLink(originalLink) : deepLinkInfo;
  }

  private static DeepLinkInfo fromParcelable(final Intent intent) {
    DeepLinkMessage message = Parcels.unwrap(intent.getParcelableExtra("DeepLinkMessage"));
    return message == null ? null : new DeepLinkInfo().from(message);
  }

  private static String deepLinksFromIntent(final Intent intent) {
    // No data, or an empty data string, gives an empty link rather than null.
    if (intent.getData() == null) {
      return "";
    }
    final String data = intent.getDataString();
    return TextUtils.isEmpty(data) ? "" : data;
  }

  public static Pair<Boolean, DeepLinkInfo> navigate(final DeepLinkInfo deepLinkInfo, final Context context) {
    if (deepLinkInfo == null) {
      return new Pair<>(false, null);
    }
    Class activityParcelable = null;
    // All listed patterns open HomeActivity except MY_PAYOUT, which opens PayoutActivity.
    switch (deepLinkInfo.deepLinkPattern) {
      case SEARCH:
      case SEARCH_QUERY:
      case MY_SHIPMENTS:
      case MY_TRIPS:
      case MY_NOTIFICATIONS:
      case TRIP_INFO:
      case TRIP_DEALS:
      case TRIP_MATCHING_SHIPMENTS:
      case SHIPMENTS_INFO:
      case SHIPMENT_EDIT:
      case SHIPMENT_DEALS:
      case SHIPMENTS_MATCHING_TRIPS:
      case FEEDBACK_REPORTS:
      case CHAT:
      case DEAL_INFO:
      case DEAL_REVIEW:
      case DEAL_DELIVER:
      case SHIPMENT_CREATE:
      case EXTERNAL_LINK:
      case MY_SETTINGS:
        activityParcelable = HomeActivity.class;
        break;
      case MY_PAYOUT:
        activityParcelable = PayoutActivity.class;
        break;
    }
    // Without a target class, the failure is logged and false is returned together with the parsed
    // info.
    if (activityParcelable == null) {
      CrashlyticsUtil.logThrowable("DeepLinkHandler: Couldn't navigate to class, info = " + deepLinkInfo);
      return new Pair<>(false, deepLinkInfo);
    }
    new Navigator(context).parcelable(Parcels.wrap(deepLinkInfo.asDeepLinkMessage())).parcelableName("DeepLinkMessage")
        .navigateToActivity(activityParcelable);
    return new Pair<>(true, deepLinkInfo);
  }

}
