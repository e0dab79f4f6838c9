/*
 * Wraps one entry of a collection together with whichever nested content record it points at. It
 * moves that entry between three forms: the in-memory model, a database entity via toEntity, and
 * an Android Parcel via writeToParcel and CREATOR. getRecord and getThumbnalUrl let callers read
 * the linked record and the best thumbnail without checking each nullable field themselves. The
 * parcel writer and the CREATOR reader share one fixed field order, with an int flag before each
 * nested record, so a field added to one must be added at the same spot in the other.
 */
package com.torderex.sharedcode.data.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.torderex.sharedcode.data.database.entities.collectionitem.CollectionItemEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider
import kotlinx.parcelize.parcelableCreator

/**
 * Every field is mutable; the ints default to 0, actionType to "none" and displayData to an empty
 * Bundle, while the rest default to null.
 */
data class CollectionItem(override var id: String? = null, var position: Int = 0, var display_title: String? = null,
                      var label: String? = null, var button_text: String? = null, var child_selected_item_index: Int = 0,
                      var thumbnail_url: String? = null, var thumbnail_url_2_3: String? = null, var thumbnail_url_16_9: String? = null,
                      var thumbnail_url_10_4: String? = null, var thumbnail_url_10_3: String? = null, var thumbnail_url_7_10: String? = null,
                      var thumbnail_url_1_1: String? = null, var article: Article? = null, var video: Video? = null, var episode: Episode? = null,
                      var show: Show? = null, var topic: Topic? = null, var collection_id: String? = null, var collection: Collection? = null,
                      override var indexPosition: Int = 0, override var view_type: String? = null,
                      override var actionType: String = "none",
                      override var displayData: Bundle = Bundle()) : BaseViceModel(), Parcelable {


    /**
     * Returns the first non-null nested record in the fixed order article, video, episode, show,
     * topic, collection, so if both video and show are set the video wins; returns null when none
     * is set.
     */
    fun getRecord(): BaseViceModel? {
        if (article != null) {
            return article
        } else if (video != null) {
            return video
        } else if (episode != null) {
            return episode
        } else if (show != null) {
            return show
        } else if (topic != null) {
            return topic
        } else if (collection != null) {
            return collection
        }
        return null
    }

    /**
     * Compares id, position, child_selected_item_index, the six nested records and all seven
     * thumbnail URLs. display_title, label, button_text, collection_id, indexPosition, view_type,
     * actionType and displayData do not affect the result, so two items differing only in label
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other != null && other is CollectionItem && id == other.id && position == other.position &&
                article == other.article && video == other.video && show == other.show && topic == other.topic &&
                episode == other.episode && collection == other.collection && thumbnail_url == other.thumbnail_url &&
                thumbnail_url_7_10 == other.thumbnail_url_7_10 && thumbnail_url_2_3 == other.thumbnail_url_2_3 &&
                thumbnail_url_1_1 == other.thumbnail_url_1_1 && thumbnail_url_10_3 == other.thumbnail_url_10_3 &&
                thumbnail_url_10_4 == other.thumbnail_url_10_4 && thumbnail_url_16_9 == other.thumbnail_url_16_9 &&
                child_selected_item_index == other.child_selected_item_index) {
            return true
        }
        return false
    }

    /**
     * Hashes the same fields that equals compares by putting them in a List and taking the list's
     * element-wise hash; keeping both field sets in step keeps equal items hashing alike.
     */
    override fun hashCode(): Int {
        return listOf(id, position, article, video, show, topic, episode, collection, thumbnail_url,
                thumbnail_url_7_10, thumbnail_url_2_3, thumbnail_url_1_1, thumbnail_url_10_3,
                thumbnail_url_10_4, thumbnail_url_16_9, child_selected_item_index).hashCode()
    }

    /**
     * Picks the URL for the requested crop, falling back to thumbnail_url when that crop's URL is
     * null or empty; for example THUMBNAIL_16_9 with thumbnail_url_16_9 = "" returns
     * thumbnail_url. THUMBNAIL_DEFAULT returns thumbnail_url directly, which may itself be null.
     */
    fun getThumbnalUrl(crop: BaseViceModel.ThumbnalCrop): String? {
        when (crop) {
            BaseViceModel.ThumbnalCrop.THUMBNAIL_DEFAULT -> return thumbnail_url
            BaseViceModel.ThumbnalCrop.THUMBNAIL_2_3 -> return if (thumbnail_url_2_3 != null && thumbnail_url_2_3!!.isNotEmpty()) thumbnail_url_2_3 else thumbnail_url
            BaseViceModel.ThumbnalCrop.THUMBNAIL_10_3 -> return if (thumbnail_url_10_3 != null && thumbnail_url_10_3!!.isNotEmpty()) thumbnail_url_10_3 else thumbnail_url
            BaseViceModel.ThumbnalCrop.THUMBNAIL_10_4 -> return if (thumbnail_url_10_4 != null && thumbnail_url_10_4!!.isNotEmpty()) thumbnail_url_10_4 else thumbnail_url
            BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9 -> return if (thumbnail_url_16_9 != null && thumbnail_url_16_9!!.isNotEmpty()) thumbnail_url_16_9 else thumbnail_url
            BaseViceModel.ThumbnalCrop.THUMBNAIL_1_1 -> return if (thumbnail_url_1_1 != null && thumbnail_url_1_1!!.isNotEmpty()) thumbnail_url_1_1 else thumbnail_url
            BaseViceModel.ThumbnalCrop.THUMBNAIL_7_10 -> return if (thumbnail_url_7_10 != null && thumbnail_url_7_10!!.isNotEmpty()) thumbnail_url_7_10 else thumbnail_url
        }
        return thumbnail_url
    }

    /**
     * Nested models are linked by their ids and converted only when present.
     */
    fun toEntity(): CollectionItemEntity {
        // Fills both the *_id arguments and the converted nested entities from the same records,
        // so a null record gives null for both; indexPosition, view_type, actionType and
        // displayData are not passed to the entity.
        val item = CollectionItemEntity(position, display_title, label, button_text,
                child_selected_item_index, thumbnail_url, thumbnail_url_2_3,
                thumbnail_url_16_9, thumbnail_url_10_4, thumbnail_url_10_3, thumbnail_url_7_10,
                thumbnail_url_1_1, collection_id, video_id = video?.id, article_id = article?.id,
                episode_id = episode?.id, topic_id = topic?.id, show_id = show?.id,
                collection = collection?.toEntity(), article = article?.toEntity(),
                video = video?.toEntity(), episode = episode?.toEntity(),
                show = show?.toEntity(), topic = topic?.toEntity())
        // Requires id to be set: a null id throws NullPointerException here, after the nested
        // entities have already been built.
        item.id = id!!
        return item
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in the exact order createFromParcel reads them. The thumbnail order here is
     * 2_3, 16_9, 10_4, 10_3, 7_10, 1_1, which matches the constructor's parameter order rather
     * than the order used in equals.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(position)
        dest.writeString(display_title)
        dest.writeString(label)
        dest.writeString(button_text)
        dest.writeInt(child_selected_item_index)
        dest.writeString(thumbnail_url)
        dest.writeString(thumbnail_url_2_3)
        dest.writeString(thumbnail_url_16_9)
        dest.writeString(thumbnail_url_10_4)
        dest.writeString(thumbnail_url_10_3)
        dest.writeString(thumbnail_url_7_10)
        dest.writeString(thumbnail_url_1_1)
        // Each nested record is preceded by 1 when present and 0 when null, and the reader checks
        // that flag before calling the record's creator.
        if (article == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            article!!.writeToParcel(dest, flags)
        }
        if (video == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            video!!.writeToParcel(dest, flags)
        }
        if (episode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            episode!!.writeToParcel(dest, flags)
        }
        if (show == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            show!!.writeToParcel(dest, flags)
        }
        if (topic == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            topic!!.writeToParcel(dest, flags)
        }
        // collection_id sits between topic and collection, mirroring its place among the
        // constructor arguments.
        dest.writeString(collection_id)
        if (collection == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            collection!!.writeToParcel(dest, flags)
        }
        // The BaseViceModel fields go last; actionType is non-null by type, which the reader
        // relies on with its non-null assertion.
        dest.writeInt(indexPosition)
        dest.writeString(view_type)
        dest.writeString(actionType)
        dest.writeBundle(displayData)
    }

    /**
     * Identifies this model kind with the ModelTypeProvider.COLLECTION_ITEM constant.
     */
    override val modelType: Int
        get() = ModelTypeProvider.COLLECTION_ITEM

    override val modelClass: Class<*>
        get() = CollectionItem::class.java

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionItem> = object : Parcelable.Creator<CollectionItem> {
            override fun createFromParcel(`in`: Parcel): CollectionItem {
                // Reads positionally into the constructor, so the read sequence must match
                // writeToParcel exactly; each nested record is read only when its preceding flag
                // is non-zero. Article and Collection are rebuilt through parcelableCreator, the
                // others through their own CREATOR fields, and a null bundle makes readBundle()!!
                // throw.
                return CollectionItem(`in`.readString(), `in`.readInt(), `in`.readString(),
                        `in`.readString(), `in`.readString(), `in`.readInt(),
                        `in`.readString(), `in`.readString(), `in`.readString(),
                        `in`.readString(), `in`.readString(), `in`.readString(),
                        `in`.readString(), if (`in`.readInt() == 0) null else parcelableCreator<Article>().createFromParcel(`in`),
                        if (`in`.readInt() == 0) null else Video.CREATOR.createFromParcel(`in`),
                        if (`in`.readInt() == 0) null else Episode.CREATOR.createFromParcel(`in`),
                        if (`in`.readInt() == 0) null else Show.CREATOR.createFromParcel(`in`),
                        if (`in`.readInt() == 0) null else Topic.CREATOR.createFromParcel(`in`),
                        `in`.readString(), if (`in`.readInt() == 0) null else parcelableCreator<Collection>().createFromParcel(`in`),
                        `in`.readInt(), `in`.readString(), `in`.readString()!!, `in`.readBundle()!!)
            }

            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // requires.
            override fun newArray(size: Int): Array<CollectionItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
