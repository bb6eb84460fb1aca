package com.velvefen.passbase_sdk;

/**
 * The SDK's build constants (a library module's generated BuildConfig, written by hand here).
 */
public final class BuildConfig {
    public static final String VERSION_NAME = "2.0.6";
}
