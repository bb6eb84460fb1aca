/*
 * Gets the layout inflater from a context and inflates a layout resource without a parent.
 */
package com.symebex.app.shared.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public final class LayoutInflaterUtil {

    public static LayoutInflater inflater(Context context) {
        return (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public static View inflate(int res, Context context) {
        // With a null parent, the root's layout_ attributes from the XML are not applied.
        return inflater(context).inflate(res, null);
    }
}
