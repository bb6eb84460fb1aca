/*
 * Reads the text of the first item of the primary clipboard clip and passes it to the callback.
 * The callback runs only when the service, a clip and its text all exist. Otherwise the method
 * returns without calling it.
 */
package com.symebex.app.shared.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.annimon.stream.function.Consumer;
import com.symebex.app.HitchhikerApp;

public class ClipBoardUtil {
    public static void paste(Consumer<String> callback) {
        ClipboardManager clipboard = (ClipboardManager) HitchhikerApp.context.getSystemService(Context.CLIPBOARD_SERVICE);

        if (clipboard == null) {
            return;
        }

        ClipData clip = clipboard.getPrimaryClip();

        if (clip == null || clip.getItemAt(0) == null) {
            return;
        }

        CharSequence contents = clip.getItemAt(0).getText();

        if (contents == null) {
            return;
        }

        callback.accept(contents.toString());
    }
}
