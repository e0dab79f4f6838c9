/*
 * Holds a trending entry that carries a video or an article, and can be sent between Android
 * components as a Parcel. writeToParcel puts an int presence flag before each nullable nested
 * model, and the secondary constructor reads those flags at the same points. The two methods must
 * therefore change together. CREATOR sends unparceling through that constructor, and equals
 * compares every constructor field, including position and display data.
 */
package com.torderex.sharedcode.data.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Model representing a trending item, holding either a video or an article
 */
data class Trending (
    override var id: String? = null,
    var type: String? = null,
    @SerializedName("data")
    var video: Video? = null,
    @SerializedName("data")
    var article: Article? = null,
    override var indexPosition: Int = 0,
    override var view_type: String? = null,
    override var actionType: String = "none",
    override var displayData: Bundle = Bundle()
): BaseViceModel(), Parcelable {
    /**
     * For each nested model, a flag of 0 means null; any other value means that the model's own
     * parcel data follows. Skipping a flag read would misalign every field after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),

        parcel.readString(),

        if (parcel.readInt() == 0) {
            null
        } else {
            Video.CREATOR.createFromParcel(parcel)
        },

        if (parcel.readInt() == 0) {
            null
        } else {
            // Article is rebuilt through the parcelize creator while Video uses its CREATOR;
            // either way, the bytes must be exactly what that model's writeToParcel wrote at the
            // matching point.
            parcelableCreator<Article>().createFromParcel(parcel)
        },

        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readBundle()!!
    ) {
    }

    override val modelClass: Class<*>
        get() = Trending::class.java

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Trending) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (video != other.video) return false
        if (article != other.article) return false

        if (indexPosition != other.indexPosition) return false
        if (view_type != other.view_type) return false
        if (actionType != other.actionType) return false
        if (displayData != other.displayData) return false

        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)

        dest.writeString(type)

        // Writes 0 when video is absent, or 1 followed by the video's fields; the constructor
        // tests for 0 at this same position.
        if (video == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            video!!.writeToParcel(dest, flags)
        }

        if (article == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            article!!.writeToParcel(dest, flags)
        }

        // Written after both nested models because the constructor reads these plain fields last,
        // in this same order.
        dest.writeInt(indexPosition)
        dest.writeString(view_type)
        dest.writeString(actionType)
        dest.writeBundle(displayData)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Trending> = object : Parcelable.Creator<Trending> {
            override fun createFromParcel(parcel: Parcel): Trending {
                return Trending(parcel)
            }

            override fun newArray(size: Int): Array<Trending?> {
                return arrayOfNulls(size)
            }
        }
    }
}
