/*
 * Row of the must_read table holding a type and an article id. The @Ignore article object is
 * skipped by Room and never persisted.
 */
package com.torderex.sharedcode.data.database.entities.mustread

import androidx.room.Ignore
import androidx.room.Entity
import com.torderex.sharedcode.data.database.entities.BaseEntity
import com.torderex.sharedcode.data.database.entities.article.ArticleEntity

@Entity(tableName = "must_read")
data class MustReadEntity(
    var type: String? = null,
    var article_id: String? = null,
    @Ignore var article: ArticleEntity? = null
): BaseEntity()
