package com.symebex.app.shared.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import com.annimon.stream.function.Consumer;

import java.util.Locale;

/**
 * The app's language ("en" or "ar"), chosen in Settings and kept in its own preferences file. The
 * device language is the default. Activities apply it to their resources in attachBaseContext.
 */
public class LocaleUtil {

    private static final String PREFS = "locale_pref";
    private static final String KEY_LANGUAGE = "language";

    public static String getLanguage(Context context) {
        return prefs(context).getString(KEY_LANGUAGE, Locale.getDefault().getLanguage());
    }

    /**
     * Returns a context whose resources use the app's language.
     */
    public static Context setLocale(Context context) {
        Locale locale = new Locale(getLanguage(context));
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }

    /**
     * Stores the language; the callback learns whether it was stored. Screens apply it when they
     * are recreated.
     */
    public static void setNewLocale(Context context, String languageCode, Consumer<Boolean> callback) {
        boolean stored = prefs(context).edit().putString(KEY_LANGUAGE, languageCode).commit();
        callback.accept(stored);
    }

    /**
     * Sets the activity's title again from its manifest label, in the current language.
     */
    public static void resetActivityTitle(Activity activity) {
        try {
            ActivityInfo info = activity.getPackageManager()
                    .getActivityInfo(activity.getComponentName(), PackageManager.GET_META_DATA);
            if (info.labelRes != 0) {
                activity.setTitle(info.labelRes);
            }
        } catch (PackageManager.NameNotFoundException e) {
            CrashlyticsUtil.log(e);
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
