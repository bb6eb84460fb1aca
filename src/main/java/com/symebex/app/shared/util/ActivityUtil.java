/*
 * Finds the activity's content container view, looking first on the activity and then on its
 * window's decor view.
 */
package com.symebex.app.shared.util;

import android.app.Activity;
import android.view.View;

public final class ActivityUtil {
    public static View rootView(Activity activity) {
        View rootView = activity.findViewById(android.R.id.content);

        if (rootView == null) {
            rootView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        }

        return rootView;
    }
}
