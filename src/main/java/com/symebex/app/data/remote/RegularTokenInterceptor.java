/*
 * An OkHttp interceptor that adds the stored access token as a Bearer Authorization header, plus a
 * fixed version header, to each request passing through it.
 */
package com.symebex.app.data.remote;

import com.symebex.app.data.local.prefs.PrefsInterface;
import com.symebex.app.shared.util.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class RegularTokenInterceptor implements Interceptor {
    private PrefsInterface pref;

    public RegularTokenInterceptor(PrefsInterface pref) {
        this.pref = pref;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The token is read on each request, so a token saved after construction is still used; a
        // null token becomes the text "Bearer null".
        String accessToken = pref.getAccessToken();
        LogUtil.d("regular access token attached");
        return chain.proceed(chain.request().newBuilder()
                .addHeader("Authorization", "Bearer " + accessToken)
                .addHeader("version", "2.17.7")
                .build());
    }
}
