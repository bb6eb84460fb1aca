package com.symebex.app.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.symebex.app.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * Shows a modal loading dialog and returns it, so the caller can cancel it later.
     */
    public static ProgressDialog showLoadingDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loading_wait));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        return progressDialog;
    }

    /**
     * Replaces Arabic-Indic and Eastern Arabic-Indic digits with 0-9 and the Arabic decimal
     * separator with a dot, so "١٢٫٥" becomes "12.5". Other characters stay.
     */
    public static String arabicToDecimal(String number) {
        StringBuilder builder = new StringBuilder(number.length());
        for (char c : number.toCharArray()) {
            if (c >= '\u0660' && c <= '\u0669') {
                builder.append((char) ('0' + (c - '\u0660')));
            } else if (c >= '\u06F0' && c <= '\u06F9') {
                builder.append((char) ('0' + (c - '\u06F0')));
            } else if (c == '\u066B' || c == ',') {
                builder.append('.');
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * True for a plain decimal number such as "3", "3.25" or ".5" (Arabic digits included).
     */
    public static boolean isDecimalNumber(String text) {
        return text != null && arabicToDecimal(text).matches("\\d+(\\.\\d*)?|\\.\\d+");
    }

    /**
     * Rounds half up to at most three decimals and drops trailing zeros: 2.20462 gives "2.205",
     * 4.0 gives "4".
     */
    public static String roundToThreePoints(double value) {
        return BigDecimal.valueOf(value).setScale(3, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * Opens the system settings page of this app.
     */
    public static void openSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
