/*
 * Holds an episode's number, season id, an optional Season and its Video list, and can convert
 * itself into an EpisodeEntity for the database. The Parcel layout writes a 0/1 presence flag
 * before each nullable value and a count before the videos. createFromParcel reads the same
 * sequence back. Season and Video write themselves inline into the same parcel, with no class
 * name. Equality and hashing ignore episode_number and videos.
 */
package com.torderex.sharedcode.data.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.torderex.sharedcode.data.database.entities.episode.EpisodeEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

class Episode(
        override var id: String? = null,
        @Expose var episode_number: Int? = null,
        @Expose var season_id: String? = null,
        @Expose var season: Season? = null,
        var videos: MutableList<Video> = mutableListOf(),
        override var indexPosition: Int = 0,
    override var view_type: String? = null,
    override var actionType: String = "none",
    override var displayData: Bundle = Bundle()
       ) : BaseViceModel(), Parcelable {

    /**
     * Compares id, season_id and season, using Season's own equals. Episodes with different video
     * lists or episode numbers still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        var isEquals = false
        if(other!= null && other is Episode){
            if(this.id == other.id && this.season_id == other.season_id && this.season == other.season)
                isEquals = true
        }
        return isEquals
    }

    override fun hashCode(): Int {
        return listOf(id, season_id, season).hashCode()
    }



    /**
     * The id is set after construction with !!, so calling this on an Episode whose id is null
     * throws NullPointerException. The videos list is not passed to the entity.
     */
    fun toEntity(): EpisodeEntity {
        return EpisodeEntity(episode_number, season_id, season?.toEntity()).also {
            it.id = id!!
        }
    }

    override val modelType: Int
        get() = ModelTypeProvider.EPISODE

    override val modelClass: Class<*>
        get() = Episode::class.java



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Nullable values are preceded by a 0/1 presence flag
        val episodeNumber = episode_number
        if (episodeNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(episodeNumber)
        }
        parcel.writeString(season_id)
        val season = this.season
        if (season == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Season writes its fields straight into this parcel, so the reader must call
            // Season.CREATOR directly at this exact position.
            season.writeToParcel(parcel, flags)
        }
        // With two videos, the layout is the int 2 followed by the two video blocks written back
        // to back. The reader uses this count to know how many blocks to read.
        parcel.writeInt(videos.size)
        for (video in videos) {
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

    companion object CREATOR : Parcelable.Creator<Episode> {
        override fun createFromParcel(parcel: Parcel): Episode {
            return Episode(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) Season.CREATOR.createFromParcel(parcel) else null,
                    mutableListOf<Video>().apply {
                        // The count must be read before the loop, because it sits ahead of the
                        // video blocks in the stream.
                        val count = parcel.readInt()
                        repeat(count) {
                            add(Video.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readBundle()!!,
            )
        }

        override fun newArray(size: Int): Array<Episode?> {
            return arrayOfNulls(size)
        }
    }
}
