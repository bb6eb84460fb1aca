package com.symebex.app.shared.util;

import com.symebex.app.HitchhikerApp;

import okhttp3.Cache;

public class HttpCacheUtil {

    public static Cache cache() {
        // Up to 10 * 1024 * 1024 bytes (10 MiB), kept in the app cache directory.
        return new Cache(HitchhikerApp.context.getCacheDir(), 10 * 1024 * 1024);
    }
}
