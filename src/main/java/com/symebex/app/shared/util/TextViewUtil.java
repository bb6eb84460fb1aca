/*
 * Parses a TextView's text as a number, returning 0 when the text is empty or exactly "0".
 */
package com.symebex.app.shared.util;

import android.widget.TextView;

public class TextViewUtil{

    public static double doubleValue(TextView tv){
        String value = text(tv);
        // Any other text that is not a valid number makes valueOf throw NumberFormatException. For
        // example, "12.5" works here but throws in intValue.
        return isEmptyOrZero(tv) ? 0 : Double.valueOf(value);
    }

    public static String text(TextView tv){
        return tv.getText().toString();
    }

    public static int intValue(TextView tv){
        String value = text(tv);
        return isEmptyOrZero(tv) ? 0 : Integer.valueOf(value);
    }

    public static long longValue(TextView tv){
        String value = text(tv);
        return isEmptyOrZero(tv) ? 0 : Long.valueOf(value);
    }

    public static float floatValue(TextView tv){
        String value = text(tv);
        return isEmptyOrZero(tv) ? 0 : Float.valueOf(value);
    }

    public static boolean isEmptyOrZero(TextView tv){
        // Only the exact string "0" is treated as zero here; "00" or "0.0" are parsed normally and
        // still give zero.
        return text(tv).isEmpty() || text(tv).equals("0");
    }

}
