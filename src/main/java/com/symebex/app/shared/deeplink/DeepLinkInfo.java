/*
 * Mutable result of deep-link parsing, with setters that return this for chaining. It converts to
 * and from the parcelable DeepLinkMessage that carries it between activities.
 */
package com.symebex.app.shared.deeplink;

import com.symebex.app.ui.deal.DealFlow;

public class DeepLinkInfo {

  public DeepLinkPattern deepLinkPattern;

  public String originalLink;

  public DealFlow dealFlow;

  public DeepLinkPattern getDeepLinkPattern() {
    return deepLinkPattern;
  }

  public DeepLinkInfo setDeepLinkPattern(final DeepLinkPattern deepLinkPattern) {
    this.deepLinkPattern = deepLinkPattern;
    return this;
  }

  public String getOriginalLink() {
    return originalLink;
  }

  public DeepLinkInfo setOriginalLink(final String originalLink) {
    this.originalLink = originalLink;
    return this;
  }

  public DeepLinkInfo setDealFlow(final DealFlow dealFlow) {
    this.dealFlow = dealFlow;
    return this;
  }

  /**
   * Reads only the message, not this instance's fields; an unknown pattern string comes back as a
   * null pattern.
   */
  public DeepLinkInfo from(final DeepLinkMessage deepLinkMessage) {
    return new DeepLinkInfo().setOriginalLink(deepLinkMessage.getOriginalDeepLink())
        .setDeepLinkPattern(deepLinkMessage.getDeepLinkPattern())
        .setDealFlow(deepLinkMessage.dealFlow);
  }

  /**
   * The pattern is stored as its regex text, so deepLinkPattern must be non-null here.
   */
  public DeepLinkMessage asDeepLinkMessage() {
    return new DeepLinkMessage().setOriginalDeepLink(originalLink).setDeepLinkPattern(deepLinkPattern.toString())
        .setDealFlow(dealFlow);
  }
}
