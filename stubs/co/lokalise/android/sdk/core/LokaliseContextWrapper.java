// Stand-in for the Lokalise SDK (co.lokalise.android.sdk.core), which the registry does not serve:
// only the members this app calls.
package co.lokalise.android.sdk.core;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Wraps an activity's base context. With no over-the-air translations the wrapped context's own
 * resources and strings are used unchanged.
 */
public class LokaliseContextWrapper extends ContextWrapper {

    private LokaliseContextWrapper(Context base) {
        super(base);
    }

    public static Context wrap(Context base) {
        return new LokaliseContextWrapper(base);
    }
}
