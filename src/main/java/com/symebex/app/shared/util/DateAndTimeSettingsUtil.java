/*
 * Opens the system date and time settings with request code 0, so any result arrives in the
 * activity's onActivityResult.
 */
package com.symebex.app.shared.util;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

public class DateAndTimeSettingsUtil {
    public static void open(Activity activity){
        activity.startActivityForResult(new Intent(Settings.ACTION_DATE_SETTINGS), 0);
    }
}
