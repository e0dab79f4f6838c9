/*
 * Carries a contributor's names, profile links, several thumbnail crops, totals and lists of
 * Article and Video objects as a BaseViceModel. getThumbnalUrl picks a crop and falls back to the
 * default thumbnail. toEntity copies the scalar fields into a ContributorEntity. writeToParcel and
 * CREATOR move the whole object through an Android Parcel. The Parcel format is positional:
 * strings come first in constructor order, then each list as a count followed by a presence flag
 * and a body per element, then the shared display fields, so the writer and the reader must stay
 * in step.
 */
package com.torderex.sharedcode.data.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.torderex.sharedcode.data.database.entities.contributor.ContributorEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

import java.util.ArrayList

class Contributor(
        override var id: String? = null,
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
        var total_videos: String? = null,
        var articles:List<Article> = ArrayList(),
        var videos:List<Video> = ArrayList(),

        override var indexPosition: Int = 0,
        override var view_type: String? = null,
        override var actionType: String = "none",
        override var displayData: Bundle = Bundle()) : BaseViceModel(), Parcelable {

    /**
     * Maps the requested crop to its URL field. If that field is null or empty, or the crop has no
     * mapping, it returns the default thumbnail_url instead. For example, THUMBNAIL_16_9 with an
     * empty thumbnail_url_16_9 yields thumbnail_url, which may itself be null.
     */
    fun getThumbnalUrl(category: ThumbnalCrop): String? {
        val url = when(category) {
            ThumbnalCrop.THUMBNAIL_DEFAULT -> thumbnail_url
            ThumbnalCrop.THUMBNAIL_2_3 -> thumbnail_url_2_3
            ThumbnalCrop.THUMBNAIL_10_3 -> thumbnail_url_10_3
            ThumbnalCrop.THUMBNAIL_10_4 -> thumbnail_url_10_4
            ThumbnalCrop.THUMBNAIL_16_9 -> thumbnail_url_16_9
            ThumbnalCrop.THUMBNAIL_1_1 -> thumbnail_url_1_1
            ThumbnalCrop.THUMBNAIL_7_10 -> thumbnail_url_7_10
            else -> null
        }

        return if (url.isNullOrEmpty()) thumbnail_url else url
    }

    /**
     * Compares id, the names, slug, the links, every thumbnail and both totals, but not the
     * articles and videos lists or the display fields.
     */
    override fun equals(other: Any?): Boolean {
        return if (other != null && other is Contributor) {
            id == other.id && first_name == other.first_name && last_name == other.last_name
                    && full_name == other.full_name && slug == other.slug
                    && twitter_username == other.twitter_username
                    && public_url == other.public_url
                    && thumbnail_url == other.thumbnail_url
                    && thumbnail_url_10_3 == other.thumbnail_url_10_3
                    && thumbnail_url_10_4 == other.thumbnail_url_10_4
                    && thumbnail_url_16_9 == other.thumbnail_url_16_9
                    && thumbnail_url_1_1 == other.thumbnail_url_1_1
                    && thumbnail_url_2_3 == other.thumbnail_url_2_3
                    && thumbnail_url_7_10 == other.thumbnail_url_7_10
                    && total_articles == other.total_articles
                    && total_videos == other.total_videos
        } else false
    }

    /**
     * Hashing only id stays consistent with equals, since equal contributors always share an id.
     */
    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    override val modelClass: Class<*>
        get() = Contributor::class.java

    override fun describeContents() = 0

    /**
     * The six crop URLs are written in constructor parameter order (2_3, 16_9, 10_4, 10_3, 7_10,
     * 1_1), not in the order equals lists them, because CREATOR passes its reads to the
     * constructor by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(first_name)
        writeString(last_name)
        writeString(full_name)
        writeString(slug)
        writeString(twitter_username)
        writeString(public_url)
        writeString(thumbnail_url)
        writeString(thumbnail_url_2_3)
        writeString(thumbnail_url_16_9)
        writeString(thumbnail_url_10_4)
        writeString(thumbnail_url_10_3)
        writeString(thumbnail_url_7_10)
        writeString(thumbnail_url_1_1)
        writeString(total_articles)
        writeString(total_videos)
        // The count comes first so the reader knows how many flag-and-body entries to loop over;
        // an empty list writes only the count 0.
        writeInt(articles.size)
        articles.forEach {
            if(it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this,flags)
            }
        }
        writeInt(videos.size)
        videos.forEach {
            if(it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                it.writeToParcel(this,flags)
            }
        }
        writeInt(indexPosition)
        writeString(view_type)
        writeString(actionType)
        writeBundle(displayData)
    }

    override val modelType: Int
        get() = ModelTypeProvider.CONTRIBUTOR

    /**
     * The lists and display fields are not carried into the entity. id must be non-null, or the !!
     * in the id assignment throws.
     */
    fun toEntity(): ContributorEntity {
        val contributor = ContributorEntity(first_name,
                last_name,full_name,slug,twitter_username,public_url,
                thumbnail_url,thumbnail_url_2_3,
                thumbnail_url_16_9,thumbnail_url_10_4,
                thumbnail_url_10_3,thumbnail_url_7_10,thumbnail_url_1_1,total_articles,total_videos)
        contributor.id = this.id!!
        return contributor
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Contributor> = object : Parcelable.Creator<Contributor> {
            // The lists are built as ArrayLists of nullable elements and then cast to lists of
            // non-null elements, which is why the unchecked-cast warning is suppressed.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): Contributor = Contributor(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    // Elements may be null when the writer flagged them with 0
                    ArrayList<Article?>().apply {  val number = source.readInt()
                        (0 until number).forEach {
                           // A 0 flag adds null and reads nothing more; a nonzero flag reads a
                           // full Article through parcelableCreator.
                           add(source.readInt().takeIf { it != 0 }?.let { parcelableCreator<Article>().createFromParcel(source) })
                        }
                    } as List<Article>,
                    ArrayList<Video?>().apply {  val number = source.readInt()
                        (0 until number).forEach {
                            // Handles the flag the same way as the article loop, but reads each
                            // body through Video's own CREATOR.
                            add(source.readInt().takeIf { it != 0 }?.let { Video.CREATOR.createFromParcel(source) })
                        }
                    } as List<Video>,
                    source.readInt(),
                    source.readString(),
                    source.readString()!!,
                    source.readBundle()!!)

            // Supplies the null-filled typed array that the Parcelable.Creator contract asks for.
            override fun newArray(size: Int): Array<Contributor?> = arrayOfNulls(size)
        }
    }
}
