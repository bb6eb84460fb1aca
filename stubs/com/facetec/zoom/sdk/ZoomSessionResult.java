// Stand-in for FaceTec ZoOm (com.facetec:zoom-authentication, face scanning), which the registry
// does not serve: only the members the identity-check SDK calls.
package com.facetec.zoom.sdk;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * How a face session ended, with what it captured. The stand-in's face metrics are a placeholder:
 * an empty face map and one plain grey JPEG as the audit trail.
 */
public class ZoomSessionResult {
    private final ZoomSessionStatus status;
    private final String sessionId;
    private final FaceMetrics faceMetrics = new FaceMetrics();

    ZoomSessionResult(ZoomSessionStatus status, String sessionId) {
        this.status = status;
        this.sessionId = sessionId;
    }

    public ZoomSessionStatus getStatus() {
        return status;
    }

    public String getSessionId() {
        return sessionId;
    }

    public FaceMetrics getFaceMetrics() {
        return faceMetrics;
    }

    public static class FaceMetrics {

        public String getFaceMapBase64() {
            return "";
        }

        public String[] getAuditTrailCompressedBase64() {
            Bitmap face = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            face.eraseColor(Color.GRAY);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            face.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
            return new String[]{Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP)};
        }

        public String[] getLowQualityAuditTrailCompressedBase64() {
            return new String[0];
        }
    }
}
