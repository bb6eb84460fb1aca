/*
 * Sends a link as plain text through the platform chooser, titled with the refer-friends string
 * and started from the given fragment.
 */
package com.symebex.app.shared.util;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.symebex.app.R;

/**
 * Opens the system share sheet.
 */
public class ShareUtil {

    public static void shareReferLink(String link, Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, link);
        // createChooser makes the user pick an app each time, even when a default is set.
        fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.refer_your_friends)));
    }
}
