/*
 * Holds one channel's descriptive strings: name, links, colour, summary, and logo and thumbnail
 * image URLs for several aspect crops. The crop getters pick the crop-specific URL and fall back
 * to the base URL when it is null or empty. toEntity copies the content fields into a
 * ChannelEntity for the database, but only when id is set. writeToParcel and CREATOR pass every
 * field, including the list-display fields, through a Parcel in one fixed order that must match
 * the secondary constructor's parameter order. equals and hashCode use only the 22 content
 * strings, so the display and position fields never affect identity.
 */
package com.torderex.sharedcode.data.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.torderex.sharedcode.data.database.entities.channel.ChannelEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

/**
 * The primary constructor is empty and all fields keep their defaults; the secondary constructor
 * below delegates to it and then fills the fields.
 */
class Channel() : BaseViceModel(), Parcelable {

    @Expose
    var name:                   String? = null

    var original_id:            String? = null

    @Expose
    var badge_url:              String? = null

    @Expose
    var slug:                   String? = null

    @Expose
    var url:                    String? = null

    @Expose
    var dark_logo_url:          String? = null

    @Expose
    var light_logo_url:         String? = null

    @Expose
    var light_logo_url_1_1:     String? = null

    @Expose
    var light_logo_url_16_9:    String? = null

    @Expose
    var light_logo_url_10_4:    String? = null

    @Expose
    var thumbnail_url:          String? = null

    @Expose
    var thumbnail_url_2_3:      String? = null

    @Expose
    var thumbnail_url_16_9:     String? = null

    @Expose
    var thumbnail_url_10_4:     String? = null

    @Expose
    var thumbnail_url_10_3:     String? = null

    @Expose
    var thumbnail_url_7_10:     String? = null

    @Expose
    var thumbnail_url_1_1:      String? = null

    @Expose
    var color:                  String? = null

    @Expose
    var twitter_url:            String? = null

    @Expose
    var facebook_url:           String? = null

    @Expose
    var summary_text:           String? = null

    override
    /**
     * When id is null, toEntity returns null; it is also the first value written to and read from
     * the parcel.
     */
    var id:                     String? = null

    override
    var indexPosition:          Int = 0

    override
    var view_type:              String? = null

    override
    /**
     * This field is non-null with the default "none", which is why createFromParcel can assert the
     * string it reads back in this slot.
     */
    var actionType:             String = "none"

    override
    /**
     * Each instance gets its own empty Bundle by default; it is carried through the parcel but
     * ignored by equals and hashCode.
     */
    var displayData:            Bundle = Bundle()

    /**
     * createFromParcel calls this constructor with positional arguments only, so reordering,
     * adding or removing a parameter here also requires the same change in writeToParcel and
     * CREATOR.
     */
    constructor(
        id: String? = null,
        name: String? = null,
        original_id: String? = null,
        badge_url: String? = null,
        slug: String? = null,
        url: String? = null,
        dark_logo_url: String? = null,
        light_logo_url: String? = null,
        light_logo_url_1_1: String? = null,
        light_logo_url_16_9: String? = null,
        light_logo_url_10_4: String? = null,
        thumbnail_url: String? = null,
        thumbnail_url_2_3: String? = null,
        thumbnail_url_16_9: String? = null,
        thumbnail_url_10_4: String? = null,
        thumbnail_url_10_3: String? = null,
        thumbnail_url_7_10: String? = null,
        thumbnail_url_1_1: String? = null,
        color: String? = null,
        twitter_url: String? = null,
        facebook_url: String? = null,
        summary_text: String? = null,
        indexPosition: Int = 0,
        view_type: String? = null,
        actionType: String = "none",
        displayData: Bundle = Bundle()
    ) : this() {
        this.id = id
        this.name = name
        this.original_id = original_id
        this.badge_url = badge_url
        this.slug = slug
        this.url = url
        this.dark_logo_url = dark_logo_url
        this.light_logo_url = light_logo_url
        this.light_logo_url_1_1 = light_logo_url_1_1
        this.light_logo_url_16_9 = light_logo_url_16_9
        this.light_logo_url_10_4 = light_logo_url_10_4
        this.thumbnail_url = thumbnail_url
        this.thumbnail_url_2_3 = thumbnail_url_2_3
        this.thumbnail_url_16_9 = thumbnail_url_16_9
        this.thumbnail_url_10_4 = thumbnail_url_10_4
        this.thumbnail_url_10_3 = thumbnail_url_10_3
        this.thumbnail_url_7_10 = thumbnail_url_7_10
        this.thumbnail_url_1_1 = thumbnail_url_1_1
        this.color = color
        this.twitter_url = twitter_url
        this.facebook_url = facebook_url
        this.summary_text = summary_text
        this.indexPosition = indexPosition
        this.view_type = view_type
        this.actionType = actionType
        this.displayData = displayData
    }

    /**
     * This is a fixed type tag from ModelTypeProvider; it does not depend on instance state.
     */
    override val modelType: Int
        get() = ModelTypeProvider.CHANNEL

    /**
     * Returns the raw name with no fallback, so callers get null when no name was set.
     */
    fun getDisplayName(): String? {
        return name
    }

    fun getDisplayBadgeUrl(): String? {
        return badge_url
    }

    override
    /**
     * Compares the same 22 content strings that hashCode uses. indexPosition, view_type,
     * actionType and displayData are left out, so the same channel placed at two list positions
     * compares equal.
     */
    fun equals(other: Any?): Boolean {
        return other != null
                && other is Channel
                && id == other.id
                && name == other.name
                && slug == other.slug
                && url == other.url
                && color == other.color
                && summary_text == other.summary_text
                && twitter_url == other.twitter_url
                && facebook_url == other.facebook_url
                && original_id == other.original_id
                && badge_url == other.badge_url
                && thumbnail_url == other.thumbnail_url
                && thumbnail_url_7_10 == other.thumbnail_url_7_10
                && thumbnail_url_2_3 == other.thumbnail_url_2_3
                && thumbnail_url_1_1 == other.thumbnail_url_1_1
                && thumbnail_url_10_3 == other.thumbnail_url_10_3
                && thumbnail_url_10_4 == other.thumbnail_url_10_4
                && thumbnail_url_16_9 == other.thumbnail_url_16_9
                && dark_logo_url == other.dark_logo_url
                && light_logo_url == other.light_logo_url
                && light_logo_url_10_4 == other.light_logo_url_10_4
                && light_logo_url_16_9 == other.light_logo_url_16_9
                && light_logo_url_1_1 == other.light_logo_url_1_1
    }

    override
    fun hashCode(): Int {
        // Wrapping the fields in a List reuses List.hashCode, which combines element hashes in
        // order and counts null as 0. The field set matches equals, so equal channels always hash
        // the same.
        return listOf(id, name, slug, url, color, summary_text, twitter_url, facebook_url,
                original_id, badge_url, thumbnail_url, thumbnail_url_7_10, thumbnail_url_2_3,
                thumbnail_url_1_1, thumbnail_url_10_3, thumbnail_url_10_4, thumbnail_url_16_9,
                dark_logo_url, light_logo_url, light_logo_url_10_4, light_logo_url_16_9,
                light_logo_url_1_1).hashCode()
    }

    /**
     * A crop-specific logo is used only if it is non-null and non-empty; for example,
     * THUMBNAIL_16_9 with light_logo_url_16_9 = "" returns light_logo_url. Crops without a
     * dedicated logo, such as THUMBNAIL_2_3 or THUMBNAIL_DEFAULT, go straight to the base URL.
     */
    fun getLightLogoUrl(crop: ThumbnalCrop) : String? {
        return when(crop) {
            ThumbnalCrop.THUMBNAIL_10_4 ->
                if(light_logo_url_10_4.isNullOrEmpty()) light_logo_url
                else light_logo_url_10_4
            ThumbnalCrop.THUMBNAIL_16_9 ->
                if(light_logo_url_16_9.isNullOrEmpty()) light_logo_url
                else light_logo_url_16_9
            ThumbnalCrop.THUMBNAIL_1_1 ->
                if(light_logo_url_1_1.isNullOrEmpty()) light_logo_url
                else light_logo_url_1_1
            else                            -> light_logo_url
        }
    }

    /**
     * This uses the same fallback rule as getLightLogoUrl, but across seven thumbnail variants.
     * The else branch covers any crop values not listed here, which then return thumbnail_url.
     */
    fun getThumbnalUrl(crop: ThumbnalCrop) : String?{
        return when (crop) {
            // The default crop never looks at the variant fields, even when thumbnail_url itself
            // is empty.
            ThumbnalCrop.THUMBNAIL_DEFAULT ->
                thumbnail_url

            ThumbnalCrop.THUMBNAIL_2_3 ->
                if(thumbnail_url_2_3.isNullOrEmpty()) thumbnail_url
                else thumbnail_url_2_3

            ThumbnalCrop.THUMBNAIL_10_3 ->
                if(thumbnail_url_10_3.isNullOrEmpty()) thumbnail_url
                else thumbnail_url_10_3

            ThumbnalCrop.THUMBNAIL_7_10 ->
                if(thumbnail_url_7_10.isNullOrEmpty()) thumbnail_url
                else thumbnail_url_7_10

            ThumbnalCrop.THUMBNAIL_1_1 ->
                if(thumbnail_url_1_1.isNullOrEmpty()) thumbnail_url
                else thumbnail_url_1_1

            ThumbnalCrop.THUMBNAIL_10_4 ->
                if(thumbnail_url_10_4.isNullOrEmpty()) thumbnail_url
                else thumbnail_url_10_4

            ThumbnalCrop.THUMBNAIL_16_9 ->
                if(thumbnail_url_16_9.isNullOrEmpty()) thumbnail_url
                else thumbnail_url_16_9

            else -> thumbnail_url
        }
    }

    /**
     * Returns null without an id, so callers must handle a channel that cannot be stored. Only the
     * 21 other content strings are copied; indexPosition, view_type, actionType and displayData
     * are not persisted.
     */
    fun toEntity(): ChannelEntity? {
        if(id == null)
            return null

        // The arguments are positional, so this order has to follow ChannelEntity's constructor
        // parameters exactly; all of them are Strings, so a swap would still compile.
        val entity = ChannelEntity(
            name,
            original_id,
            badge_url,
            slug,
            url,
            dark_logo_url,
            light_logo_url,
            light_logo_url_1_1,
            light_logo_url_16_9,
            light_logo_url_10_4,
            thumbnail_url,
            thumbnail_url_2_3,
            thumbnail_url_16_9,
            thumbnail_url_10_4,
            thumbnail_url_10_3,
            thumbnail_url_7_10,
            thumbnail_url_1_1,
            color,
            twitter_url,
            facebook_url,
            summary_text
        )

        // id was checked above, but a mutable property does not smart-cast, so the assertion is
        // needed to assign it; id is set after construction rather than passed in.
        entity.id = id!!
        return entity
    }

    override val modelClass: Class<*>
        get() = Channel::class.java

    /**
     * The layout is id, then the 21 content strings in constructor order, then indexPosition as an
     * int, then view_type and actionType, and finally the Bundle; createFromParcel reads this
     * exact sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(original_id)
        parcel.writeString(badge_url)
        parcel.writeString(slug)
        parcel.writeString(url)
        parcel.writeString(dark_logo_url)
        parcel.writeString(light_logo_url)
        parcel.writeString(light_logo_url_1_1)
        parcel.writeString(light_logo_url_16_9)
        parcel.writeString(light_logo_url_10_4)
        parcel.writeString(thumbnail_url)
        parcel.writeString(thumbnail_url_2_3)
        parcel.writeString(thumbnail_url_16_9)
        parcel.writeString(thumbnail_url_10_4)
        parcel.writeString(thumbnail_url_10_3)
        parcel.writeString(thumbnail_url_7_10)
        parcel.writeString(thumbnail_url_1_1)
        parcel.writeString(color)
        parcel.writeString(twitter_url)
        parcel.writeString(facebook_url)
        parcel.writeString(summary_text)
        // The int sits between summary_text and view_type to match its constructor slot; reading
        // it at any other position would shift every later value.
        parcel.writeInt(indexPosition)
        parcel.writeString(view_type)
        parcel.writeString(actionType)
        parcel.writeBundle(displayData)
    }

    /**
     * Returns 0 because no parcelled value is flagged as needing special handling, such as a file
     * descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR makes Kotlin emit a static CREATOR field, which is how
     * Android locates the factory for a Parcelable class.
     */
    companion object CREATOR : Parcelable.Creator<Channel> {
        /**
         * readString may return null for any nullable field, and the nullable parameters accept
         * that. The two asserted reads rely on writeToParcel always writing a non-null actionType
         * and Bundle.
         */
        override fun createFromParcel(parcel: Parcel): Channel {
            // Read in the same order as writeToParcel
            return Channel(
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
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readBundle()!!
            )
        }

        /**
         * Creates an array of the requested size with every slot null, for the framework to fill
         * while unparcelling collections.
         */
        override fun newArray(size: Int): Array<Channel?> {
            return arrayOfNulls(size)
        }
    }

}
