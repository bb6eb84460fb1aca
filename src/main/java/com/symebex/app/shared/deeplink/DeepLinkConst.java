/*
 * Keys and a host regex that implementing deep-link classes read as plain names.
 */
package com.symebex.app.shared.deeplink;

public interface DeepLinkConst {

  String FLOW = "flow";
  String DEEP_LINK = "deeplink";
  String HOST_PATTERN = "[a-zA-Z]+://([a-zA-Z]+)(-)?([a-zA-Z]+)?.carrier.example/(v2/)?";
}
