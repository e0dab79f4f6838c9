/*
 * Describes one row of the Room table "contributors", with columns for a contributor's names,
 * links, thumbnail URLs and article and video totals; every field declared here is a nullable
 * String that defaults to null.
 */
package com.torderex.sharedcode.data.database.entities.contributor

import androidx.room.Entity
import com.torderex.sharedcode.data.database.entities.BaseEntity

/**
 * Room takes column names from these property names, so renaming a property renames its column;
 * the totals are held as text, not numbers.
 */
@Entity(tableName = "contributors")
data class ContributorEntity(
    var first_name: String? = null,
    var last_name: String? = null,
    var full_name: String? = null,
    var slug: String? = null,
    var twitter_username: String? = null,
    var public_url: String? = null,
    var thumbnail_url: String? = null,
    var thumbnail_url_2_3: String? = null,
    var thumbnail_url_16_9: String? = null,
    var thumbnail_url_10_4: String? = null,
    var thumbnail_url_10_3: String? = null,
    var thumbnail_url_7_10: String? = null,
    var thumbnail_url_1_1: String? = null,
    var total_articles: String? = null,
    var total_videos: String? = null
) : BaseEntity()
