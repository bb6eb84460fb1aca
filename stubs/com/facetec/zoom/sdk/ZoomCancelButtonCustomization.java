// Stand-in for FaceTec ZoOm (com.facetec:zoom-authentication, face scanning), which the registry
// does not serve: only the members the identity-check SDK calls.
package com.facetec.zoom.sdk;

import android.graphics.Rect;

public class ZoomCancelButtonCustomization {
    public ButtonLocation location;
    public Rect customLocation;
    public int customImage;

    public enum ButtonLocation { CUSTOM }
}
