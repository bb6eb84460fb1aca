package com.symebex.app.shared.ui.dialog.confirmdialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;

import com.afollestad.materialdialogs.MaterialDialog;
import com.symebex.app.R;
import com.symebex.app.shared.util.BrowserUtil;

/**
 * Tells the user that this version is no longer served. It cannot be cancelled; its button opens
 * the app's store page and leaves the dialog up. One instance is shared (Koin single), so at most
 * one is showing.
 */
public class ForceUpdateDialog {

    private MaterialDialog dialog;
    private String content;

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * A missing or finishing activity shows nothing.
     */
    public void show(Activity activity) {
        if (activity == null || activity.isFinishing()) return;

        dismiss();
        dialog = new MaterialDialog.Builder(activity)
                .title(R.string.update_is_available)
                .content(content == null ? "" : content)
                .positiveText(R.string.update)
                .cancelable(false)
                .autoDismiss(false)
                .onPositive((materialDialog, which) -> openStore(activity))
                .show();
    }

    /**
     * Safe to call when nothing is showing.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    private static void openStore(Activity activity) {
        String id = activity.getPackageName();
        try {
            BrowserUtil.open("market://details?id=" + id, activity);
        } catch (ActivityNotFoundException e) {
            BrowserUtil.open("https://play.google.com/store/apps/details?id=" + id, activity);
        }
    }
}
