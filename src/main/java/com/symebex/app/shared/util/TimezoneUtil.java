/*
 * Reports whether the device's automatic time zone setting is on.
 */
package com.symebex.app.shared.util;

import android.os.Build;
import android.provider.Settings;

import com.symebex.app.HitchhikerApp;

public final class TimezoneUtil{

    public static boolean isAutomatic(){
        // On API 17 and above the flag is in Settings.Global; older versions read Settings.System.
        // A missing setting defaults to 0, which means false.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){

            int autoTimeZone = Settings.Global.getInt(HitchhikerApp.context.getContentResolver(),
                Settings.Global.AUTO_TIME_ZONE, 0);

            return autoTimeZone == 1;
        }else{
            int autoTimeZone = Settings.System.getInt(HitchhikerApp.context.getContentResolver(),
                Settings.System.AUTO_TIME_ZONE, 0);

            return autoTimeZone == 1;
        }
    }

}
