/*
 * Wraps an asset's script as an immediately invoked call. Asset text function(){} is read as
 * function(){}\n and becomes (function(){}\n)();.
 */
package com.symebex.app.shared.util;

import android.text.TextUtils;

public class JavaScriptUtil {

    public static String fromAsset(String name) {
        String asset = IoUtil.fromAssets(name);

        if(TextUtils.isEmpty(asset)) {
            return "";
        }

        return "(" + asset + ")();";
    }
}
