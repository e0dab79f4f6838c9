/*
 * Models an entry that optionally wraps a single article, with its list position and display
 * metadata, and can become a database entity or travel through a Parcel. toEntity builds the
 * storage form from the article's id and entity. writeToParcel and the CREATOR companion share a
 * fixed field order that must stay in step whenever fields change.
 */
package com.torderex.sharedcode.data.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.torderex.sharedcode.data.database.entities.mustread.MustReadEntity
import kotlinx.parcelize.parcelableCreator

data class MustRead(
        override var id: String? = null,
        var type: String? = null,//what type of record this is
        var article: Article? = null,
        override var indexPosition: Int = 0,
        override var view_type: String? = null,
        override var actionType: String = "none",
        override var displayData: Bundle = Bundle()
) : BaseViceModel(), Parcelable {

    override val modelClass: Class<*>
        get() = MustRead::class.java

    fun toEntity(): MustReadEntity {
        val entity = MustReadEntity(
                type = type,
                article_id = article?.id,
                article = article?.toEntity()
        )
        // Throws NullPointerException when id is null, so the entry must already carry an id
        // before it is stored.
        entity.id = id!!
        return entity
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        val article = this.article
        // The 0/1 marker tells createFromParcel whether an Article follows, and reading without it
        // would shift every later field.
        if (article == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            article.writeToParcel(parcel, flags)
        }
        parcel.writeInt(indexPosition)
        parcel.writeString(view_type)
        parcel.writeString(actionType)
        parcel.writeBundle(displayData)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MustRead> {
        override fun createFromParcel(parcel: Parcel): MustRead {
            // actionType and displayData are read with !! because writeToParcel always writes them
            // from non-null properties.
            return MustRead(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<Article>().createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readBundle()!!
            )
        }

        override fun newArray(size: Int): Array<MustRead?> {
            return arrayOfNulls(size)
        }
    }

}
