/*
 * Enumerates three recirc list kinds: more like this, today's most read, today's most watched.
 */
package com.torderex.sharedcode.ui.article.adapter

enum class RecircType {
    MORE_LIKE_THIS,
    TODAYS_MOST_READ,
    TODAYS_MOST_WATCHED
}
