/*
 * Opens a URI with ACTION_VIEW. startActivity throws ActivityNotFoundException when no app can
 * handle it.
 */
package com.symebex.app.shared.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class BrowserUtil {
    public static final String GOOGLE = "https://www.google.com";

    public static void open(String uri, Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }
}
