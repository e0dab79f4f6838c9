/*
 * Holds embed metadata (link, type, title, author, provider, thumbnail and HTML) as a view model
 * that can be saved as an OembedEntity and passed through an Android Parcel. Equality and hashing
 * use only the ten content fields, so two instances that differ only in list position, view type,
 * action type or display data count as equal. writeToParcel and CREATOR.createFromParcel must keep
 * the same field order. toEntity gives nothing until an id is set.
 */
package com.torderex.sharedcode.data.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.torderex.sharedcode.data.database.entities.oembed.OembedEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

/**
 * The defaults let a record be built empty. actionType starts as "none" and displayData as a fresh
 * Bundle, so neither is null, and both can be written and then read back with non-null assertions.
 */
data class Oembed(
    override var id: String? = null,
    var url: String? = null,
    var type: String? = null,
    var version: String? = null,
    var title: String? = null,
    var author: String? = null,
    var provider_name: String? = null,
    var description: String? = null,
    var thumbnail_url: String? = null,
    var html: String? = null,
    override var indexPosition: Int = 0,
    override var view_type: String? = null,
    override var actionType: String = "none",
    override var displayData: Bundle = Bundle()
) : BaseViceModel(), Parcelable {
    /**
     * Only the ten content fields are compared. indexPosition, view_type, actionType and
     * displayData are ignored, so the same record placed at two list positions counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        if(other !=null && other is Oembed){
            return this.id == other.id
                    && this.url == other.url
                    && this.type == other.type
                    && this.version == other.version
                    && this.title == other.title
                    && this.author == other.author
                    && this.provider_name == other.provider_name
                    && this.description == other.description
                    && this.thumbnail_url == other.thumbnail_url
                    && this.html == other.html
        }else{
            return false
        }
    }

    /**
     * Combines the same ten fields as equals, so equal objects get equal hashes. Each step
     * multiplies by 31 and adds the field's hash, or 0 for null, so a record with every content
     * field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (author?.hashCode() ?: 0)
        result = 31 * result + (provider_name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (thumbnail_url?.hashCode() ?: 0)
        result = 31 * result + (html?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Oembed(id=$id, url=$url, type=$type, version=$version, title=$title, author=$author, provider_name=$provider_name, description=$description, thumbnail_url=$thumbnail_url, html=$html, indexPosition=$indexPosition, view_type=$view_type, actionType=$actionType, displayData=$displayData)"
    }

    override val modelType: Int
        get() = ModelTypeProvider.OEMBED


    /**
     * Returns null when id is null, so callers must check the result before saving. Otherwise the
     * nine content fields go to the entity constructor, and the id is assigned afterwards.
     */
    fun toEntity(): OembedEntity?{
        if (this.id == null){
            return null;
        }else {
            val oembedEntity = OembedEntity(
                    this.url,
                    this.type,
                    this.version,
                    this.title,
                    this.author,
                    this.provider_name,
                    this.description,
                    this.thumbnail_url,
                    this.html)
            oembedEntity.id = id!!
            return oembedEntity
        }
    }

    override val modelClass: Class<Oembed>
        get() = Oembed::class.java

    /**
     * Fields are written in a fixed order that createFromParcel reads back one to one. Adding,
     * removing or reordering a write without the matching read shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(url)
        parcel.writeString(type)
        parcel.writeString(version)
        parcel.writeString(title)
        parcel.writeString(author)
        parcel.writeString(provider_name)
        parcel.writeString(description)
        parcel.writeString(thumbnail_url)
        parcel.writeString(html)
        parcel.writeInt(indexPosition)
        parcel.writeString(view_type)
        parcel.writeString(actionType)
        parcel.writeBundle(displayData)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Oembed> {
        override fun createFromParcel(parcel: Parcel): Oembed {
            // Kotlin evaluates constructor arguments left to right, which keeps these reads in the
            // order writeToParcel wrote them. The non-null assertions on the last two reads hold
            // because actionType and displayData are non-null when written.
            return Oembed(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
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

        override fun newArray(size: Int): Array<Oembed?> {
            return arrayOfNulls(size)
        }
    }

}
