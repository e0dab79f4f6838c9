/*
 * Groups the string names of module layout types as shared constants on a companion object.
 */
package com.torderex.sharedcode.data.utils

class ViewType {
    companion object {
        /**
         * These are plain vals rather than const, so Java sees them through Companion getters, not
         * static fields.
         */
        val MODULE_TYPE_CAROUSEL: String = "carousel"
        val MODULE_TYPE_GRID: String = "grid"
        val MODULE_TYPE_HERO: String = "hero"
        val MODULE_TYPE_LIVE_HERO: String = "live-hero"
        val MODULE_TYPE_HEADER: String = "header"
        val MODULE_TYPE_EPISODE_HEADER: String = "episode_header"
        val MODULE_TYPE_EPISODE_DATE_HEADER: String = "episode_date_header"
        val MODULE_TYPE_CAROUSEL_LIVE_TAB_VIDEO = "carousel-live-tab-localVideo"
        val MODULE_TYPE_LIVE_ITEM: String = "live-item"
        val MODULE_TYPE_SINGLE_ITEM = "single-item"
        val MODULE_TYPE_ARTICLE_VERTICAL_GRID = "recirc-vertical-grid-item"
    }
}
