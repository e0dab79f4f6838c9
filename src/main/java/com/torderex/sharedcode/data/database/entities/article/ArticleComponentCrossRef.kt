/*
 * Room join row linking a parent article to a component; the composite key stores each pair once,
 * and there is no foreign key.
 */
package com.torderex.sharedcode.data.database.entities.article

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    primaryKeys = ["parent_article_id", "component_id"]
)
data class ArticleComponentCrossRef(
    val parent_article_id: String,
    @ColumnInfo(name = "component_id")
    val component_id: String
)
