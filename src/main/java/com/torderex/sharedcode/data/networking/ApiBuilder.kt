/*
 * Builds the Retrofit service proxies and the Apollo GraphQL client for a base URL. Both take
 * their HTTP client from ApiConfigurations, and the Apollo client also gets a two-level normalized
 * cache. The shared resolver in the companion object decides how cached GraphQL records are keyed,
 * so that objects with the same type and id merge into one record.
 */
package com.torderex.sharedcode.data.networking

import android.content.Context

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.cache.normalized.CacheKey
import com.apollographql.apollo.cache.normalized.CacheKeyResolver
import com.apollographql.apollo.cache.normalized.lru.EvictionPolicy
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCacheFactory
import com.apollographql.apollo.cache.normalized.sql.SqlNormalizedCacheFactory

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds the Android context, which the SQLite cache uses to open its database, and the
 * configuration object that supplies the OkHttp client.
 */
class ApiBuilder(
    private val context: Context,
    private val apiConfigurations: ApiConfigurations) {
    companion object Factory {
        // Keys cached records as "<__typename>.<id>" when both are present
        val resolver = object : CacheKeyResolver() {
            override fun fromFieldRecordSet(
                field: ResponseField,
                recordSet: Map<String, Any>): CacheKey {

                // The key uses the record's own values. For example, __typename "Article" and id
                // 42 give "Article.42". If either field is missing, the method returns NO_KEY and
                // the record gets no object-based key.
                return if (recordSet.containsKey("id") && recordSet.containsKey("__typename")) {
                    CacheKey.from("${recordSet["__typename"]}.${recordSet["id"]}")
                } else {
                    CacheKey.NO_KEY
                }
            }

            override fun fromFieldArguments(
                field: ResponseField,
                variables: Operation.Variables
            ): CacheKey {
                // This checks the field's declared arguments rather than a response, and resolves
                // their values from the operation variables. A query that takes both an id and a
                // __typename argument can then find a record stored earlier under the same
                // "Type.id" key.
                return if (field.arguments.containsKey("id") && field.arguments
                        .containsKey("__typename")
                ) {
                    CacheKey.from(
                        "${field.resolveArgument(
                            "__typename",
                            variables
                        )}.${field.resolveArgument("id", variables)}"
                    )
                } else {
                    CacheKey.NO_KEY
                }
            }
        }
    }

    /**
     * Every call reads apiConfigurations.client, and that getter builds a fresh OkHttpClient each
     * time. Each built API therefore gets its own client with the same timeouts and interceptors.
     */
    fun <T> buildApi(baseURL: String?, tClass: Class<T>): T {
        return Retrofit.Builder().baseUrl(baseURL)
            .client(apiConfigurations.client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(tClass)
    }

    fun buildApolloClient(baseURL: String): ApolloClient {
        // The in-memory LRU level is limited to 10 * 1024 * 1024 = 10,485,760 bytes. It is chained
        // to a SQLite-backed level in "apollo.db", so records not held in memory can still be read
        // from disk.
        val cacheFactory = LruNormalizedCacheFactory(
            EvictionPolicy.builder().maxSizeBytes(10 * 1024 * 1024).build()
        ).chain(SqlNormalizedCacheFactory(context, "apollo.db"))

        // Queries are sent as HTTP GET. The default HTTP cache policy is CACHE_FIRST, and cached
        // records are keyed through the companion's resolver.
        return ApolloClient.builder()
            .serverUrl(baseURL)
            .useHttpGetMethodForQueries(true)
            .okHttpClient(apiConfigurations.client)
            .normalizedCache(
                cacheFactory,
                resolver
            )
            .defaultHttpCachePolicy(HttpCachePolicy.CACHE_FIRST)
            .build()
    }

}
