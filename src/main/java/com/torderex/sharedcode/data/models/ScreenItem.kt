/*
 * Holds one screen section (module type, title, item URL and path, position) and moves it between
 * a parcel, a database entity and the view layer through BaseViceModel. Equality and hashing use
 * only the six content fields, so indexPosition, view_type, actionType and displayData never make
 * two items differ. writeToParcel and createFromParcel must keep the same field order.
 */
package com.torderex.sharedcode.data.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.torderex.sharedcode.data.database.entities.screenitem.ScreenItemEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider
import com.torderex.sharedcode.utils.ViewHelper

data class ScreenItem(
        override var id: String? = null,
        var module_type:String? =null,
        var title:String? =null,
        var api_items_url:String? =null,
        var api_items_path:String? =null,
        var position:String? =null,
        override var indexPosition: Int = 0,
        override var view_type: String? = null,
        override var actionType: String = "none",
        override var displayData: Bundle = Bundle()
) : BaseViceModel(), Parcelable {

	override fun equals(other: Any?): Boolean {
		return if (other != null && other is ScreenItem){
			ViewHelper.compareModelArgs(id, other.id,
					module_type,other.module_type,
					title,other.title,
					api_items_url,other.api_items_url,
					api_items_path,other.api_items_path,
					position, other.position)
		} else false
	}

	/**
	 * Hashes the same six fields that equals passes to ViewHelper.compareModelArgs, so items that
	 * differ only in display state share a hash.
	 */
	override fun hashCode(): Int {
		return listOf(id, module_type, title, api_items_url, api_items_path, position).hashCode()
	}

    override val modelClass: Class<*>
        get() = ScreenItem::class.java

    override val modelType: Int
        get() = ModelTypeProvider.SCREEN_ITEM

    /**
     * Writes ten values in constructor order (six strings, the Int indexPosition, two strings,
     * then the Bundle), and createFromParcel reads them back by position, so adding or reordering
     * a field means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(module_type)
        parcel.writeString(title)
        parcel.writeString(api_items_url)
        parcel.writeString(api_items_path)
        parcel.writeString(position)
        parcel.writeInt(indexPosition)
        parcel.writeString(view_type)
        parcel.writeString(actionType)
        parcel.writeBundle(displayData)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScreenItem> {
        /**
         * actionType and displayData are force-unwrapped, so a null in either slot throws
         * NullPointerException instead of falling back to the defaults.
         */
        override fun createFromParcel(parcel: Parcel): ScreenItem {
            return ScreenItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readBundle()!!)
        }

        override fun newArray(size: Int): Array<ScreenItem?> {
            return arrayOfNulls(size)
        }
    }

	/**
	 * The entity constructor takes no id, so it is set afterwards; a null id makes the !! throw
	 * NullPointerException.
	 */
	fun toEntity(): ScreenItemEntity {
            return ScreenItemEntity(
										  module_type,
										  title,
										  api_items_url,
										  api_items_path,
										  position,
            ).apply { id = this@ScreenItem.id!! }
	}

}
