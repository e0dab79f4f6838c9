/*
 * Maps the integer cache-policy codes in the companion to Apollo response fetchers, so callers can
 * choose a GraphQL cache strategy with a plain Int.
 */
package com.torderex.sharedcode.data.networking.utils

import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.apollographql.apollo.fetcher.ResponseFetcher

class ApiHelper {

    companion object {
        val NETWORK_FIRST = 0
        val CACHE_FIRST = 1
        val NETWORK_ONLY = 2
        val CACHE_ONLY = 3

        /**
         * Any code other than 0, 2 or 3 gives CACHE_FIRST, whether it is CACHE_FIRST itself or an
         * out-of-range value such as 7.
         */
        fun getFetcherType(type: Int): ResponseFetcher {
            return when (type) {
                NETWORK_FIRST -> ApolloResponseFetchers.NETWORK_FIRST
                NETWORK_ONLY -> ApolloResponseFetchers.NETWORK_ONLY
                CACHE_ONLY -> ApolloResponseFetchers.CACHE_ONLY
                else -> ApolloResponseFetchers.CACHE_FIRST
            }
        }
    }
}
