/*
 * Wraps one popular item that holds a Video or an Article, along with list display state, and
 * converts it to a PopularEntity or to and from an Android Parcel. getRecord picks the nested
 * record to show, and the article wins when both are set. Each nested object is written behind a
 * 0/1 presence flag, so createFromParcel can tell an absent value from a present one. Equality
 * here covers every constructor field, list position and display data included.
 */
package com.torderex.sharedcode.data.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.torderex.sharedcode.data.database.entities.popular.PopularEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider
import kotlinx.parcelize.parcelableCreator

data class Popular(
        override var id: String? = null,
        var type: String? = null,
        var video: Video? = null,
        var article: Article? = null,
        override var indexPosition: Int = 0,
        override var view_type: String? = null,
        override var actionType: String = "none",
        override var displayData: Bundle = Bundle()): BaseViceModel(), Parcelable {

    override val modelClass: Class<Popular>
        get() = Popular::class.java

    override val modelType: Int
        get() = ModelTypeProvider.POPULAR

    /**
     * Returns the article when both are set, the video only when there is no article, and null
     * when neither is present.
     */
    fun getRecord(): BaseViceModel? {
        if(this.article != null){
            return this.article
        }else if(this.video != null){
            return this.video
        }
        return null
    }

    /**
     * Requires a non-null id, since the !! throws NullPointerException otherwise. The nested video
     * and article are converted through their own toEntity and stay null when absent.
     */
    fun toEntity(): PopularEntity {
        val popularEntity = PopularEntity(
                type,
                "",
                "",
                video?.toEntity(),
                article?.toEntity())
        popularEntity.id = this.id!!
        return popularEntity
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)

        // The flag tells createFromParcel whether a nested Video follows. 0 means it is absent and
        // nothing more is written for it, while 1 is followed by the Video's own fields inline.
        if(video == null ){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            video!!.writeToParcel(parcel, flags)
        }

        if(article == null ){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            article!!.writeToParcel(parcel, flags)
        }

        parcel.writeInt(indexPosition)
        parcel.writeString(view_type)
        parcel.writeString(actionType)
        parcel.writeBundle(displayData)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Popular> {
        override fun createFromParcel(parcel: Parcel): Popular {
            // Each readInt consumes the presence flag written before a nested object and decides
            // whether to decode it. The reads must therefore stay in writeToParcel's order.
            return Popular(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Video.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<Article>().createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readBundle()!!
            )
        }

        override fun newArray(size: Int): Array<Popular?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Compares all eight constructor fields. displayData uses Bundle's equals, which Android does
     * not base on content, so two items with separate but matching bundles are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Popular) return false
        if (id != other.id) return false
        if (type != other.type) return false
        if (video != other.video) return false
        if (article != other.article) return false
        if(indexPosition != other.indexPosition) return false
        if(view_type != other.view_type) return false
        if(actionType != other.actionType) return false
        if(displayData != other.displayData) return false
        return true
    }

    /**
     * Mixes the same eight fields as equals, multiplying by 31 between them. Null fields add 0,
     * while indexPosition adds its raw value.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (video?.hashCode() ?: 0)
        result = 31 * result + (article?.hashCode() ?: 0)
        result = 31 * result + indexPosition
        result = 31 * result + (view_type?.hashCode() ?: 0)
        result = 31 * result + actionType.hashCode()
        result = 31 * result + displayData.hashCode()
        return result
    }

    /**
     * The nested video and article print through their own toString.
     */
    override fun toString(): String {
        return "Popular(id=$id, type=$type, video=$video, article=$article, indexPosition=$indexPosition, view_type=$view_type, actionType=$actionType, displayData=$displayData)"
    }

}
