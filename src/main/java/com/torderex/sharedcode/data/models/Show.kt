/*
 * Holds one show's metadata, crop-specific thumbnail URLs and optional Channel, and converts it
 * between forms: the Gson-exposed model, a ShowEntity through toEntity, and an Android Parcel
 * through writeToParcel and CREATOR. The Parcel writer and reader share one fixed field order, so
 * any change to one must be mirrored in the other. Equality and hashing look at only a subset of
 * the fields.
 */
package com.torderex.sharedcode.data.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.torderex.sharedcode.data.database.entities.show.ShowEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

/**
 * A show with its thumbnails and channel.
 *
 */
data class Show(
    override var id: String? = null,

    @Expose
    var title: String? = null,

    @Expose
    var episode_count: Int? = null,

    @Expose
    var season_count: Int? = null,

    @Expose
    var dek: String? = null,

    @Expose
    var url: String? = null,

    @Expose
    var thumbnail_url: String? = null,

    @Expose
    var thumbnail_url_2_3: String? = null,

    @Expose
    var thumbnail_url_16_9: String? = null,

    @Expose
    var thumbnail_url_10_4: String? = null,

    @Expose
    var latest_video_publish_date: String? = null,

    @Expose
    var channel: Channel? = null,

    override var indexPosition: Int = 0,

    override var view_type : String? = null,

    override var actionType : String = "none",

    override var displayData: Bundle = Bundle()
) : BaseViceModel(), Parcelable {

    override val modelType: Int
        get() = ModelTypeProvider.SHOW

    override val modelClass: Class<*>
        get() = Show::class.java

    // Falls back to the default thumbnail when the cropped one is missing or empty
    fun getThumbnalUrl(crop: ThumbnalCrop): String? {
        return when(crop){
            ThumbnalCrop.THUMBNAIL_DEFAULT -> thumbnail_url
            ThumbnalCrop.THUMBNAIL_2_3 ->
                if (thumbnail_url_2_3.isNullOrEmpty()) thumbnail_url
                else thumbnail_url_2_3
            // For example, with THUMBNAIL_16_9 and thumbnail_url_16_9 set to "", the empty check
            // sends the result back to thumbnail_url.
            ThumbnalCrop.THUMBNAIL_16_9 ->
                if (thumbnail_url_16_9.isNullOrEmpty()) thumbnail_url
                else thumbnail_url_16_9
            ThumbnalCrop.THUMBNAIL_10_4 ->
                if (thumbnail_url_10_4.isNullOrEmpty()) thumbnail_url
                else thumbnail_url_10_4
            else -> thumbnail_url
        }
    }

    fun getDisplayTitle(): String? {
        return title
    }

    fun getDisplayDek(): String? {
        return dek
    }


    /**
     * Replaces the data class equality with nine fields: id, title, dek, the four thumbnail URLs,
     * episode_count and channel. Shows that differ only in season_count, url,
     * latest_video_publish_date, indexPosition, view_type, actionType or displayData compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Show &&
                id == other.id &&
                title == other.title &&
                dek == other.dek &&
                thumbnail_url == other.thumbnail_url &&
                thumbnail_url_10_4 == other.thumbnail_url_10_4 &&
                thumbnail_url_16_9 == other.thumbnail_url_16_9 &&
                thumbnail_url_2_3 == other.thumbnail_url_2_3 &&
                episode_count == other.episode_count &&
                channel == other.channel
    }

    /**
     * Hashes the same nine fields that equals compares, so equal shows always get equal hashes; a
     * field added to one method must be added to the other.
     */
    override fun hashCode(): Int {
        return listOf(
            id,
            title,
            dek,
            thumbnail_url,
            thumbnail_url_10_4,
            thumbnail_url_16_9,
            thumbnail_url_2_3,
            episode_count,
            channel
        ).hashCode()
    }

    /**
     * Passes the fields to ShowEntity by position and stores the channel as both its id and its
     * own entity, each null when channel is null.
     */
    fun toEntity(): ShowEntity {
        val entity = ShowEntity(
            title,
            episode_count,
            season_count,
            dek,
            url,
            thumbnail_url,
            thumbnail_url_2_3,
            thumbnail_url_16_9,
            thumbnail_url_10_4,
            latest_video_publish_date,
            channel?.id,
            channel?.toEntity()
        )
        // The not-null assertion throws NullPointerException when id is null, so only shows that
        // have an id can be converted.
        entity.id = id!!

        return entity
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Show> = object : Parcelable.Creator<Show> {
            // Kotlin evaluates constructor arguments left to right, so the reads happen in the
            // order writeToParcel wrote them. Each nullable Int and the channel are preceded by a
            // flag int, where 0 means null and no value follows.
            override fun createFromParcel(parcel: Parcel) =
                Show(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Channel.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readBundle()!!
                )

            override fun newArray(size: Int): Array<Show?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * For example, episode_count = 12 writes 1 then 12, while a null episode_count writes only 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        if (episode_count == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(episode_count!!)
        }
        if (season_count == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(season_count!!)
        }
        out.writeString(dek)
        out.writeString(url)
        out.writeString(thumbnail_url)
        out.writeString(thumbnail_url_2_3)
        out.writeString(thumbnail_url_16_9)
        out.writeString(thumbnail_url_10_4)
        out.writeString(latest_video_publish_date)
        if (channel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Channel writes its own fields in the same Parcel, right after the flag, using the
            // flags passed in here.
            channel!!.writeToParcel(out, flags)
        }
        out.writeInt(indexPosition)
        out.writeString(view_type)
        // actionType and displayData are non-null, which lets createFromParcel read them back with
        // not-null assertions.
        out.writeString(actionType)
        out.writeBundle(displayData)
    }


}
