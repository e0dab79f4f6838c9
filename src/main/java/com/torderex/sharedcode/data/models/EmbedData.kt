/*
 * Holds the id, thumbnail URL, type, URL and HTML strings for one item in the shared BaseViceModel
 * hierarchy, and can be sent through an Android Parcel. writeToParcel and CREATOR.createFromParcel
 * must handle fields in the same order, because a Parcel is read back by position only. Equality
 * is written by hand, so the data-class equals is replaced and only the five content fields count.
 */
package com.torderex.sharedcode.data.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.torderex.sharedcode.data.utils.ModelTypeProvider

data class EmbedData(
    override var id: String? = null,
    var thumbnail_url: String? = null,
    var type: String? = null,
    var url: String? = null,
    var html: String? = null,
    override var indexPosition: Int = 0,
    override var view_type: String? = null,
    override var actionType: String = "none",
    override var displayData: Bundle = Bundle()
)  : BaseViceModel(), Parcelable{

    /**
     * The write order is id, thumbnail_url, type, url, html, indexPosition, view_type, actionType,
     * displayData. createFromParcel passes values to the constructor in exactly this order, so any
     * change here must be made there as well.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(thumbnail_url)
        parcel.writeString(type)
        parcel.writeString(url)
        parcel.writeString(html)
        parcel.writeInt(indexPosition)
        parcel.writeString(view_type)
        parcel.writeString(actionType)
        parcel.writeBundle(displayData)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmbedData> {
        override fun createFromParcel(parcel: Parcel): EmbedData {
            return EmbedData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readBundle()!!
            )
        }

        override fun newArray(size: Int): Array<EmbedData?> {
            return arrayOfNulls(size)
        }
    }

    override val modelType: Int
        get() = ModelTypeProvider.EMBED_DATA

    override val modelClass: Class<*>
        get() = EmbedData::class.java

    /**
     * Two items that differ only in indexPosition, view_type, actionType or displayData compare
     * equal, so list diffing treats them as the same content.
     */
    override fun equals(other: Any?): Boolean {
        var isEquals = false
        if(other!= null && other is EmbedData){
            if(this.id == other.id && this.url == other.url && this.type == other.type && this.html == other.html && this.thumbnail_url == other.thumbnail_url)
                isEquals = true
        }
        return isEquals
    }

    override fun hashCode(): Int {
        // Hashes the same five fields as equals through List.hashCode, so equal objects always
        // share a hash.
        return listOf(id, url, type, html, thumbnail_url).hashCode()
    }
}
