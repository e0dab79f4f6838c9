/*
 * Holds one homepage carousel entry and moves it between three forms: an Android Parcel, a
 * database entity, and an in-memory model that can be compared. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order. Each nullable nested
 * object (show, video, mobile_hero) is preceded by an int flag, 0 when absent and 1 when present.
 * getThumbnalUrl picks a crop-specific image URL and falls back to the default thumbnail. equals
 * and hashCode use the same fifteen fields and leave out the hero image, position, view type,
 * action type and display data.
 */
package com.torderex.sharedcode.data.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.torderex.sharedcode.data.database.entities.homepagecarouselitem.HomepageCarouselItemEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider
import com.torderex.sharedcode.utils.ViewHelper

class HomepageCarouselItem(
        override var id: String? = null,
        var title: String? = null,
        var label: String? = null,
        var show: Show? = null,
        var locale_scope: String? = null,
        var site_scope: String? = null,
        var distribution_scope: String? = null,
        var video: Video? = null,
        var mobile_hero: Image? = null,
        var thumbnail_url: String? = null,
        var thumbnail_url_2_3: String? = null,
        var thumbnail_url_16_9: String? = null,
        var thumbnail_url_10_4: String? = null,
        var thumbnail_url_10_3: String? = null,
        var thumbnail_url_7_10 : String? = null,
        var thumbnail_url_1_1 : String? = null,
        override var indexPosition: Int = 0,
        override var view_type: String? = null,
        override var actionType: String = "none",
        override var displayData: Bundle = Bundle()) : BaseViceModel(), Parcelable {

    /**
     * Returns the URL for the requested crop, or thumbnail_url when that crop's URL is null or
     * empty. For example, THUMBNAIL_16_9 with thumbnail_url_16_9 = "" returns thumbnail_url.
     * THUMBNAIL_DEFAULT and the else branch return thumbnail_url directly, so the result can still
     * be null.
     */
    fun getThumbnalUrl(crop: ThumbnalCrop): String? {
        return when (crop) {
            ThumbnalCrop.THUMBNAIL_DEFAULT -> thumbnail_url
            ThumbnalCrop.THUMBNAIL_2_3 -> if (thumbnail_url_2_3.isNullOrEmpty()) thumbnail_url else thumbnail_url_2_3
            ThumbnalCrop.THUMBNAIL_10_3 -> if (thumbnail_url_10_3.isNullOrEmpty()) thumbnail_url else thumbnail_url_10_3
            ThumbnalCrop.THUMBNAIL_10_4 -> if (thumbnail_url_10_4.isNullOrEmpty()) thumbnail_url else thumbnail_url_10_4
            ThumbnalCrop.THUMBNAIL_16_9 -> if (thumbnail_url_16_9.isNullOrEmpty()) thumbnail_url else thumbnail_url_16_9
            ThumbnalCrop.THUMBNAIL_1_1 -> if (thumbnail_url_1_1.isNullOrEmpty()) thumbnail_url else thumbnail_url_1_1
            ThumbnalCrop.THUMBNAIL_7_10 -> if (thumbnail_url_7_10.isNullOrEmpty()) thumbnail_url else thumbnail_url_7_10
            else -> thumbnail_url
        }
    }

    companion object {

        /**
         * Reads fields in the same order writeToParcel writes them. Reordering, adding or removing
         * a field on one side only misaligns every later read.
         */
        @JvmField val CREATOR: Parcelable.Creator<HomepageCarouselItem> = object : Parcelable.Creator<HomepageCarouselItem> {
            override fun createFromParcel(source: Parcel): HomepageCarouselItem {
                // The int read before show, video and mobile_hero is the presence flag, and a
                // nonzero value means that object's own parcel data follows. actionType and
                // displayData are read with !!, so a null read for either throws here.
                // writeToParcel writes both from non-null properties.
                return HomepageCarouselItem(
                        id = source.readString(),
                        title = source.readString(),
                        label = source.readString(),
                        show = if (source.readInt() == 0) null else Show.CREATOR.createFromParcel(source),
                        locale_scope = source.readString(),
                        site_scope = source.readString(),
                        distribution_scope = source.readString(),
                        video = if (source.readInt() == 0) null else Video.CREATOR.createFromParcel(source),
                        mobile_hero = if (source.readInt() == 0) null else Image.CREATOR.createFromParcel(source),
                        thumbnail_url = source.readString(),
                        thumbnail_url_2_3 = source.readString(),
                        thumbnail_url_16_9 = source.readString(),
                        thumbnail_url_10_4 = source.readString(),
                        thumbnail_url_10_3 = source.readString(),
                        thumbnail_url_7_10 = source.readString(),
                        thumbnail_url_1_1 = source.readString(),
                        indexPosition = source.readInt(),
                        view_type = source.readString(),
                        actionType = source.readString()!!,
                        displayData = source.readBundle()!!)
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<HomepageCarouselItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Passes values to ViewHelper.compareModelArgs as alternating this/other pairs, so each added
     * field needs both entries next to each other. Items that differ only in mobile_hero,
     * indexPosition, view_type, actionType or displayData are not told apart by this comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (other != null && other is HomepageCarouselItem) {
            return ViewHelper.compareModelArgs(
                    id,
                    other.id,
                    locale_scope,
                    other.locale_scope,
                    thumbnail_url,
                    other.thumbnail_url,
                    thumbnail_url_7_10,
                    other.thumbnail_url_7_10,
                    thumbnail_url_2_3,
                    other.thumbnail_url_2_3,
                    thumbnail_url_1_1,
                    other.thumbnail_url_1_1,
                    thumbnail_url_10_3,
                    other.thumbnail_url_10_3,
                    thumbnail_url_10_4,
                    other.thumbnail_url_10_4,
                    thumbnail_url_16_9,
                    other.thumbnail_url_16_9,
                    video,
                    other.video,
                    site_scope,
                    other.site_scope,
                    distribution_scope,
                    other.distribution_scope,
                    title,
                    other.title,
                    label,
                    other.label,
                    show,
                    other.show
            )
        }
        // A null argument or an object of any other type is never equal.
        return false
    }

    /**
     * Hashes a list of the same fifteen fields that equals compares. Keep both field sets matching
     * so that items equals treats as the same also hash the same.
     */
    override fun hashCode(): Int {
        return listOf(id, locale_scope, thumbnail_url, thumbnail_url_7_10, thumbnail_url_2_3,
                thumbnail_url_1_1, thumbnail_url_10_3, thumbnail_url_10_4, thumbnail_url_16_9, video,
                site_scope, distribution_scope, title, label, show).hashCode()
    }

    /**
     * Passes show and video through their own toEntity, and mobile_hero through toLocalImage. Each
     * stays null when it is absent. The two positional "" arguments are passed as constants and
     * are not taken from this model.
     */
    fun toEntity(): HomepageCarouselItemEntity {
        var carouselEntity = HomepageCarouselItemEntity(
                title,
                label,
                locale_scope,
                site_scope,
                distribution_scope,
                thumbnail_url,
                thumbnail_url_2_3,
                thumbnail_url_16_9,
                thumbnail_url_10_4,
                thumbnail_url_10_3,
                thumbnail_url_7_10,
                thumbnail_url_1_1,
                "",
                "",
                show?.toEntity(),
                video?.toEntity(),
                mobile_hero?.toLocalImage())
        // id is set after construction and must not be null here, because the !! throws
        // NullPointerException for an item without an id.
        carouselEntity.id = id!!
        return carouselEntity
    }

    /**
     * Fixed type constant from ModelTypeProvider, the same value for every carousel item.
     */
    override val modelType: Int
        get() = ModelTypeProvider.HOMEPAGE_CAROUSEL_ITEM

    override val modelClass: Class<*>
        get() = HomepageCarouselItem::class.java

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order here defines the parcel layout: scalar strings, then flagged nested objects, then
     * thumbnails, position, view type, action type and bundle.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(label)
        // Writes 0 for a missing show, otherwise 1 followed by show's own fields.
        // createFromParcel's flag check depends on this.
        if (show == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            show?.writeToParcel(dest, flags)
        }
        dest.writeString(locale_scope)
        dest.writeString(site_scope)
        dest.writeString(distribution_scope)
        if (video == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            video?.writeToParcel(dest, flags)
        }
        if (mobile_hero == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mobile_hero?.writeToParcel(dest, flags)
        }
        dest.writeString(thumbnail_url)
        dest.writeString(thumbnail_url_2_3)
        dest.writeString(thumbnail_url_16_9)
        dest.writeString(thumbnail_url_10_4)
        dest.writeString(thumbnail_url_10_3)
        dest.writeString(thumbnail_url_7_10)
        dest.writeString(thumbnail_url_1_1)
        // indexPosition travels through the parcel even though equals and hashCode ignore it.
        dest.writeInt(indexPosition)
        dest.writeString(view_type)
        dest.writeString(actionType)
        // displayData is non-null, so the readBundle()!! in createFromParcel gets a bundle back.
        dest.writeBundle(displayData)
    }

}
