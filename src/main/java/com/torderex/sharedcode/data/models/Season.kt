/*
 * Holds a season number with its show and episode list, and carries it across parcels and into a
 * database entity. The parcel layout nests the show and each episode through their own
 * writeToParcel and reads them back through their CREATORs, so those classes' layouts must stay in
 * step with this one. Gson @Expose marks only season_number, show_id and show.
 */
package com.torderex.sharedcode.data.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.torderex.sharedcode.data.database.entities.season.SeasonEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

data class Season(
        override var id: String? = null,
        @Expose
        var season_number: Int? = null,
		@Expose
		var show_id: String? = null,
		@Expose
		var show: Show? = null,
        var episodes: List<Episode> = ArrayList(),
        override var indexPosition: Int = 0,
        override var view_type: String? = null,
        override var actionType: String = "none",
        override var displayData: Bundle = Bundle()
) : BaseViceModel(), Parcelable {

	/**
	 * Unlike hashCode, this also compares the episodes lists, so two seasons that differ only in
	 * episodes are unequal but may still share a hash.
	 */
	override fun equals(other: Any?): Boolean {
		return if (other != null && other is Season){
			id == other.id && season_number == other.season_number && show_id == other.show_id && show == other.show && episodes == other.episodes
		} else false
	}

	// episodes are left out, as each episode hashes its season.
	override fun hashCode(): Int {
		return listOf(id, season_number, show_id, show).hashCode()
	}

    override val modelClass: Class<*>
        get() = Season::class.java

    override val modelType: Int
        get() = ModelTypeProvider.SEASON

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A nullable Int has no parcel form, so a 0/1 flag goes first: a null season_number writes
        // just 0, while 4 writes 1 and then 4. createFromParcel reads the flag to decide whether a
        // second Int follows.
        if (season_number == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(season_number!!)
        }
        parcel.writeString(show_id)
		// The same presence flag guards show; with 0 no show fields are written, and the reader
		// skips Show.CREATOR.
		if (show == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            show!!.writeToParcel(parcel, flags)
        }
        // Prefixes the list with its count: 3 episodes write 3, then each episode's fields back to
        // back. The reader repeats the read that many times.
        parcel.writeInt(episodes.size)
        episodes.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(indexPosition)
        parcel.writeString(view_type)
        parcel.writeString(actionType)
        parcel.writeBundle(displayData)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Season> {
        override fun createFromParcel(parcel: Parcel): Season {
            return Season(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) Show.CREATOR.createFromParcel(parcel) else null,
                    mutableListOf<Episode>().apply {
                        repeat(parcel.readInt()) {
                            add(Episode.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readBundle()!!
            )
        }

        override fun newArray(size: Int): Array<Season?> {
            return arrayOfNulls(size)
        }
    }

	/**
	 * The entity gets the show's id and its converted entity; a null season id makes the !! throw
	 * NullPointerException.
	 */
	fun toEntity(): SeasonEntity {
		return SeasonEntity(
										season_number,
										show?.id,
										show?.toEntity()
		).apply { id = this@Season.id!! }
	}

}
