/*
 * Topic is a parcelable model with a name, slug, several aspect-specific thumbnail URLs, a
 * featured flag, display text, optional article and video lists, and the shared display fields it
 * overrides from BaseViceModel. getThumbnalUrl picks the URL for a requested crop and falls back
 * to the default thumbnail. toEntity copies the persistable fields into a TopicEntity.
 * writeToParcel and CREATOR.createFromParcel form one binary format, so both must read and write
 * the same fields in the same order.
 */
package com.torderex.sharedcode.data.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.torderex.sharedcode.data.database.entities.topic.TopicEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider
import kotlinx.parcelize.parcelableCreator

data class Topic(override var id: String? = null,
                 @Expose var name: String? = null,
                 @Expose var slug: String? = null,
                 @Expose var thumbnail_url: String? = null,
                 @Expose var thumbnail_url_2_3: String? = null,
                 @Expose var thumbnail_url_16_9: String? = null,
                 @Expose var thumbnail_url_10_4: String? = null,
                 @Expose var thumbnail_url_10_3: String? = null,
                 @Expose var thumbnail_url_7_10: String? = null,
                 @Expose var thumbnail_url_1_1: String? = null,
                 @Expose var is_featured: Boolean? = null,
                 @Expose var display_name: String? = null,
                 var articles: List<Article?>? = null,
                 var videos: List<Video?>? = null,
                 override var indexPosition: Int = 0,
                 override var view_type: String? = null,
                 override var actionType: String = "none",
                 override var displayData: Bundle = Bundle()) : BaseViceModel(), Parcelable {

    /**
     * A crop-specific URL is returned only when it is non-null and non-empty; otherwise the result
     * is thumbnail_url. For example, THUMBNAIL_16_9 with thumbnail_url_16_9 = "" returns
     * thumbnail_url. THUMBNAIL_DEFAULT and the else branch return thumbnail_url directly, which
     * may itself be null.
     */
    fun getThumbnalUrl(crop: ThumbnalCrop): String? {
        return when (crop) {
            ThumbnalCrop.THUMBNAIL_DEFAULT -> {
                return thumbnail_url
            }
            ThumbnalCrop.THUMBNAIL_2_3 -> {
                if (thumbnail_url_2_3 != null && thumbnail_url_2_3!!.isNotEmpty()) {
                    return thumbnail_url_2_3
                }
                thumbnail_url
            }
            ThumbnalCrop.THUMBNAIL_10_3 -> {
                if (thumbnail_url_10_3 != null && thumbnail_url_10_3!!.isNotEmpty()) {
                    return thumbnail_url_10_3
                }
                thumbnail_url
            }
            ThumbnalCrop.THUMBNAIL_10_4 -> {
                if (thumbnail_url_10_4 != null && thumbnail_url_10_4!!.isNotEmpty()) {
                    return thumbnail_url_10_4
                }
                thumbnail_url
            }
            ThumbnalCrop.THUMBNAIL_16_9 -> {
                if (thumbnail_url_16_9 != null && thumbnail_url_16_9!!.isNotEmpty()) {
                    return thumbnail_url_16_9
                }
                thumbnail_url
            }
            ThumbnalCrop.THUMBNAIL_1_1 -> {
                if (thumbnail_url_1_1 != null && thumbnail_url_1_1!!.isNotEmpty()) {
                    return thumbnail_url_1_1
                }
                thumbnail_url
            }
            ThumbnalCrop.THUMBNAIL_7_10 -> {
                if (thumbnail_url_7_10 != null && thumbnail_url_7_10!!.isNotEmpty()) {
                    return thumbnail_url_7_10
                }
                thumbnail_url
            }
            else -> thumbnail_url
        }
    }

    /**
     * Returns null when id is null. The id is assigned to the entity after it is built rather than
     * passed to the constructor. The articles, videos, indexPosition, view_type, actionType and
     * displayData fields are not carried into the entity.
     */
    fun toEntity(): TopicEntity? {
        val topicId = id ?: return null
        val entity = TopicEntity(
                name = name,
                slug = slug,
                thumbnail_url = thumbnail_url,
                thumbnail_url_2_3 = thumbnail_url_2_3,
                thumbnail_url_16_9 = thumbnail_url_16_9,
                thumbnail_url_10_4 = thumbnail_url_10_4,
                thumbnail_url_10_3 = thumbnail_url_10_3,
                thumbnail_url_7_10 = thumbnail_url_7_10,
                thumbnail_url_1_1 = thumbnail_url_1_1,
                is_featured = is_featured,
                display_name = display_name
        )
        entity.id = topicId
        return entity
    }

    /**
     * Equality uses id, slug, name and the seven thumbnail URLs. is_featured, display_name, the
     * lists and the display fields are ignored, so two topics that differ only in is_featured
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Topic && other.id == id
                && other.slug == slug
                && other.thumbnail_url == thumbnail_url
                && other.thumbnail_url_7_10 == thumbnail_url_7_10
                && other.thumbnail_url_2_3 == thumbnail_url_2_3
                && other.thumbnail_url_1_1 == thumbnail_url_1_1
                && other.thumbnail_url_10_3 == thumbnail_url_10_3
                && other.thumbnail_url_10_4 == thumbnail_url_10_4
                && other.thumbnail_url_16_9 == thumbnail_url_16_9
                && other.name == name
    }

    /**
     * Hashes the same ten fields that equals compares, so equal topics always produce equal hash
     * codes.
     */
    override fun hashCode(): Int {
        return listOf(id, slug, thumbnail_url, thumbnail_url_7_10, thumbnail_url_2_3, thumbnail_url_1_1,
                thumbnail_url_10_3, thumbnail_url_10_4, thumbnail_url_16_9, name).hashCode()
    }

    override val modelType: Int
        get() = ModelTypeProvider.TOPIC

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override val modelClass: Class<*>
        get() = Topic::class.java

    /**
     * The nullable Boolean is written as a presence flag followed by its value: null writes 0,
     * true writes 1,1 and false writes 1,0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(slug)
        dest.writeString(thumbnail_url)
        dest.writeString(thumbnail_url_2_3)
        dest.writeString(thumbnail_url_16_9)
        dest.writeString(thumbnail_url_10_4)
        dest.writeString(thumbnail_url_10_3)
        dest.writeString(thumbnail_url_7_10)
        dest.writeString(thumbnail_url_1_1)
        if (is_featured == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (is_featured as Boolean) 1 else 0)
        }
        dest.writeString(display_name)
        // Each list is written as a presence flag, then its size, then a flag and payload for each
        // element. For example, [a, null] writes 1, 2, 1, <a>, 0.
        if (articles == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(articles!!.size)
            for (item in articles!!) {
                if (item == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    item.writeToParcel(dest, flags)
                }
            }
        }
        if (videos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(videos!!.size)
            for (item in videos!!) {
                if (item == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    item.writeToParcel(dest, flags)
                }
            }
        }
        dest.writeInt(indexPosition)
        dest.writeString(view_type)
        dest.writeString(actionType)
        // displayData is written last, so createFromParcel must read it last.
        dest.writeBundle(displayData)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Topic> {
            // Kotlin evaluates named arguments in the order they are written, so these reads
            // consume the parcel in writeToParcel's order. The second is_featured int is read only
            // when the presence flag is non-zero. actionType and displayData are asserted
            // non-null, which holds for parcels produced by writeToParcel because both fields are
            // non-null types.
            override fun createFromParcel(source: Parcel): Topic {
                return Topic(
                        id = source.readString(),
                        name = source.readString(),
                        slug = source.readString(),
                        thumbnail_url = source.readString(),
                        thumbnail_url_2_3 = source.readString(),
                        thumbnail_url_16_9 = source.readString(),
                        thumbnail_url_10_4 = source.readString(),
                        thumbnail_url_10_3 = source.readString(),
                        thumbnail_url_7_10 = source.readString(),
                        thumbnail_url_1_1 = source.readString(),
                        is_featured = if (source.readInt() == 0) null else source.readInt() != 0,
                        display_name = source.readString(),
                        articles = if (source.readInt() == 0) null else ArrayList<Article?>().apply {
                            // The element count read here drives the loop, and each element is
                            // preceded by its own presence flag, matching the layout written
                            // above.
                            repeat(source.readInt()) {
                                // Article instances are rebuilt through the kotlinx.parcelize
                                // parcelableCreator lookup, whereas videos use Video.CREATOR
                                // directly.
                                if (source.readInt() == 0) add(null)
                                else add(parcelableCreator<Article>().createFromParcel(source))
                            }
                        },
                        videos = if (source.readInt() == 0) null else ArrayList<Video?>().apply {
                            repeat(source.readInt()) {
                                if (source.readInt() == 0) add(null)
                                else add(Video.CREATOR.createFromParcel(source))
                            }
                        },
                        indexPosition = source.readInt(),
                        view_type = source.readString(),
                        actionType = source.readString()!!,
                        displayData = source.readBundle()!!
                )
            }

            // Returns an array of the requested size filled with nulls, as required for parcelable
            // array creation.
            override fun newArray(size: Int): Array<Topic?> {
                return arrayOfNulls(size)
            }

        }
    }
}
