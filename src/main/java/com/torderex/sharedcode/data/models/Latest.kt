/*
 * Models an entry that wraps either a video or an article, along with its list position and
 * display metadata, and can become a database entity or travel through a Parcel. getRecord picks
 * which wrapped item to use. equals and hashCode judge identity by id, type and the two nested
 * items. toEntity builds the storage form. writeToParcel and the CREATOR companion must write and
 * read the fields in the same order.
 */
package com.torderex.sharedcode.data.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.torderex.sharedcode.data.database.entities.latest.LatestEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider
import kotlinx.parcelize.parcelableCreator

data class Latest(
        override var id: String? = null,
        var type: String? = null,//what type of record this is
        var video: Video? = null,
        var article: Article? = null,
        override var indexPosition: Int = 0,
        override var view_type: String? = null,
        override var actionType: String = "none",
        override var displayData: Bundle = Bundle()
) : BaseViceModel(), Parcelable {

    /**
     * The article takes precedence: when both article and video are set, the article is returned
     * and the video is ignored, and with neither set the result is null.
     */
    fun getRecord(): BaseViceModel? {
        return when {
            this.article != null -> {
                this.article
            }
            this.video != null -> {
                this.video
            }
            else -> null
        }
    }


    /**
     * Only id, type, article and video are compared, so two entries that differ just in
     * indexPosition, view_type, actionType or displayData count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is Latest) {
            return false
        } else {
            return this.id == other.id && this.type == other.type && this.article == other.article && this.video == other.video
        }

    }

    /**
     * Hashes the same four fields that equals compares, so equal objects get equal hashes, and
     * each null field contributes 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (article?.hashCode() ?: 0)
        result = 31 * result + (video?.hashCode() ?: 0)
        return result
    }

    override val modelType: Int
        get() = ModelTypeProvider.LATEST

    override val modelClass: Class<*>
        get() = Latest::class.java

    fun toEntity(): LatestEntity {
        val entity = LatestEntity(
                type = type,
                video_id = video?.id,
                article_id = article?.id,
                video = video?.toEntity(),
                article = article?.toEntity()
        )
        // Throws NullPointerException when id is null, so only call this on entries that already
        // have an id.
        entity.id = id!!
        return entity
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        val video = this.video
        // A 0 or 1 marker comes before each nullable nested object so that createFromParcel knows
        // whether to read one.
        if (video == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            video.writeToParcel(parcel, flags)
        }
        val article = this.article
        if (article == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            article.writeToParcel(parcel, flags)
        }
        parcel.writeInt(indexPosition)
        parcel.writeString(view_type)
        parcel.writeString(actionType)
        parcel.writeBundle(displayData)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Latest> {
        override fun createFromParcel(parcel: Parcel): Latest {
            // Arguments follow the exact write order, and the article marker is read only after
            // any video data has been consumed.
            return Latest(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Video.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<Article>().createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readBundle()!!
            )
        }

        override fun newArray(size: Int): Array<Latest?> {
            return arrayOfNulls(size)
        }
    }

}
