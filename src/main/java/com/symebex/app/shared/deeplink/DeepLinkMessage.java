/*
 * Parcel-friendly form of DeepLinkInfo that keeps the pattern as its regex string and maps it back
 * with DeepLinkPattern.fromValue.
 */
package com.symebex.app.shared.deeplink;

import com.symebex.app.shared.util.RegexUtil;
import com.symebex.app.ui.deal.DealFlow;

import org.parceler.Parcel;

@Parcel
public class DeepLinkMessage {

  public DealFlow dealFlow;
  /**
   * Package-private so DeepLinkMessage$$Parcelable in the same package can read and set these
   * fields directly.
   */
  String originalDeepLink;
  String deepLinkPattern;

  public DeepLinkMessage setDealFlow(final DealFlow dealFlow) {
    this.dealFlow = dealFlow;
    return this;
  }

  public String getOriginalDeepLink() {
    return originalDeepLink;
  }

  public DeepLinkMessage setOriginalDeepLink(final String originalDeepLink) {
    this.originalDeepLink = originalDeepLink;
    return this;
  }

  /**
   * Returns null when the stored string matches no pattern value.
   */
  public DeepLinkPattern getDeepLinkPattern() {
    return DeepLinkPattern.fromValue(deepLinkPattern);
  }

  public DeepLinkMessage setDeepLinkPattern(final String deepLinkPattern) {
    this.deepLinkPattern = deepLinkPattern;
    return this;
  }
}
