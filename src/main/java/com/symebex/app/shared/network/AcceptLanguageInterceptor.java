package com.symebex.app.shared.network;

import com.symebex.app.HitchhikerApp;
import com.symebex.app.shared.util.LocaleUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the app's language (for example "en" or "ar") so the server answers in it.
 */
public class AcceptLanguageInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request newRequest = chain.request().newBuilder()
                .header("Accept-Language", LocaleUtil.getLanguage(HitchhikerApp.context))
                .build();
        return chain.proceed(newRequest);
    }
}
