/*
 * Holds one related entry that carries a video, an article, both or neither, alongside the shared
 * display fields from BaseViceModel. It is sent through a Parcel by hand: writeToParcel writes the
 * fields in a fixed order, and CREATOR reads them back in that same order. An int flag before each
 * nested model tells the reader whether a payload follows. toEntity converts the model for
 * storage, and getRecord returns whichever nested model is present.
 */
package com.torderex.sharedcode.data.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.torderex.sharedcode.data.database.entities.related.RelatedEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider
import kotlinx.parcelize.parcelableCreator

data class Related(
    override var id: String? = null,
    var type: String? = null,
    var video: Video? = null,
    var article: Article? = null,
    override var indexPosition: Int = 0,
    override var view_type: String? = null,
    override var actionType: String = "none",
    override var displayData: Bundle = Bundle()) : BaseViceModel(), Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Related> = object : Parcelable.Creator<Related> {
            // Reads must follow writeToParcel's order exactly. A flag of 0 means the model was
            // absent, so nothing is read for it and the field becomes null.
            override fun createFromParcel(source: Parcel): Related = Related(
                source.readString(),
                source.readString(),
                source.readInt().let { if (it!=0) Video.CREATOR.createFromParcel(source) else null },
                source.readInt().let { if (it!=0) parcelableCreator<Article>().createFromParcel(source) else null },
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readBundle())
            override fun newArray(size: Int): Array<Related?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override val modelType: Int
        get() = ModelTypeProvider.RELATED

    override val modelClass: Class<*>
        get() = this::class.java

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        // The flag goes first so the reader knows whether to call the nested creator. For example,
        // a null video writes only 0, while a set video writes 1 followed by its fields.
        if(video==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            video?.writeToParcel(parcel,flags)
        }

        if(article==null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            article?.writeToParcel(parcel,flags)
        }

        parcel.writeInt(indexPosition)
        parcel.writeString(view_type)
        parcel.writeString(actionType)
        parcel.writeBundle(displayData)
    }

    /**
     * The two empty strings are fixed placeholders. The id!! throws if id is null, so only call
     * this on models that have an id.
     */
    fun toEntity(): RelatedEntity {
        val newRelated =  RelatedEntity(type, "", "", video?.toEntity(),
            article?.toEntity())
        newRelated.id = id!!
        return newRelated
    }

    /**
     * When both are set, the article wins and the video is never returned. The result is null only
     * when both are null.
     */
    fun getRecord(): BaseViceModel? {
        return if (article != null) article else video
    }
}
