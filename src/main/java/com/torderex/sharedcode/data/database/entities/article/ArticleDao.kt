/*
 * Stores articles and their topic, component and contribution cross-refs in Room, and reads
 * articles back as LocalArticle, mostly wrapped in LiveData. Every write uses the same upsert
 * pattern: an insert that ignores conflicts, then an update of each row whose insert returned -1.
 * The article upserts also delete the article's components and component cross-refs when the
 * stored updated_at differs from the incoming one. Callers should therefore upsert an article
 * before writing its components, or the new components are removed.
 */
package com.torderex.sharedcode.data.database.entities.article

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.torderex.sharedcode.data.database.entities.BaseDao
import com.torderex.sharedcode.data.database.models.LocalArticle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Room generates only the annotated methods; the upsert bodies are plain Kotlin that call them in
 * sequence.
 */
@Dao
interface ArticleDao : BaseDao {

    // Article

    @Transaction
    @Query("SELECT * FROM articles WHERE id = :id")
    fun getArticle(id: String): LocalArticle

    /**
     * Room runs LiveData queries off the main thread and emits again whenever the queried tables
     * change, so observers see later upserts.
     */
    @Transaction
    @Query("SELECT * FROM articles WHERE id = :id")
    fun getArticleById(id: String): LiveData<LocalArticle>

    /**
     * IS matches like = for a non-null argument, and it would also match NULL.
     */
    @Transaction
    @Query("SELECT * FROM articles WHERE web_id IS :webId")
    fun getArticleByWebId(webId: String): LiveData<LocalArticle>

    /**
     * With a null slug, IS selects articles whose slug column is NULL; "slug = NULL" would match
     * nothing.
     */
    @Transaction
    @Query("SELECT * FROM articles WHERE slug IS :slug")
    fun getArticleBySlug(slug: String?): LiveData<LocalArticle>

    @Transaction
    @Query("SELECT * FROM articles")
    fun getArticles(): LiveData<List<LocalArticle>>

    @Transaction
    @Query("SELECT * FROM articles WHERE section_id = :sectionId")
    fun getArticlesBySectionId(sectionId: String): LiveData<List<LocalArticle>>

    /**
     * The inner join drops articles that have no cross-ref row for topicId.
     */
    @Transaction
    @Query("SELECT articles.* FROM articles INNER JOIN ArticleTopicCrossRef ON articles.id = ArticleTopicCrossRef.article_id WHERE ArticleTopicCrossRef.topic_id = :topicId")
    fun getArticlesByTopicId(topicId: String): LiveData<List<LocalArticle>>

    @Transaction
    @Query("SELECT * FROM articles WHERE channel_id = :channelId")
    fun getArticlesByChannelId(channelId: String): LiveData<List<LocalArticle>>

    /**
     * With IGNORE, Room returns one row id per input in input order, and -1 for each row that hit
     * a constraint conflict.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(articles: List<ArticleEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(articleEntity: ArticleEntity): Long

    @Update
    suspend fun update(articles: List<ArticleEntity>)

    @Update
    suspend fun update(articleEntity: ArticleEntity)

    /**
     * Example: for [A new, B stored with the same updated_at, C stored with a different
     * updated_at], insert returns [id, -1, -1]. B and C are updated, and only C loses its
     * components first.
     */
    suspend fun upsert(articles: List<ArticleEntity>) {
        val results = insert(articles)
        val toUpdate = ArrayList<ArticleEntity>()
        results.forEachIndexed { index, result ->
            if (result == -1L) {

                // Insert method returns -1L when the record already exists. Components are dropped only if updated_at differs.
                val existingArticle: ArticleEntity? =
                    withContext(Dispatchers.IO) { getArticle(articles[index].id) }.root

                // If the article cannot be read back, no components are deleted, but the row is
                // still updated.
                if (existingArticle != null && existingArticle.updated_at != articles[index].updated_at) {

                    // Delete componetns and components - article cross-ref
                    deleteComponentsByArticleId(articles[index].id)
                    // Components and cross-refs are cleared before the update, so the caller's
                    // later component writes replace them rather than mixing with stale ones.
                    deleteArticleComponentsCrossRefById(articles[index].id)
                }

                // Conflicting rows are rewritten even when updated_at matches, so any other
                // changed fields still reach the database.
                toUpdate.add(articles[index])
            }
        }
        // Skips an update call for an empty batch, for example when every article was new.
        if (toUpdate.isNotEmpty()) {
            update(toUpdate)
        }
    }

    /**
     * This is the single-row form of the list upsert, with the same -1 check and the same
     * component cleanup.
     */
    suspend fun upsert(articleEntity: ArticleEntity) {
        insert(articleEntity).also { result ->
            if (result == -1L) {

                // Insert method returns -1L when the record already exists. Components are dropped only if updated_at differs.
                // getArticle is a blocking query: off the main thread, where view models call from.
                withContext(Dispatchers.IO) { getArticle(articleEntity.id) }.root.apply {
                    // A null root or an unchanged updated_at keeps the existing components.
                    if (this != null && this.updated_at != articleEntity.updated_at) {

                        // Delete componetns and components - article cross-ref
                        deleteComponentsByArticleId(articleEntity.id)
                        deleteArticleComponentsCrossRefById(articleEntity.id)
                    }
                }

                // The update runs whether or not components were deleted.
                update(articleEntity)
            }
        }
    }

    /**
     * Deletes by the entity's primary key; the other fields are not compared.
     */
    @Delete
    suspend fun delete(articleEntity: ArticleEntity)

    // Article - topic cross-ref

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertTopicCrossRefs(list: List<ArticleTopicCrossRef>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertArticleTopicCrossRef(articleTopicCrossRef: ArticleTopicCrossRef): Long

    @Update
    suspend fun updateTopicCrossRefs(list: List<ArticleTopicCrossRef>)

    @Update
    suspend fun update(articleTopicCrossRef: ArticleTopicCrossRef)

    /**
     * Same insert-then-update pattern for topic links, without any cleanup step.
     */
    suspend fun upsertTopicCrossRefs(list: List<ArticleTopicCrossRef>) {
        val results = insertTopicCrossRefs(list)
        val toUpdate = ArrayList<ArticleTopicCrossRef>()
        results.forEachIndexed { index, result ->
            if (result == -1L) {
                toUpdate.add(list[index])
            }
        }
        if (toUpdate.isNotEmpty()) {
            updateTopicCrossRefs(toUpdate)
        }
    }

    /**
     * Single-row topic link upsert: update only when insert reports a conflict.
     */
    suspend fun upsert(articleTopicCrossRef: ArticleTopicCrossRef) {
        insertArticleTopicCrossRef(articleTopicCrossRef).also { result ->
            if (result == -1L) {
                update(articleTopicCrossRef)
            }
        }
    }

    // Article - component cross-ref

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertComponentCrossRefs(list: List<ArticleComponentCrossRef>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertArticleComponentCrossRef(articleComponentCrossRef: ArticleComponentCrossRef): Long

    @Update
    suspend fun updateComponentCrossRefs(list: List<ArticleComponentCrossRef>)

    @Update
    suspend fun update(articleComponentCrossRef: ArticleComponentCrossRef)

    /**
     * Component links are upserted the same way; the article upsert may have deleted the earlier
     * ones for a parent_article_id.
     */
    suspend fun upsertComponentCrossRefs(list: List<ArticleComponentCrossRef>) {
        val results = insertComponentCrossRefs(list)
        val toUpdate = ArrayList<ArticleComponentCrossRef>()
        results.forEachIndexed { index, result ->
            if (result == -1L) {
                toUpdate.add(list[index])
            }
        }
        if (toUpdate.isNotEmpty()) {
            updateComponentCrossRefs(toUpdate)
        }
    }

    /**
     * Single-row component link upsert.
     */
    suspend fun upsert(articleComponentCrossRef: ArticleComponentCrossRef) {
        insertArticleComponentCrossRef(articleComponentCrossRef).also { result ->
            if (result == -1L) {
                update(articleComponentCrossRef)
            }
        }
    }

    // Article - contribution cross-ref

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertContributionCrossRefs(list: List<ArticleContributionCrossRef>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertArticleContributionCrossRef(articleContributionCrossRef: ArticleContributionCrossRef): Long

    @Update
    suspend fun updateContributionCrossRefs(list: List<ArticleContributionCrossRef>)

    @Update
    suspend fun update(articleContributionCrossRef: ArticleContributionCrossRef)

    /**
     * Contribution links follow the topic-link pattern, and the article upsert never deletes them.
     */
    suspend fun upsertContributionCrossRefs(list: List<ArticleContributionCrossRef>) {
        val results = insertContributionCrossRefs(list)
        val toUpdate = ArrayList<ArticleContributionCrossRef>()
        results.forEachIndexed { index, result ->
            if (result == -1L) {
                toUpdate.add(list[index])
            }
        }
        if (toUpdate.isNotEmpty()) {
            updateContributionCrossRefs(toUpdate)
        }
    }

    /**
     * Single-row contribution link upsert.
     */
    suspend fun upsert(articleContributionCrossRef: ArticleContributionCrossRef) {
        insertArticleContributionCrossRef(articleContributionCrossRef).also { result ->
            if (result == -1L) {
                update(articleContributionCrossRef)
            }
        }
    }

    // Remove
    @Transaction
    @Query("DELETE FROM ArticleComponentCrossRef WHERE parent_article_id = :id")
    suspend fun deleteArticleComponentsCrossRefById(id: String)

    /**
     * Both delete queries key on parent_article_id. The upserts call them before updating an
     * article whose updated_at changed.
     */
    @Transaction
    @Query("DELETE FROM components WHERE parent_article_id = :id")
    suspend fun deleteComponentsByArticleId(id: String)
}
