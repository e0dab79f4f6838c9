/*
 * Holds a section's title, slug, brand text and topic list, converts it to a database entity and
 * carries it through an Android Parcel. writeToParcel and the Parcel constructor must keep the
 * same field order, because a Parcel is read strictly in write order. Topics are written as a
 * presence flag, a count and a per-item null flag, which readTopics reads back. Equality and
 * hashing use only id, slug, brand_name and brand_description.
 */
package com.torderex.sharedcode.data.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.torderex.sharedcode.data.database.entities.section.SectionEntity
import com.torderex.sharedcode.data.database.toTopicsEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

data class Section(
    override var id: String? = null,
    var title: String? = null,
    var slug: String? = null,
    var brand_name: String? = null,
    var brand_description: String? = null,
    var topics: List<Topic>? = arrayListOf(),
    override var indexPosition: Int = 0,
    override var view_type: String? = null,
    override var actionType: String  = "none",
    override var displayData: Bundle = Bundle()
) : BaseViceModel(), Parcelable {
    override val modelClass: Class<*>
        get() = Section::class.java
    override val modelType: Int
        get() = ModelTypeProvider.SECTION
    fun toEntity(): SectionEntity {
        // A null topics list is passed through to the entity as null.
        return SectionEntity(title,slug,brand_name,brand_description,topics?.toTopicsEntity()).apply {
            // The id must be set before conversion: a null id makes the !! throw a
            // NullPointerException.
            this.id = this@Section.id!!
        }
    }

    /**
     * Title, topics, position and display fields are ignored, so two sections differing only in
     * title compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Section) {
            (this.id == other.id &&
                    this.slug == other.slug &&
                    this.brand_name == other.brand_name &&
                    this.brand_description == other.brand_description)
        } else false
    }

    override fun hashCode(): Int {
        // Hashes the same four fields as equals, so equal sections get equal hashes; a null field
        // contributes 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (slug?.hashCode() ?: 0)
        result = 31 * result + (brand_name?.hashCode() ?: 0)
        result = 31 * result + (brand_description?.hashCode() ?: 0)
        return result
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        readTopics(parcel),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readBundle()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(slug)
        parcel.writeString(brand_name)
        parcel.writeString(brand_description)
        // Presence flag for the list, then size, then a null flag before each item
        val topics = this.topics
        // For example, the list [a, null] writes 1, 2, 1, then a's fields, then 0.
        if (topics == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(topics.size)
            for (topic in topics) {
                if (topic == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                topic.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(indexPosition)
        parcel.writeString(view_type)
        parcel.writeString(actionType)
        parcel.writeBundle(displayData)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Section> {
        override fun createFromParcel(parcel: Parcel): Section {
            return Section(parcel)
        }

        override fun newArray(size: Int): Array<Section?> {
            return arrayOfNulls(size)
        }

        // Reads the topics list in the layout written by writeToParcel
        private fun readTopics(parcel: Parcel): List<Topic>? {
            // A 0 flag restores null rather than an empty list, keeping the two cases distinct.
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<Topic?>(size)
            for (i in 0 until size) {
                list.add(if (parcel.readInt() == 0) null else Topic.CREATOR.createFromParcel(parcel))
            }
            // The cast is unchecked at runtime, so items read after a 0 flag stay in the list as
            // nulls.
            @Suppress("UNCHECKED_CAST")
            return list as List<Topic>
        }
    }
}
