/*
 * ShowStateEvent carries one event's identifiers, start and end times, text, call-to-action
 * fields, two lede images, a video and some display state. equals and hashCode cover the same
 * fifteen content fields and leave out eventState, indexPosition, view_type, actionType and
 * displayData. toEntity maps the content to a ShowStateEventEntity, and writeToParcel pairs with
 * CREATOR to move the full object through a Parcel.
 */
package com.torderex.sharedcode.data.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.torderex.sharedcode.data.database.entities.showstateevent.ShowStateEventEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider
import com.torderex.sharedcode.utils.LiveStateManager
import com.torderex.sharedcode.utils.ViewHelper

/**
 * Because equals and hashCode are overridden in the body, Kotlin drops the generated versions, but
 * copy, toString and componentN still use every constructor parameter.
 */
data class ShowStateEvent(
    override var id: String? = null,
    @Expose var event_id: String? = null,
    @Expose var locale_id: String? = null,
    @Expose var site_id: String? = null,
    @Expose var start_time: Long = 0,
    @Expose var end_time: Long = 0,
    @Expose var event_type: String? = null,
    @Expose var title: String? = null,
    @Expose var dek: String? = null,
    @Expose var promotional_text: String? = null,
    @Expose var cta_text: String? = null,
    @Expose var cta_url: String? = null,
    @Expose var home_app_lede: Image? = null,
    @Expose var show_web_lede: Image? = null,
    @Expose var video: Video? = null,
    @Expose var eventState: Int = LiveStateManager.STATE_GENERIC,
    override var indexPosition: Int = 0,
    override var view_type: String? = null,
    override var actionType: String = "none",
    override var displayData: Bundle = Bundle()
) : BaseViceModel(), Parcelable {

    override val modelClass: Class<*>
        get() = ShowStateEvent::class.java

    override fun equals(other: Any?): Boolean {
        // The type check also rejects null, so a null argument returns false.
        if (other == null || other !is ShowStateEvent) {
            return false
        }
        // Fields go in as this/other pairs, one pair per compared field. Any field added here must
        // also go into hashCode so that equal objects keep equal hashes.
        return ViewHelper.compareModelArgs(
            id,
            other.id,
            event_id,
            other.event_id,
            locale_id,
            other.locale_id,
            site_id,
            other.site_id,
            start_time,
            other.start_time,
            end_time,
            other.end_time,
            event_type,
            other.event_type,
            video,
            other.video,
            title,
            other.title,
            dek,
            other.dek,
            promotional_text,
            other.promotional_text,
            cta_text,
            other.cta_text,
            cta_url,
            other.cta_url,
            home_app_lede,
            other.home_app_lede,
            show_web_lede,
            other.show_web_lede
        )
    }

    override fun hashCode(): Int {
        // List.hashCode folds each element's hash in order, with null counting as 0, so the result
        // depends on the same fields equals compares.
        return listOf(
            id,
            event_id,
            locale_id,
            site_id,
            start_time,
            end_time,
            event_type,
            video,
            title,
            dek,
            promotional_text,
            cta_text,
            cta_url,
            home_app_lede,
            show_web_lede
        ).hashCode()
    }

    override val modelType: Int
        get() = ModelTypeProvider.SHOW_STATE_EVENT

    fun toEntity(): ShowStateEventEntity {
        // The arguments are positional and must follow ShowStateEventEntity's constructor order.
        // Null lede images and a null video stay null through the safe calls.
        val newEntity = ShowStateEventEntity(
            event_id,
            locale_id,
            site_id,
            start_time,
            end_time,
            event_type,
            title,
            dek,
            promotional_text,
            cta_text,
            cta_url,
            home_app_lede?.toLocalImage(),
            show_web_lede?.toLocalImage(),
            "",
            video?.toEntity()
        )
        // id is not a constructor argument, so it is set afterwards. The !! throws if id is null,
        // so only call toEntity on an event that has an id.
        newEntity.id = id!!
        return newEntity
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(event_id)
        parcel.writeString(locale_id)
        parcel.writeString(site_id)
        parcel.writeLong(start_time)
        parcel.writeLong(end_time)
        parcel.writeString(event_type)
        parcel.writeString(title)
        parcel.writeString(dek)
        parcel.writeString(promotional_text)
        parcel.writeString(cta_text)
        parcel.writeString(cta_url)
        // Nullable parcelables are preceded by a presence flag
        if (home_app_lede == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because a mutable property cannot be smart-cast after the null
            // check.
            home_app_lede!!.writeToParcel(parcel, flags)
        }
        if (show_web_lede == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            show_web_lede!!.writeToParcel(parcel, flags)
        }
        if (video == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            video!!.writeToParcel(parcel, flags)
        }
        // These scalar fields come after the three optional objects, and createFromParcel must
        // read them in exactly this order.
        parcel.writeInt(eventState)
        parcel.writeInt(indexPosition)
        parcel.writeString(view_type)
        parcel.writeString(actionType)
        // Because displayData is non-null, the bundle read back is non-null, which the reader's !!
        // relies on.
        parcel.writeBundle(displayData)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShowStateEvent> {
            override fun createFromParcel(parcel: Parcel): ShowStateEvent {
                // Reads mirror writeToParcel one to one. Each readInt before an image or the video
                // is the presence flag, so a 0 skips the object and yields null. The video check
                // tests != 0, which gives the same result as the image checks.
                return ShowStateEvent(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0) Video.CREATOR.createFromParcel(parcel) else null,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readBundle()!!
                )
            }

            // Returns an empty array of the requested size for the platform to fill.
            override fun newArray(size: Int): Array<ShowStateEvent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
