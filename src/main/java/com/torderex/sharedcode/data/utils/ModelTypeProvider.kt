/*
 * Pairs each model with an integer type code and its class; the companion holds the shared codes,
 * which are distinct but not consecutive.
 */
package com.torderex.sharedcode.data.utils

interface ModelTypeProvider {
    val modelType: Int
    val modelClass: Class<*>

    /**
     * These are plain vals, not const, so Java callers reach them through Companion getters.
     */
    companion object {
        val ARTICLE: Int = 0
        val CHANNEL: Int = 1
        val COLLECTION: Int = 2
        val COLLECTION_ITEM: Int = 3
        val CONTRIBUTION: Int = 4
        val CONTRIBUTOR: Int = 5
        val DISPLAY_MODULE: Int = 6
        val EPISODE: Int = 7
        val SEASON: Int = 8
        val SHOW: Int = 9
        val TOPIC: Int = 10
        val VIDEO: Int = 11
        val POPULAR: Int = 15
        val SCREEN: Int = 16
        val SCREEN_ITEM = 17
        val EMBED_DATA: Int = 18
        val HOMEPAGE_CAROUSEL_ITEM = 19
        val SHOW_STATE_EVENT = 20
        val LIVE_APP_LEDE = 21
        val LATEST = 23
        val MUST_READ = 24
        val FOR_YOU = 25
        val SECTION = 26
        val COMPONENT = 37
        val OEMBED = 38
        val RELATED = 39
    }
}
