/*
 * Holds one article as a parcelable model whose nullable fields are filled from outside, and
 * converts it into an ArticleEntity for the database layer, handing nested channel, section,
 * topic, contribution and component objects to their own converters. It also picks a thumbnail URL
 * for a requested crop and works out a word count when the stored one is zero. Equality and
 * hashing are written by hand over one shared subset of fields, and modelType and modelClass
 * identify this type through the BaseViceModel overrides.
 */
package com.torderex.sharedcode.data.models

import android.os.Bundle
import android.os.Parcelable
import com.torderex.sharedcode.data.database.toComponentsEntity
import com.torderex.sharedcode.data.database.toContributionsEntity
import com.torderex.sharedcode.data.database.toTopicsEntity
import com.torderex.sharedcode.data.database.entities.article.ArticleEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider
import kotlinx.parcelize.Parcelize
import org.jsoup.Jsoup

/**
 * Parcelize builds the Parcelable code from the primary constructor properties, so a new field
 * must be declared there to survive parcelling. The list fields default to empty lists,
 * publish_date and updated_at default to 0, and actionType defaults to "none".
 */
@Parcelize
data class Article(
        override var id: String? = null,

        var web_id: String? = null,

        var title: String? = null,

        var slug: String? = null,

        var locale: String? = null,

        var body: String? = null,

        var embed_id: String? = null,

        var embed_code: String? = null,

        var summary: String? = null,

        var dek: String? = null,

        var url: String? = null,

        var word_count: String? = null,

        var thumbnail_url: String? = null,

        var thumbnail_url_2_3: String? = null,

        var thumbnail_url_16_9: String? = null,

        var thumbnail_url_1_1: String? = null,

        var credit: String? = null,

        var nsfw: Boolean? = null,

        var nsfb: Boolean? = null,

        var social_title: String? = null,

        var social_description: String? = null,

        var publish_date: Long = 0,

        var updated_at: Long = 0,

        var display_type: String? = null,

        var channel: Channel? = null,

        var original_channel: Channel? = null,

        var primary_topic: Topic? = null,

        var section: Section? = null,

        var topics: List<Topic?>? = arrayListOf(),

        var contributions: MutableList<Contribution?>? = arrayListOf(),

        var components: List<Component?>? = arrayListOf(),

        var grapeShotSegments: String? = null,

        override var indexPosition: Int = 0,

        override var view_type: String? = null,

        override var actionType: String = "none",

        override var displayData: Bundle = Bundle()
): BaseViceModel(), Parcelable {

    // Each specific crop falls back to thumbnail_url when its own URL is null or empty. For
    // example, THUMBNAIL_1_1 with thumbnail_url_1_1 = "" returns thumbnail_url, which may itself
    // be null.
    fun getThumbnalUrl(crop: ThumbnalCrop) : String? {
        return when (crop) {
            // The default crop returns thumbnail_url as stored, with no fallback.
            ThumbnalCrop.THUMBNAIL_DEFAULT -> {
                thumbnail_url
            }
            ThumbnalCrop.THUMBNAIL_2_3 -> {
                if(thumbnail_url_2_3.isNullOrEmpty()) thumbnail_url else thumbnail_url_2_3
            }
            ThumbnalCrop.THUMBNAIL_16_9 -> {
                if(thumbnail_url_16_9.isNullOrEmpty()) thumbnail_url else thumbnail_url_16_9
            }
            ThumbnalCrop.THUMBNAIL_1_1 -> {
                if(thumbnail_url_1_1.isNullOrEmpty()) thumbnail_url else thumbnail_url_1_1
            }
            else -> thumbnail_url
        }
    }

    // url, grapeShotSegments and the base-class display fields (indexPosition, view_type,
    // actionType, displayData) are not passed to the entity. The four positional empty strings
    // fill the constructor parameters that follow display_type. A null nested object or list stays
    // null in the entity.
    fun toEntity(): ArticleEntity {
        return ArticleEntity(
                web_id = web_id,
                title = title,
                slug = slug,
                locale = locale,
                body = body,
                embed_id = embed_id,
                embed_code = embed_code,
                summary = summary,
                dek = dek,
                url = url,
                word_count = word_count,
                thumbnail_url = thumbnail_url,
                thumbnail_url_2_3 = thumbnail_url_2_3,
                thumbnail_url_16_9 = thumbnail_url_16_9,
                thumbnail_url_1_1 = thumbnail_url_1_1,
                credit = credit,
                nsfw = nsfw,
                nsfb = nsfb,
                social_title = social_title,
                social_description = social_description,
                publish_date = publish_date,
                updated_at = updated_at,
                display_type = display_type,
                "",
                "",
                "",
                "",
                section = section?.toEntity(),
                channel = channel?.toEntity(),
                original_channel = original_channel?.toEntity(),
                primary_topic = primary_topic?.toEntity(),
                topics = topics?.toTopicsEntity(),
                contributions = contributions?.toContributionsEntity(),
                components = components?.toComponentsEntity()
        ).apply {
            // The id is set after construction, and the !! throws a NullPointerException when the
            // article has no id, so callers must set id before calling toEntity.
            id = this@Article.id!!
        }
    }

    // When word_count is 0, the count is derived from the body components and the HTML body.
    fun getWordCount(): Int {
        // A null word_count skips all derivation and returns 0. A value that is not an integer
        // string makes toInt throw a NumberFormatException, and any nonzero value is returned
        // unchanged.
        var count = 0
        word_count?.toInt()?.let {
            count = it

            if(count == 0) {
                // Only components whose role is exactly "body" and whose text is non-empty add to
                // the count.
                components?.forEach { component ->
                    if(component?.role == "body" && !component?.text.isNullOrEmpty()) {
                        component?.wordscount?.let {
                            // A positive wordscount is used as given, so 12 adds 12. A zero or
                            // negative one falls back to splitting the text on runs of whitespace,
                            // so "one two  three" adds 3.
                            val calculatedCount = it.toDouble()
                            count += if(calculatedCount > 0) calculatedCount.toInt() else component?.text?.split("\\s+".toRegex())?.size?:0
                        } ?: run {
                            count += component?.text?.split("\\s+".toRegex())?.size?:0
                        }
                    }
                }

                // When body is null, the component sum from the loop above is the result.
                body?.let {
                    // Jsoup strips the markup, and text() collapses whitespace to single spaces,
                    // so splitting on one space counts the words. The body holds the components'
                    // text as well, so its count replaces theirs rather than adding to it.
                    val doc: org.jsoup.nodes.Document = Jsoup.parse(it)
                    count = doc.text().split(" ").size
                }
            }
        }
        return count
    }

    // Reports the ARTICLE constant from ModelTypeProvider as this model's type.
    override val modelType: Int
        get() = ModelTypeProvider.ARTICLE

    // Reports Article's own Java class as this model's class.
    override val modelClass: Class<*>
        get() = Article::class.java

    // url, word_count, grapeShotSegments and the base-class fields indexPosition, view_type,
    // actionType and displayData are left out, so articles differing only there compare equal. The
    // lists compare element by element in order, and nested objects use their own equals.
    override fun equals(other: Any?): Boolean {
        return other != null && other is Article &&
                id == other.id &&
                web_id == other.web_id &&
                title == other.title &&
                slug == other.slug &&
                locale == other.locale &&
                body == other.body &&
                summary == other.summary &&
                dek == other.dek &&
                embed_id == other.embed_id &&
                embed_code == other.embed_code &&
                thumbnail_url == other.thumbnail_url &&
                thumbnail_url_2_3 == other.thumbnail_url_2_3 &&
                thumbnail_url_1_1 == other.thumbnail_url_1_1 &&
                thumbnail_url_16_9 == other.thumbnail_url_16_9 &&
                credit == other.credit &&
                nsfw == other.nsfw &&
                nsfb == other.nsfb &&
                social_title == other.social_title &&
                social_description == other.social_description &&
                publish_date == other.publish_date &&
                updated_at == other.updated_at &&
                display_type == other.display_type &&
                channel == other.channel &&
                original_channel == other.original_channel &&
                primary_topic == other.primary_topic &&
                section == other.section &&
                topics == other.topics &&
                contributions == other.contributions &&
                components == other.components
    }

    // Combines exactly the fields that equals compares, so articles that are equal also hash
    // equal. Each null field adds 0, and for the nullable id, Kotlin's hashCode extension on a
    // nullable receiver also gives 0 for null. Because every field is a var, reassigning any of
    // them changes the hash.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (web_id?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (slug?.hashCode() ?: 0)
        result = 31 * result + (locale?.hashCode() ?: 0)
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (embed_id?.hashCode() ?: 0)
        result = 31 * result + (embed_code?.hashCode() ?: 0)
        result = 31 * result + (summary?.hashCode() ?: 0)
        result = 31 * result + (dek?.hashCode() ?: 0)
        result = 31 * result + (thumbnail_url?.hashCode() ?: 0)
        result = 31 * result + (thumbnail_url_2_3?.hashCode() ?: 0)
        result = 31 * result + (thumbnail_url_16_9?.hashCode() ?: 0)
        result = 31 * result + (thumbnail_url_1_1?.hashCode() ?: 0)
        result = 31 * result + (credit?.hashCode() ?: 0)
        result = 31 * result + (nsfw?.hashCode() ?: 0)
        result = 31 * result + (nsfb?.hashCode() ?: 0)
        result = 31 * result + (social_title?.hashCode() ?: 0)
        result = 31 * result + (social_description?.hashCode() ?: 0)
        result = 31 * result + publish_date.hashCode()
        result = 31 * result + updated_at.hashCode()
        result = 31 * result + (display_type?.hashCode() ?: 0)
        result = 31 * result + (channel?.hashCode() ?: 0)
        result = 31 * result + (original_channel?.hashCode() ?: 0)
        result = 31 * result + (primary_topic?.hashCode() ?: 0)
        result = 31 * result + (section?.hashCode() ?: 0)
        result = 31 * result + (topics?.hashCode() ?: 0)
        result = 31 * result + (contributions?.hashCode() ?: 0)
        result = 31 * result + (components?.hashCode() ?: 0)
        return result
    }
}
