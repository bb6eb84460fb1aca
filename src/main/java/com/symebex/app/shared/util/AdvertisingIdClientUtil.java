package com.symebex.app.shared.util;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.symebex.app.HitchhikerApp;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

public class AdvertisingIdClientUtil {
    /**
     * Returns at once; the ID arrives later, and as a PublishProcessor only subscribers attached
     * before it is emitted receive it.
     */
    public static Flowable<String> id(final Context context) {
        final PublishProcessor<String> processor = PublishProcessor.create();

        // The advertising ID lookup blocks, so it runs on the AsyncTask pool instead of the
        // calling thread.
        AsyncTask.execute(() -> {
            try {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(HitchhikerApp.context);

                // A null info is emitted as an empty string, not as an error.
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

    private static void emitEmptyId(PublishProcessor<String> processor) {
        processor.onNext("");
    }
}
