/*
 * Bundles advertising and device identifiers into one object with public fields; the GPS
 * advertising id is serialized under the key gps_adid.
 */
package com.symebex.app.data.model.api;

import com.adjust.sdk.Adjust;
import com.google.gson.annotations.SerializedName;
import com.symebex.app.utils.DeviceIdUtil;

public class AnalyticsData {

    public String adid;

    @SerializedName("gps_adid")
    public String gspAdid;

    public String android_device_id;

    public AnalyticsData setGspAdid(String gspAdid) {
        this.gspAdid = gspAdid;
        return this;
    }

    public AnalyticsData setDeviceId(String deviceId) {
        this.android_device_id = deviceId;
        return this;
    }

    public AnalyticsData setAdid(String adid) {
        this.adid = adid;
        return this;
    }

    /**
     * The Adjust id and the device id are always filled, but the GPS id is set only when the
     * argument is non-empty and stays null otherwise. A null argument throws NullPointerException
     * at isEmpty.
     */
    public static AnalyticsData create(String gpsAdId) {
        if (gpsAdId.isEmpty())
            return new AnalyticsData()
                    .setAdid(Adjust.getAdid())
                    .setDeviceId(DeviceIdUtil.Companion.getAndroidDeviceId());

        return new AnalyticsData()
                .setGspAdid(gpsAdId)
                .setAdid(Adjust.getAdid())
                .setDeviceId(DeviceIdUtil.Companion.getAndroidDeviceId());
    }
}
