/*
 * Holds a topic as a list model that can be sent between Android components as a Parcel and turned
 * into a database entity. The secondary constructor reads fields in the same order that
 * writeToParcel writes them, and CREATOR sends unparceling through that constructor. Equality and
 * hashing use only id and name, so position and display fields never affect matching.
 */
package com.torderex.sharedcode.data.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.torderex.sharedcode.data.database.entities.topic.TopicEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

data class TopicFull (
    override var id: String? = null,
    @Expose
    var name: String? = null,
    override var indexPosition: Int = 0,
    override var view_type: String? = null,
    override var actionType: String = "none",
    override var displayData: Bundle = Bundle()
): BaseViceModel(), Parcelable {
    /**
     * Reads id, name, indexPosition, view_type, actionType and then displayData, mirroring
     * writeToParcel; any reordering on either side shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),

        parcel.readString(),

        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readBundle()!!
    ) {
    }

    override val modelType: Int
        get() = ModelTypeProvider.TOPIC

    override val modelClass: Class<*>
        get() = TopicFull::class.java

    /**
     * Returns null when id is null, so no entity is produced without an id; otherwise it builds
     * the entity from name and copies the id onto it.
     */
    fun toEntity(): TopicEntity? {
        var entity: TopicEntity? = null

        if (id != null) {
            entity = TopicEntity(name)
            entity.id = id!!
        }

        return entity
    }

    override fun equals(other: Any?): Boolean {
        if (other != null && other is TopicFull) {
            return (this.id == other.id && this.name == other.name)

        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, with null counted as 0; for example, a null id and
        // name "a" give 31 * 0 + 97 = 97.
        return 31 * (id?.hashCode() ?: 0) + (name?.hashCode() ?: 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)

        dest.writeString(name)

        dest.writeInt(indexPosition)
        dest.writeString(view_type)
        dest.writeString(actionType)
        dest.writeBundle(displayData)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicFull> = object : Parcelable.Creator<TopicFull> {
            override fun createFromParcel(parcel: Parcel): TopicFull {
                return TopicFull(parcel)
            }

            override fun newArray(size: Int): Array<TopicFull?> {
                return arrayOfNulls(size)
            }
        }
    }
}
