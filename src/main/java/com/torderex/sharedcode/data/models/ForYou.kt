/*
 * Holds one feed item: a type, a publish timestamp and either an Article or a Video. It can become
 * a ForYouEntity for storage or return the record it wraps. Parcel writing puts a 0/1 presence
 * flag before each of article and video. createFromParcel mirrors that order field by field.
 * Unlike EmbedData and Episode, equality here includes publish_date and both nested records.
 */
package com.torderex.sharedcode.data.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.torderex.sharedcode.data.database.entities.foryou.ForYouEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider
import timber.log.Timber
import kotlinx.parcelize.parcelableCreator

data class ForYou(
        override var id: String?= null,
        var type: String? = null,
        var publish_date:Long = 0L,
        var article:Article? = null,
        var video:Video? = null,
        override var indexPosition: Int = 0,
    override var view_type: String? = null,
    override var actionType: String = "none",
    override var displayData: Bundle = Bundle()
        ): BaseViceModel(), Parcelable {

    /**
     * This replaces the data-class equals, so indexPosition, view_type, actionType and displayData
     * do not affect equality.
     */
    override fun equals(other: Any?): Boolean {
        var isEquals = false
        if(other!= null && other is ForYou){
            if(this.id == other.id && this.type == other.type && this.publish_date == other.publish_date && this.article == other.article && this.video == other.video)
                isEquals = true
        }
        return isEquals
    }
    override fun hashCode(): Int {
        // Uses the same five fields as equals, so the hash stays consistent with it.
        return listOf(id, type, publish_date, article, video).hashCode()
    }
    override val modelType: Int
        get() = ModelTypeProvider.FOR_YOU

    /**
     * The nested article and video are converted through their own toEntity. The id is assigned
     * with !!, so a null id throws NullPointerException here.
     */
    fun toEntity(): ForYouEntity {
        Timber.d("ForYou - toEntity...")
        return ForYouEntity(
            type, "", "", publish_date,
            article?.toEntity(), video?.toEntity()
        ).also {
            it.id = id!!
        }
    }

    /**
     * Checks article before video. An item holding both returns the article, and an item holding
     * neither returns null.
     */
    fun getRecord(): BaseViceModel? {

        if (article != null) return article
        if (video != null) return video

        return null
    }

    override val modelClass: Class<*>
        get() = ForYou::class.java



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        // publish_date is a Long and must be read back with readLong at the same position. A
        // readInt there would misalign every later field.
        parcel.writeLong(publish_date)
        // Nullable values are preceded by a 0/1 presence flag
        val article = this.article
        if (article == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            article.writeToParcel(parcel, flags)
        }
        val video = this.video
        if (video == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            video.writeToParcel(parcel, flags)
        }
        parcel.writeInt(indexPosition)
        parcel.writeString(view_type)
        parcel.writeString(actionType)
        parcel.writeBundle(displayData)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ForYou> {
        /**
         * Arguments are read in write order: id, type, publish_date, flagged article, flagged
         * video, then the base fields.
         */
        override fun createFromParcel(parcel: Parcel): ForYou {
            return ForYou(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcelableCreator<Article>().createFromParcel(parcel),
                    if (parcel.readInt() != 0) Video.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readBundle()!!
            )
        }

        override fun newArray(size: Int): Array<ForYou?> {
            return arrayOfNulls(size)
        }
    }
}
