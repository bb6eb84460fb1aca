// Stand-in for FaceTec ZoOm (com.facetec:zoom-authentication, face scanning), which the registry
// does not serve: only the members the identity-check SDK calls.
package com.facetec.zoom.sdk;

/**
 * Sends a finished face session to the server and tells the session, through the callback, how
 * it ended.
 */
public interface ZoomFaceMapProcessor {
    void processZoomSessionResultWhileZoomWaits(ZoomSessionResult sessionResult, ZoomFaceMapResultCallback callback);
}
