/*
 * Holds a role that ties a Contributor to an Article or Video, and moves it between processes as a
 * Parcel and into storage as a ContributionEntity. writeToParcel emits fields in constructor order
 * and puts a 0/1 presence flag before each nested object. CREATOR reads them back in that exact
 * order and hands each nested object to its own creator, so the writer and the reader must change
 * together. Identity for equals and hashCode rests on id, role and contributor only.
 */
package com.torderex.sharedcode.data.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.torderex.sharedcode.data.database.entities.contribution.ContributionEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

class Contribution(
        override var id: String? = null,
        var role: String? = null,
        var contributor: Contributor? = null,
        var article_id: String? = null,
        var video_id: String? = null,
        var article: Article? = null,
        var video: Video? = null,
        override var indexPosition: Int = 0,
        override var view_type: String? = null,
        override var actionType: String = "none",
        override var displayData: Bundle = Bundle()) : BaseViceModel(), Parcelable {

    override val modelType: Int
        get() = ModelTypeProvider.CONTRIBUTION

    override val modelClass: Class<*>
        get() = Contribution::class.java

    override fun describeContents() = 0

    /**
     * Two contributions with the same id, role and contributor are equal even if their article,
     * video or display fields differ.
     */
    override fun equals(other: Any?): Boolean {
        return if (other != null && other is Contribution) {
            id == other.id && role == other.role && contributor == other.contributor
        } else false
    }

    /**
     * Combines exactly the fields that equals compares, using 0 for null, so equal instances hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + (contributor?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(role)
        // The flag tells the reader whether a Contributor body follows; when it reads 0 it
        // produces null and takes nothing more from the Parcel.
        if (contributor == null) {
            writeInt(0)
        } else {
            writeInt(1)
            contributor!!.writeToParcel(this, flags)
        }
        writeString(article_id)
        writeString(video_id)
        if (article == null) {
            writeInt(0)
        } else {
            writeInt(1)
            article!!.writeToParcel(this, flags)
        }
        if (video == null) {
            writeInt(0)
        } else {
            writeInt(1)
            video!!.writeToParcel(this, flags)
        }
        writeInt(indexPosition)
        writeString(view_type)
        writeString(actionType)
        // actionType and displayData are read back with !!, so they must be written non-null,
        // which their non-null property types ensure.
        writeBundle(displayData)
    }

    fun toEntity(): ContributionEntity {
        val contribution = ContributionEntity(role, "","","",contributor?.toEntity(),article?.toEntity(),video?.toEntity())
        // id must be set before conversion; a null id throws here.
        contribution.id = this.id!!
        return contribution
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Contribution> = object : Parcelable.Creator<Contribution> {
            // Kotlin evaluates the arguments left to right, so the reads happen in the same order
            // that writeToParcel wrote the fields.
            override fun createFromParcel(source: Parcel): Contribution = Contribution(source.readString(),
                    source.readString(),
                    source.readInt().takeIf { it != 0 }?.let { Contributor.CREATOR.createFromParcel(source) },
                    source.readString(),
                    source.readString(),
                    source.readInt().takeIf { it != 0 }?.let { parcelableCreator<Article>().createFromParcel(source) },
                    source.readInt().takeIf { it != 0 }?.let { Video.CREATOR.createFromParcel(source) },
                    source.readInt(),
                    source.readString(),
                    source.readString()!!,
                    source.readBundle()!!)

            override fun newArray(size: Int): Array<Contribution?> = arrayOfNulls(size)
        }
    }
}
