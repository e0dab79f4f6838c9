/*
 * Holds an image's metadata and a set of crop-specific thumbnail URLs, alongside list display
 * state inherited from BaseViceModel. getThumbnalUrl picks a URL for a requested crop, and
 * toLocalImage copies the metadata and URLs into the embedded database form. The Parcelable
 * members pass the instance between Android components, and the write and read orders must stay in
 * step. When Gson is configured to require @Expose, only the annotated fields are serialized, so
 * id and the display fields are left out.
 */
package com.torderex.sharedcode.data.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.torderex.sharedcode.data.database.embedded.LocalImage

data class Image(
    override var id: String? = null,

    @Expose
    var alt_text: String? = null,

    @Expose
    var caption: String? = null,

    @Expose
    var credit: String? = null,

    @Expose
    var filename: String? = null,

    @Expose
    var filesize: String? = null,

    @Expose
    var cover_json: String? = null,

    @Expose
    var thumbnail_url: String? = null,

    @Expose
    var thumbnail_url_16_9: String? = null,

    @Expose
    var thumbnail_url_1_1: String? = null,

    @Expose
    var thumbnail_url_2_3: String? = null,

    @Expose
    var thumbnail_url_10_4: String? = null,

    @Expose
    var thumbnail_url_10_3: String? = null,

    @Expose
    var thumbnail_url_7_10: String? = null,

    @Expose
    var thumbnail_url_952_498: String? = null,

    override var indexPosition: Int = 0,

    override var view_type: String? = null,

    override var actionType: String = "none",

    override var displayData: Bundle = Bundle()
) : BaseViceModel(), Parcelable {

    /**
     * Reports Image as the concrete model class, using the property declared by BaseViceModel.
     */
    override val modelClass: Class<*>
        get() = Image::class.java

    /**
     * Equality uses only id and the six metadata fields. Two images that differ only in thumbnail
     * URLs, position, view type, action or display data compare equal, which is not the behavior
     * of the generated data-class equals.
     */
    override fun equals(other: Any?): Boolean {
        return other is Image
                && this.id == other.id
                && this.alt_text == other.alt_text
                && this.caption == other.caption
                && this.credit == other.credit
                && this.filename == other.filename
                && this.filesize == other.filesize
                && this.cover_json == other.cover_json
    }

    /**
     * Hashes the same seven fields that equals compares, so equal images produce equal hashes;
     * List.hashCode tolerates null elements.
     */
    override fun hashCode(): Int {
        return listOf(id, alt_text, caption, credit, filename, filesize, cover_json).hashCode()
    }

    /**
     * Returns the thumbnail for the given crop, falling back to the default
     * thumbnail when that crop is missing or empty.
     */
    fun getThumbnalUrl(crop: ThumbnalCrop): String? {
        // Each named crop falls back to thumbnail_url when its own URL is null (via ?:) or empty
        // (via ifEmpty). For example, THUMBNAIL_1_1 with thumbnail_url_1_1 = "" returns
        // thumbnail_url. The DEFAULT branch and the else branch return thumbnail_url unchecked, so
        // the result can still be null or empty. thumbnail_url_952_498 is never returned here.
        return when (crop) {
            ThumbnalCrop.THUMBNAIL_DEFAULT -> thumbnail_url
            ThumbnalCrop.THUMBNAIL_16_9 -> thumbnail_url_16_9?.run {
                this.ifEmpty { thumbnail_url }
            } ?: thumbnail_url
            ThumbnalCrop.THUMBNAIL_1_1 -> thumbnail_url_1_1?.run {
                this.ifEmpty { thumbnail_url }
            } ?: thumbnail_url
            ThumbnalCrop.THUMBNAIL_2_3 -> thumbnail_url_2_3?.run {
                this.ifEmpty { thumbnail_url }
            } ?: thumbnail_url
            ThumbnalCrop.THUMBNAIL_10_4 -> thumbnail_url_10_4?.run {
                this.ifEmpty { thumbnail_url }
            } ?: thumbnail_url
            ThumbnalCrop.THUMBNAIL_10_3 -> thumbnail_url_10_3?.run {
                this.ifEmpty { thumbnail_url }
            } ?: thumbnail_url
            ThumbnalCrop.THUMBNAIL_7_10 -> thumbnail_url_7_10?.run {
                this.ifEmpty { thumbnail_url }
            } ?: thumbnail_url
            else -> thumbnail_url
        }
    }


    /**
     * Converts this image into its embedded database form.
     */
    fun toLocalImage(): LocalImage {
        // id, indexPosition, view_type, actionType and displayData are not carried into
        // LocalImage, so converting back from it cannot restore them.
        return LocalImage(
            alt_text = alt_text,
            caption = caption,
            credit = credit,
            filename = filename,
            filesize = filesize,
            cover_json = cover_json,
            thumbnail_url = thumbnail_url,
            thumbnail_url_16_9 = thumbnail_url_16_9,
            thumbnail_url_1_1 = thumbnail_url_1_1,
            thumbnail_url_2_3 = thumbnail_url_2_3,
            thumbnail_url_10_4 = thumbnail_url_10_4,
            thumbnail_url_10_3 = thumbnail_url_10_3,
            thumbnail_url_7_10 = thumbnail_url_7_10,
            thumbnail_url_952_498 = thumbnail_url_952_498
        )
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        /**
         * Reads fields in exactly the order writeToParcel writes them, because a Parcel has no
         * field names. actionType and displayData are asserted non-null, so a parcel missing them
         * throws; parcels from writeToParcel always contain both, since those properties are
         * non-nullable.
         */
        override fun createFromParcel(parcel: Parcel): Image {
            return Image(
                id = parcel.readString(),
                alt_text = parcel.readString(),
                caption = parcel.readString(),
                credit = parcel.readString(),
                filename = parcel.readString(),
                filesize = parcel.readString(),
                cover_json = parcel.readString(),
                thumbnail_url = parcel.readString(),
                thumbnail_url_16_9 = parcel.readString(),
                thumbnail_url_1_1 = parcel.readString(),
                thumbnail_url_2_3 = parcel.readString(),
                thumbnail_url_10_4 = parcel.readString(),
                thumbnail_url_10_3 = parcel.readString(),
                thumbnail_url_7_10 = parcel.readString(),
                thumbnail_url_952_498 = parcel.readString(),
                indexPosition = parcel.readInt(),
                view_type = parcel.readString(),
                actionType = parcel.readString()!!,
                displayData = parcel.readBundle()!!
            )
        }

        /**
         * Used by the framework to allocate typed arrays when unparcelling collections of Image.
         */
        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the contract for createFromParcel. A new field must be written and
     * read at the same position in both methods, or every later value shifts into the wrong
     * property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(alt_text)
        parcel.writeString(caption)
        parcel.writeString(credit)
        parcel.writeString(filename)
        parcel.writeString(filesize)
        parcel.writeString(cover_json)
        parcel.writeString(thumbnail_url)
        parcel.writeString(thumbnail_url_16_9)
        parcel.writeString(thumbnail_url_1_1)
        parcel.writeString(thumbnail_url_2_3)
        parcel.writeString(thumbnail_url_10_4)
        parcel.writeString(thumbnail_url_10_3)
        parcel.writeString(thumbnail_url_7_10)
        parcel.writeString(thumbnail_url_952_498)
        parcel.writeInt(indexPosition)
        parcel.writeString(view_type)
        parcel.writeString(actionType)
        parcel.writeBundle(displayData)
    }
}
