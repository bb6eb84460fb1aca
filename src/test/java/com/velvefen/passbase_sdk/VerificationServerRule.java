package com.velvefen.passbase_sdk;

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

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("passbase.api");
    }
}
