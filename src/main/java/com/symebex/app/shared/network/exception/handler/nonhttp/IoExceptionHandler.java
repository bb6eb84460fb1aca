/*
 * Handles any IOException or subclass of it by showing a flash-bar message chosen by the
 * exception's concrete type. A timeout gets its own message, while an unknown host and any other
 * I/O failure get the offline message. A connection-shutdown exception shows nothing. Unless
 * internetErrOccurred is set, the shown message text is also logged to Crashlytics.
 */
package com.symebex.app.shared.network.exception.handler.nonhttp;

import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;
import com.symebex.app.shared.util.CrashlyticsUtil;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.internal.http2.ConnectionShutdownException;

public class IoExceptionHandler extends NonHttpExceptionHandler {

    /**
     * A static flag shared by all instances. When true, the Crashlytics logging below is skipped,
     * but the flash bar still appears. Nothing in this class sets it.
     */
    public static boolean internetErrOccurred = false;

    @Override
    protected List<Class> supportedThrowables() {
        // canHandle uses isAssignableFrom, so subclasses such as SocketTimeoutException and
        // UnknownHostException also reach this handler.
        return Arrays.asList(IOException.class);
    }

    @Override
    protected void handle() {
        // The checks run from specific to general types, so each subclass is caught before the
        // final else.
        if (throwable instanceof SocketTimeoutException) {
            presenter.setShowErrorInFlashBar(R.string.socket_timeout_exception);
            if (!internetErrOccurred)
                CrashlyticsUtil.log(HitchhikerApp.string(R.string.socket_timeout_exception));
        } else if (throwable instanceof UnknownHostException) {
            presenter.setShowErrorInFlashBar(R.string.offline_internet);
            if (!internetErrOccurred)
                CrashlyticsUtil.log(HitchhikerApp.string(R.string.offline_internet));
        }  else if (throwable instanceof ConnectionShutdownException) {
            // Nothing should happen here.
        } else {
            // Any other IOException is reported as being offline, the same as an unknown host.
            presenter.setShowErrorInFlashBar(R.string.offline_internet);
            if (!internetErrOccurred)
                CrashlyticsUtil.log(HitchhikerApp.string(R.string.offline_internet));
        }
    }
}
