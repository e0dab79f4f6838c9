package com.torderex.sharedcode.data.database.entities.article

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

@Entity(
    tableName = "article_component_cross_refs",
    primaryKeys = ["parent_article_id", "component_id"],
    indices = [
        Index(value = ["parent_article_id"]),
        Index(value = ["component_id"])
    ],
    foreignKeys = [ForeignKey(
        entity = ArticleEntity::class,
        parentColumns = ["id"],
        childColumns = ["parent_article_id"],
        onDelete = ForeignKey.CASCADE
    ), ForeignKey(
        entity = ArticleEntity::class,
        parentColumns = ["id"],
        childColumns = ["component_id"],
        onDelete = ForeignKey.CASCADE
    )]
)
data class ArticleComponentCrossRef(
    val parent_article_id: String,
    @ColumnInfo(name = "component_id")
    val component_id: String
)
