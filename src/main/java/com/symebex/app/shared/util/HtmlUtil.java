/*
 * Turns an HTML string into styled text and sets it on a TextView.
 */
package com.symebex.app.shared.util;

import android.os.Build;
import android.text.Html;
import android.widget.TextView;

public final class HtmlUtil {

    public static void show(String html, TextView tv) {
        tv.setText(textFromHtml(html));
    }

    public static CharSequence textFromHtml(String withHtml) {
        // From API 24 the flags overload is used, separating div blocks with a line break. Older
        // versions use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(withHtml, Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV);
        } else {
            return Html.fromHtml(withHtml);
        }
    }
}
