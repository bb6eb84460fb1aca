/*
 * OkHttp interceptor that sets the User-Agent of each outgoing request to the app name, the app
 * version name and the Android release, then passes the request on.
 */
package com.symebex.app.shared.network;

import android.os.Build;

import com.symebex.app.shared.util.PackageInfoUtil;
import com.symebex.app.shared.util.StringBuilderUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UserAgentInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        String userAgent = new StringBuilderUtil()
                .append("HitchHikerApp/")
                .append(PackageInfoUtil.versionName())
                .space()
                .openBracket()
                .append("Android")
                .space()
                .append(Build.VERSION.RELEASE)
                .closeBracket()
                .toString();
        Request newRequest = chain.request().newBuilder()
                .header("User-Agent", userAgent)
                .build();
        return chain.proceed(newRequest);
    }
}
