/*
 * Holds one content collection: ids, dates, text fields, thumbnail URLs at several aspect-ratio
 * crops and its CollectionItem children, along with the view fields that BaseViceModel declares.
 * Equality, hashing and the string form are written by hand instead of being generated.
 * getThumbnalUrl picks the crop-specific thumbnail for a requested ThumbnalCrop. toEntity turns
 * the model and its items into a CollectionEntity and needs id to be set before it is called.
 */
package com.torderex.sharedcode.data.models

import android.os.Bundle
import android.os.Parcelable
import com.torderex.sharedcode.data.database.entities.collection.CollectionEntity
import com.torderex.sharedcode.data.database.toCollectionItemsEntity
import com.torderex.sharedcode.data.models.BaseViceModel.ThumbnalCrop
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the primary constructor, so every property listed
 * there, displayData included, goes into the parcel.
 */
@Parcelize
data class Collection(
    override var id: String? = null,
    var title: String? = null,
    var original_id: String? = null,
    var slug: String? = null,
    var publish_date: String? = null,
    var schedule_end_date: String? = null,
    var url: String? = null,
    var dek: String? = null,
    var summary: String? = null,
    var thumbnail_url: String? = null,
    var thumbnail_url_2_3: String? = null,
    var thumbnail_url_16_9: String? = null,
    var thumbnail_url_10_4: String? = null,
    var thumbnail_url_10_3: String? = null,
    var thumbnail_url_7_10: String? = null,
    var thumbnail_url_1_1: String? = null,
    var collection_items: List<CollectionItem>? = mutableListOf(),
    override var indexPosition: Int = 0,
    override var view_type: String? = null,
    override var actionType: String = "none",
    override var displayData: Bundle = Bundle()
) : BaseViceModel(), Parcelable {

    /**
     * Hands BaseViceModel the runtime class of this concrete model.
     */
    override val modelClass: Class<*>
        get() = Collection::class.java

    /**
     * Only the 16 content strings and collection_items count toward equality, so two instances
     * that differ only in indexPosition, view_type, actionType or displayData are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is Collection) {
            return false
        }
        return id == other.id &&
                title == other.title &&
                slug == other.slug &&
                publish_date == other.publish_date &&
                url == other.url &&
                collection_items == other.collection_items &&
                original_id == other.original_id &&
                dek == other.dek &&
                schedule_end_date == other.schedule_end_date &&
                thumbnail_url == other.thumbnail_url &&
                thumbnail_url_7_10 == other.thumbnail_url_7_10 &&
                thumbnail_url_2_3 == other.thumbnail_url_2_3 &&
                thumbnail_url_1_1 == other.thumbnail_url_1_1 &&
                thumbnail_url_10_3 == other.thumbnail_url_10_3 &&
                thumbnail_url_10_4 == other.thumbnail_url_10_4 &&
                thumbnail_url_16_9 == other.thumbnail_url_16_9 &&
                summary == other.summary
    }

    /**
     * Uses the same 17 fields as equals, which keeps equal objects on equal hashes. A null field
     * hashes to 0 through Kotlin's nullable hashCode, so an all-null instance with null
     * collection_items hashes to 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + original_id.hashCode()
        result = 31 * result + slug.hashCode()
        result = 31 * result + publish_date.hashCode()
        result = 31 * result + schedule_end_date.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + dek.hashCode()
        result = 31 * result + summary.hashCode()
        result = 31 * result + thumbnail_url.hashCode()
        result = 31 * result + thumbnail_url_2_3.hashCode()
        result = 31 * result + thumbnail_url_16_9.hashCode()
        result = 31 * result + thumbnail_url_10_4.hashCode()
        result = 31 * result + thumbnail_url_10_3.hashCode()
        result = 31 * result + thumbnail_url_7_10.hashCode()
        result = 31 * result + thumbnail_url_1_1.hashCode()
        result = 31 * result + collection_items.hashCode()
        return result
    }

    /**
     * Unlike equals and hashCode, this also prints the four view fields.
     */
    override fun toString(): String {
        return "Collection(id=$id, title=$title, original_id=$original_id, slug=$slug, publish_date=$publish_date, schedule_end_date=$schedule_end_date, url=$url, dek=$dek, summary=$summary, thumbnail_url=$thumbnail_url, thumbnail_url_2_3=$thumbnail_url_2_3, thumbnail_url_16_9=$thumbnail_url_16_9, thumbnail_url_10_4=$thumbnail_url_10_4, thumbnail_url_10_3=$thumbnail_url_10_3, thumbnail_url_7_10=$thumbnail_url_7_10, thumbnail_url_1_1=$thumbnail_url_1_1, collection_items=$collection_items, indexPosition=$indexPosition, view_type=$view_type, actionType=$actionType, displayData=$displayData)"
    }

    // Falls back to the default thumbnail when the requested crop is missing or empty
    fun getThumbnalUrl(crop: ThumbnalCrop): String? {
        // THUMBNAIL_DEFAULT and any crop not listed return thumbnail_url as it is, even when it is
        // null or empty. For example, THUMBNAIL_16_9 with thumbnail_url_16_9 = "" and
        // thumbnail_url = "a" returns "a".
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

    /**
     * Arguments are positional, so their order has to match the CollectionEntity constructor. id
     * is not a constructor argument and is set afterwards in apply, where id!! throws
     * NullPointerException if id is null. A null collection_items becomes an empty list.
     */
    fun toEntity(): CollectionEntity = CollectionEntity(
        title,
        original_id,
        slug,
        publish_date,
        schedule_end_date,
        url,
        dek,
        summary,
        thumbnail_url,
        thumbnail_url_2_3,
        thumbnail_url_16_9,
        thumbnail_url_10_4,
        thumbnail_url_10_3,
        thumbnail_url_7_10,
        thumbnail_url_1_1,
        collection_items?.toCollectionItemsEntity() ?: mutableListOf()
    ).apply { this.id = this@Collection.id!! }
}
