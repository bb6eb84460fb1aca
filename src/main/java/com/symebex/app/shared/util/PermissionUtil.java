/*
 * Requests runtime permissions through RxPermissions and hands each result back as a Flowable that
 * emits one grant flag and then completes. Each method creates a PublishProcessor, starts the
 * request at once by subscribing to it, and pushes the result into the processor. Errors are
 * printed and sent to CrashlyticsUtil. A PublishProcessor does not replay, so callers should
 * subscribe to the returned Flowable right away.
 */
package com.symebex.app.shared.util;

import android.Manifest;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

public class PermissionUtil{

    /**
     * Requests READ_MEDIA_IMAGES on android 33+,
     * external storage permissions on android 32 and below.
     */
    public static Flowable<Boolean> externalStorage(FragmentActivity activity){
        // The caller gets this processor rather than the RxPermissions stream, and the
        // subscription below feeds it.
        PublishProcessor<Boolean> processor = PublishProcessor.create();
        // On API 33 and above only the image-read permission is requested; below that, both legacy
        // storage permissions are asked for in one request.
        if(Build.VERSION.SDK_INT >= 33){
            new RxPermissions(activity)
                    .request(Manifest.permission.READ_MEDIA_IMAGES)
                    .doOnError(throwable -> {throwable.printStackTrace();
                        CrashlyticsUtil.log(throwable);})
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(status -> {
                        // RxPermissions' request emits true only if every requested permission is
                        // granted. Completing right after means subscribers see at most one value.
                        processor.onNext(status);
                        processor.onComplete();
                    });
        }else{
            new RxPermissions(activity)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .doOnError(throwable -> {throwable.printStackTrace();
                        CrashlyticsUtil.log(throwable);})
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(status -> {
                        processor.onNext(status);
                        processor.onComplete();
                    });
        }
        // Returned before the request finishes; the result arrives later on the main thread.
        return processor;
    }

    /**
     * Requests the POST_NOTIFICATIONS permission.
     */
    public static Flowable<Boolean> notificationPermission(FragmentActivity activity){
        // Uses the same processor pattern as externalStorage, but has no SDK branch.
        PublishProcessor<Boolean> processor = PublishProcessor.create();
        new RxPermissions(activity)
                .request(Manifest.permission.POST_NOTIFICATIONS)
                .doOnError(throwable -> {throwable.printStackTrace();
                    CrashlyticsUtil.log(throwable);})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> {
                    processor.onNext(status);
                    processor.onComplete();
                });
        return processor;
    }

}
