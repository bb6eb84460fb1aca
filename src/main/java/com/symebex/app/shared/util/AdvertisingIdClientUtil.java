/*
 * Fetches the device advertising ID off the main thread and returns a processor before the lookup
 * finishes. Values are pushed on the UI thread, a missing info object yields an empty string, and
 * a failure ends the stream with an error.
 */
package com.symebex.app.shared.util;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.symebex.app.HitchhikerApp;

import io.reactivex.Flowable;
import io.reactivex.processors.BehaviorProcessor;

public class AdvertisingIdClientUtil {
    /**
     * Returns at once; the ID arrives later and is kept, so a subscriber attached after it is
     * emitted receives it too.
     */
    public static Flowable<String> id(final Context context) {
        final BehaviorProcessor<String> processor = BehaviorProcessor.create();

        // The Play services lookup blocks and may not be made on the main thread, so it runs on
        // AsyncTask's shared executor.
        AsyncTask.execute(() -> {
            try {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(HitchhikerApp.context);

                if (info == null) {
                    ThreadUtil.INSTANCE.runOnUiThread(() -> emitEmptyId(processor));

                    return;
                }

                ThreadUtil.INSTANCE.runOnUiThread(() -> {
                    processor.onNext(info.getId());
                });
            } catch (Exception e) {
                processor.onError(e);
                e.printStackTrace();
                CrashlyticsUtil.log(e);
            }
        });

        return processor;
    }

    private static void emitEmptyId(BehaviorProcessor<String> processor) {
        processor.onNext("");
    }
}
