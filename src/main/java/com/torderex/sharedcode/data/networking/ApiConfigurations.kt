/*
 * Produces the OkHttp client shared by the API builders, with 15-second connect, read and write
 * timeouts, the injected interceptor and an optional disk cache.
 */
package com.torderex.sharedcode.data.networking

import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class ApiConfigurations(private val cache: Cache?, private var interceptor: Interceptor) {

    /**
     * This is a getter, so each read builds a new client rather than returning a stored one.
     */
    val client: OkHttpClient
        get() {
            val logging = HttpLoggingInterceptor()
            // Level NONE keeps the logging interceptor in the chain, but it logs nothing.
            logging.level = HttpLoggingInterceptor.Level.NONE

            val builder = OkHttpClient.Builder()
            builder.connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addInterceptor(logging)

            // If no cache is given, responses are not cached at the HTTP level.
            if (cache != null) {
                builder.cache(cache)
            }

            return builder.build()
        }
}
