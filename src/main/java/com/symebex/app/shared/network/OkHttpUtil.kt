/*
 * Returns a fresh OkHttp builder preset with a cache from HttpCacheUtil and three application
 * interceptors, which OkHttp runs in the order they are added.
 */
package com.symebex.app.shared.network

import com.symebex.app.shared.util.HttpCacheUtil
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object OkHttpUtil {

    fun builder(): OkHttpClient.Builder {

            // Logging
            val logging = HttpLoggingInterceptor()
            // BASIC logs only request and response lines, without headers or bodies.
            logging.level = HttpLoggingInterceptor.Level.BASIC


            val client = OkHttpClient.Builder()
                .cache(HttpCacheUtil.cache())
                .addInterceptor(logging)
                .addInterceptor(UserAgentInterceptor())
                .addInterceptor(AcceptLanguageInterceptor())

            return client


        }


}
