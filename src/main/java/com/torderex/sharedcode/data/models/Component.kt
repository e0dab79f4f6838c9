/*
 * Holds one article body component in memory, turns it into a ComponentEntity for storage, and
 * carries it between Android components as a Parcelable. toEntity copies the stored fields,
 * converts the nested oembed, embed and embedVideo items with their own toEntity, and leaves out
 * the display fields indexPosition, view_type, actionType and displayData. writeToParcel and
 * CREATOR.createFromParcel form one fixed sequence, so a field added to the constructor must be
 * added at the same position in both. Nested Parcelables are read back with Component's class
 * loader.
 */
package com.torderex.sharedcode.data.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.torderex.sharedcode.data.database.entities.component.ComponentEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

/**
 * Parcelable model for one body component of an article (text, image, embed, quote ...). role
 * tells which fields are filled. embedVideo, oembed, embed and embedArticle are the embedded items.
 */
data class Component(
    override var id: String? = null,
    var parent_article_id: String? = null,
    var role: String? = null,
    var position: Int? = null,
    var version: String? = null,
    var site: String? = null,
    var locale: String? = null,
    var embed_article_id: String? = null,
    var text: String? = null,
    var charscount: Double? = null,
    var wordscount: Double? = null,
    var dropcap: Boolean? = null,
    var embed_video_id: String? = null,
    var video_id: String? = null,
    var vms_id: String? = null,
    var url: String? = null,
    var embed_type: String? = null,
    var width: Double? = null,
    var height: Double? = null,
    var caption: String? = null,
    var pic_proc: Boolean? = null,
    var provider_id: String? = null,
    var provider_username: String? = null,
    var oembedURL: String? = null,
    var oembed_id: String? = null,
    var html: String? = null,
    var error_code: String? = null,
    var originalURL: String? = null,
    var youtube_list: String? = null,
    var youtube_channel: String? = null,
    var embedVideo: Video? = null,
    var oembed: Oembed? = null,
    var embed: Oembed? = null,
    var embedArticle: Article? = null,
    override var indexPosition: Int = 0,
    override var view_type: String? = null,
    override var actionType: String = "none",
    override var displayData: Bundle = Bundle()
) : BaseViceModel(), Parcelable {

    /**
     * The same ModelTypeProvider.COMPONENT tag is returned for every instance, whatever its role.
     */
    override val modelType: Int
        get() = ModelTypeProvider.COMPONENT

    override val modelClass: Class<*>
        get() = Component::class.java

    /**
     * The embedded items are stored as their own rows; only their ids go into the entity.
     */
    fun toEntity(): ComponentEntity {
        // Each explicit id field wins and the embedded item's id is only a fallback: with
        // embed_video_id null and embedVideo.id "v1", the entity gets "v1". embed has no id field
        // of its own, so its slot is embed?.id alone, and it is null when embed is null.
        val entity = ComponentEntity(
            parent_article_id, role, position, version, site, locale, embed_article_id, text,
            charscount, wordscount, dropcap, embed_video_id ?: embedVideo?.id, vms_id, url,
            embed_type, width, height, caption, pic_proc, provider_id, provider_username,
            oembedURL, oembed_id ?: oembed?.id, embed?.id, html, error_code, originalURL,
            youtube_list, youtube_channel,
            oembed = oembed?.toEntity(),
            embed = embed?.toEntity(),
            embedVideo = embedVideo?.toEntity()
        )
        // Throws if id is null, so only a component with an id can be converted.
        entity.id = id!!
        return entity
    }

    /**
     * The write order is the parcel format; createFromParcel reads the same values in the same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings go through writeString, which keeps null.
        parcel.writeString(id)
        parcel.writeString(parent_article_id)
        parcel.writeString(role)
        // position and the other boxed Int, Double and Boolean fields use writeValue, which writes
        // a type tag before the value, so null comes back as null instead of 0 or false.
        parcel.writeValue(position)
        parcel.writeString(version)
        parcel.writeString(site)
        parcel.writeString(locale)
        parcel.writeString(embed_article_id)
        parcel.writeString(text)
        parcel.writeValue(charscount)
        parcel.writeValue(wordscount)
        parcel.writeValue(dropcap)
        parcel.writeString(embed_video_id)
        parcel.writeString(video_id)
        parcel.writeString(vms_id)
        parcel.writeString(url)
        parcel.writeString(embed_type)
        parcel.writeValue(width)
        parcel.writeValue(height)
        parcel.writeString(caption)
        parcel.writeValue(pic_proc)
        parcel.writeString(provider_id)
        parcel.writeString(provider_username)
        parcel.writeString(oembedURL)
        parcel.writeString(oembed_id)
        parcel.writeString(html)
        parcel.writeString(error_code)
        parcel.writeString(originalURL)
        parcel.writeString(youtube_list)
        parcel.writeString(youtube_channel)
        // writeParcelable records the nested object's class name and then its contents, or a null
        // marker. This is why the reader needs a class loader that can find Video, Oembed and
        // Article.
        parcel.writeParcelable(embedVideo, flags)
        parcel.writeParcelable(oembed, flags)
        parcel.writeParcelable(embed, flags)
        parcel.writeParcelable(embedArticle, flags)
        // indexPosition is non-null, so a plain writeInt is enough, and readInt must read it back
        // at the same point.
        parcel.writeInt(indexPosition)
        parcel.writeString(view_type)
        parcel.writeString(actionType)
        parcel.writeBundle(displayData)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field, which Parcel looks up
     * to rebuild a Component.
     */
    companion object CREATOR : Parcelable.Creator<Component> {
        override fun createFromParcel(parcel: Parcel): Component {
            // The same loader serves readValue, readParcelable and readBundle, so nested model
            // classes resolve through the app's loader.
            val loader = Component::class.java.classLoader
            // Arguments are positional and must follow the constructor's order, which is also the
            // write order. actionType and displayData are always written non-null, so the !! only
            // fails on a parcel written some other way.
            return Component(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(loader) as Int?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(loader) as Double?,
                parcel.readValue(loader) as Double?,
                parcel.readValue(loader) as Boolean?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(loader) as Double?,
                parcel.readValue(loader) as Double?,
                parcel.readString(),
                parcel.readValue(loader) as Boolean?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(loader),
                parcel.readParcelable(loader),
                parcel.readParcelable(loader),
                parcel.readParcelable(loader),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readBundle(loader)!!
            )
        }

        /**
         * The framework fills the array slots later, so the entries start as null.
         */
        override fun newArray(size: Int): Array<Component?> {
            return arrayOfNulls(size)
        }
    }
}
