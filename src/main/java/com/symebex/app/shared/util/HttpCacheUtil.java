package com.symebex.app.shared.util;

import com.symebex.app.HitchhikerApp;

import java.io.File;

import okhttp3.Cache;

public class HttpCacheUtil {

    private static Cache cache;

    public static synchronized Cache cache() {
        // Up to 10 * 1024 * 1024 bytes (10 MiB), kept in the app cache directory. Every client
        // shares one Cache: caches on the same directory delete each other's entries while they
        // are written, and the request being cached then fails.
        File directory = HitchhikerApp.context.getCacheDir();
        if (cache == null || !cache.directory().equals(directory)) {
            cache = new Cache(directory, 10 * 1024 * 1024);
        }
        return cache;
    }
}
