/*
 * Describes one screen configuration: its identity fields plus an ordered list of ScreenItem.
 * Equality and hashing use only id, slug, name, platform_scope and items, so the inherited display
 * fields never affect comparison. A Parcel carries the scalar fields, then an item count followed
 * by each item, then the display fields, and CREATOR reads them back in that order. toEntity keeps
 * the identity fields but stores an empty item list.
 */
package com.torderex.sharedcode.data.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.torderex.sharedcode.data.database.entities.screen.ScreenEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider
import com.torderex.sharedcode.utils.ViewHelper

/**
 *  The model for the screen config
 */

data class Screen(
        override var id : String? = null,
        var slug:String? = null,
        var name: String? = null,
        var platform_scope:String? = null,
        var items:List<ScreenItem> = mutableListOf(),
        override var indexPosition: Int = 0,
        override var view_type: String? = null,
        override var actionType: String = "none",
        override var displayData: Bundle = Bundle()) : BaseViceModel(), Parcelable{

    /**
     * The comparison is passed five field pairs. indexPosition, view_type, actionType and
     * displayData are left out, so two screens that differ only in those fields compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is Screen) {
            return false
        } else {
            return  ViewHelper.compareModelArgs(id,other.id,
                    slug,other.slug,
                    name,other.name,
                    platform_scope,other.platform_scope,
                    items,other.items)
        }
    }
    /**
     * This hashes the same five fields that equals compares, so screens that equal each other also
     * get matching hashes.
     */
    override fun hashCode(): Int {
        return listOf(id, slug, name, platform_scope, items).hashCode()
    }
    override val modelType: Int
        get() = ModelTypeProvider.SCREEN
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The items are not copied: the entity always gets an empty list. The id!! throws when id is
     * null.
     */
    fun toEntity(): ScreenEntity {
        val screenEntity =  ScreenEntity(slug, name, platform_scope, emptyList())
        screenEntity.id = id!!

        return screenEntity

    }

    override val modelClass: Class<*>
        get() = this::class.java

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(slug)
        parcel.writeString(name)
        parcel.writeString(platform_scope)

        // The count must come before the items so the reader knows how many to read. For example,
        // two items write 2 and then two ScreenItem payloads.
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeInt(indexPosition)
        parcel.writeString(view_type)
        parcel.writeString(actionType)
        parcel.writeBundle(displayData)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Screen> = object : Parcelable.Creator<Screen> {
            override fun createFromParcel(source: Parcel): Screen {
                return Screen(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        mutableListOf<ScreenItem>().apply {
                            // This reads the count written before the items. A count of 0 skips
                            // the loop and leaves an empty list.
                            val size = source.readInt()
                            for (i in 0 until size) {
                                this.add(ScreenItem.CREATOR.createFromParcel(source))
                            }
                        },
                        source.readInt(),
                        source.readString(),
                        source.readString(),
                        source.readBundle())
            }

            override fun newArray(size: Int): Array<Screen?> {
                return arrayOfNulls(size)
            }
        }
    }
}
