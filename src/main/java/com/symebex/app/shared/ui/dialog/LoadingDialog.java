/*
 * Preconfigures a MaterialDialog builder as a wait dialog with a fixed loading title, the given
 * content text and the given cancel flag.
 */
package com.symebex.app.shared.ui.dialog;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.symebex.app.R;

public class LoadingDialog extends MaterialDialog.Builder {

    public LoadingDialog(Context context, String text, boolean cancelable) {
        super(context);
        title(context.getString(R.string.loading_wait));
        content(text);
        cancelable(cancelable);
        // Indeterminate spinner, so the max of 0 plays no part.
        progress(true, 0);
    }
}
