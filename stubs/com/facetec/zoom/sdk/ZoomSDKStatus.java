// Stand-in for FaceTec ZoOm (com.facetec:zoom-authentication, face scanning), which the registry
// does not serve: only the members the identity-check SDK calls.
package com.facetec.zoom.sdk;

public enum ZoomSDKStatus { NEVER_INITIALIZED, INITIALIZED, INVALID_DEVICE_LICENSE_KEY_IDENTIFIER }
