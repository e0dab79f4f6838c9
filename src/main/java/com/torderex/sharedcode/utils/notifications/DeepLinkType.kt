/*
 * Integer codes stored under "deepLinkType" to mark article, video or section links.
 */
package com.torderex.sharedcode.utils.notifications

class DeepLinkType {
    companion object {
        const val ARTICLE = 1
        const val VIDEO = 2
        const val SECTION = 3
    }
}
