/*
 * Reports the package name, version code and name, Android release and device model. Package data
 * comes from packageInfo, which returns null if the lookup fails. The version getters then fall
 * back to 0 and an empty string.
 */
package com.symebex.app.shared.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.symebex.app.HitchhikerApp;

import org.jcodec.common.StringUtils;

public final class PackageInfoUtil {

    public static String packageName() {
        return HitchhikerApp.context.getPackageName();
    }

    public static int versionCode() {
        PackageInfo packageInfo = packageInfo();

        if (packageInfo == null) {
            return 0;
        }

        return packageInfo.versionCode;
    }

    public static String versionName() {
        PackageInfo packageInfo = packageInfo();

        if (packageInfo == null) {
            return "";
        }

        return packageInfo.versionName;
    }

    public static String os() {
        return Build.VERSION.RELEASE;
    }

    public static String deviceModel() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        // The check is case-sensitive, so a model starting with the maker in another case still
        // gets the maker prepended.
        if (model.startsWith(manufacturer)) {
            return StringUtils.capitalize(model);
        }

        return StringUtils.capitalize(manufacturer) + " " + model;
    }

    public static PackageInfo packageInfo() {
        try {
            // Flag 0 asks for the basic package fields only.
            return HitchhikerApp.context.getPackageManager().getPackageInfo(HitchhikerApp.context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }

        return null;
    }
}
