package com.velvefen.passbase_sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.symebex.app.AppRule;

import org.junit.rules.ExternalResource;

import standin.verification.VerificationServer;

/**
 * Runs the stand-in of the SDK's verification server on 127.0.0.1 for a test, for the project of
 * the publishable key the app hands the SDK (PassBaseHelper), and points the SDK at it.
 */
public class VerificationServerRule extends ExternalResource {

    public static final String PROJECT_KEY = "YOUR_PASSBASE_API_KEY";

    public VerificationServer server;

    @Override
    protected void before() throws Exception {
        server = VerificationServer.start(PROJECT_KEY);
        System.setProperty("passbase.api", server.baseUrl());
    }

    /** The screen the SDK opens next (uploads may take a while), checked to be of the type. */
    public static <T extends Activity> T screen(Activity from, Class<T> type) throws Exception {
        for (int i = 0; i < 15 && shadowOf(from).peekNextStartedActivity() == null; i++) {
            AppRule.settle();
        }
        Activity next = AppRule.next(from);
        assertEquals(type, next.getClass());
        return type.cast(next);
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("passbase.api");
    }
}
