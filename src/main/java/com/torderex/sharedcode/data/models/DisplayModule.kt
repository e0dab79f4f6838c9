/*
 * Models one display module: scalar fields beside nullable nested content records, with getRecord
 * choosing the first present record by a fixed priority. A module can become a DisplayModuleEntity
 * for the database, or be flattened into a Parcel and rebuilt through CREATOR. Those two parcel
 * paths must write and read fields in exactly the same order. Equality and hashing use a narrower
 * field set than toString, so title, subtitle, dek, topic and the position and view settings do
 * not decide whether two modules match.
 */
package com.torderex.sharedcode.data.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.webkit.WebView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.torderex.sharedcode.data.database.entities.displaymodule.DisplayModuleEntity
import tv.teads.sdk.android.InReadAdView
import kotlinx.parcelize.parcelableCreator

/**
 * Every constructor parameter must keep its place because createFromParcel passes parcel values
 * positionally; adding or moving a parameter means changing writeToParcel and the creator in step.
 */
data class DisplayModule(
    override var id: String? = null,
    var slug: String? = null,
    var module_type: String? = null,
    var position: Int = 0,
    var title: String? = null,
    var subtitle: String? = null,
    var dek: String? = null,
    var article: Article? = null,
    var video: Video? = null,
    var episode: Episode? = null,
    var show: Show? = null,
    var collection: Collection? = null,
    var homepage_carousel_item: HomepageCarouselItem? = null,
    var topic: Topic? = null,
    var for_you: ForYou? = null,
    var latest: Latest? = null,
    var popular: Popular? = null,
    var created_at: Long? = null,
    var updated_at: Long? = null,
    var component: Component? = null,
    override var indexPosition: Int = 0,
    override var view_type: String? = null,
    override var actionType: String = "none",
    override var displayData: Bundle = Bundle()
) : BaseViceModel(), Parcelable {
    /**
     * These views are not parceled and are left out of equals, hashCode and toString. A copy
     * rebuilt from a Parcel always has them as null. Transient, so Gson reading a module from the
     * API leaves them out (it can't map a view class).
     */
    @Transient var adView: AdManagerAdView? = null
    @Transient var teadsAdView: InReadAdView? = null
    @Transient var webView: WebView? = null

    /**
     * Returns DisplayModule's own class to satisfy the abstract modelClass of BaseViceModel.
     */
    override val modelClass: Class<*>
        get() = DisplayModule::class.java

    /**
     * %S upper-cases its argument in the default format locale. Title "News" with subtitle "Today"
     * gives "NEWS \nTODAY", with a space before the line break, and title alone gives "NEWS". A
     * subtitle without a title yields the empty string.
     */
    val header: String
        get() {
            var header = ""
            if (title != null) {
                header = if (subtitle != null) {
                    java.lang.String.format("%S \n%S", title, subtitle)
                } else {
                    java.lang.String.format("%S", title)
                }
            }
            return header
        }

    /**
     * Compares id, slug, module_type, position, every nested record except homepage_carousel_item
     * and topic, the timestamps and component. Title, subtitle, dek, indexPosition, view_type,
     * actionType and displayData are ignored, so modules differing only there are equal; hashCode
     * mixes exactly this set and must change with it.
     */
    override fun equals(other: Any?): Boolean {
        return other is DisplayModule &&
                id == other.id &&
                slug == other.slug &&
                module_type == other.module_type &&
                position == other.position &&
                article == other.article &&
                video == other.video &&
                episode == other.episode &&
                show == other.show &&
                collection == other.collection &&
                for_you == other.for_you &&
                latest == other.latest &&
                popular == other.popular &&
                created_at == other.created_at &&
                updated_at == other.updated_at &&
                component == other.component
    }

    /**
     * Checks article, video, episode, show, collection, homepage_carousel_item, for_you, latest,
     * popular, then component, and returns the first non-null one. A module holding both a video
     * and a show yields the video. topic is never returned, and null comes back when none of these
     * are set.
     */
    fun getRecord(): BaseViceModel? {
        return if (article != null) article
        else if (video != null) video
        else if (episode != null) episode
        else if (show != null) show
        else if (collection != null) collection
        else if (homepage_carousel_item != null) homepage_carousel_item
        else if (for_you != null) for_you
        else if (latest != null) latest
        else if (popular != null) popular
        else if (component != null) component
        else null
    }

    /**
     * Carries slug through updated_at plus the article, video, episode, show, collection,
     * homepage_carousel_item and topic records, each converted by its own toEntity; the seven
     * string slots between them receive empty strings.
     */
    fun toEntity(): DisplayModuleEntity {
        return DisplayModuleEntity(
            slug,
            module_type,
            position,
            title,
            subtitle,
            dek,
            created_at,
            updated_at,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            article?.toEntity(),
            video?.toEntity(),
            episode?.toEntity(),
            show?.toEntity(),
            collection?.toEntity(),
            homepage_carousel_item?.toEntity(),
            topic?.toEntity()
        ).apply {
            // Throws NullPointerException when id is null, so only modules that already have an id
            // can be converted.
            this.id = this@DisplayModule.id!!
        }
    }

    /**
     * Zero declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nested records are written in place through their own writeToParcel rather than
        // writeParcelable. No class name is stored, so the reader must call each concrete type's
        // creator at the same position.
        with(parcel) {
            writeString(id)
            writeString(slug)
            writeString(module_type)
            writeInt(position)
            writeString(title)
            writeString(subtitle)
            writeString(dek)

            // A present article writes 1 followed by the article's own fields; a missing one
            // writes only 0, which tells the reader to skip that creator.
            if (article == null) writeInt(0) else {
                writeInt(1)
                article!!.writeToParcel(this, flags)
            }

            if (video == null) writeInt(0) else {
                writeInt(1)
                video!!.writeToParcel(this, flags)
            }

            if (episode == null) writeInt(0) else {
                writeInt(1)
                episode!!.writeToParcel(this, flags)
            }

            if (show == null) writeInt(0) else {
                writeInt(1)
                show!!.writeToParcel(this, flags)
            }

            if (collection == null) writeInt(0) else {
                writeInt(1)
                collection!!.writeToParcel(this, flags)
            }

            if (homepage_carousel_item == null) {
                writeInt(0)
            } else {
                writeInt(1)
                homepage_carousel_item!!.writeToParcel(this, flags)
            }

            if (topic == null) {
                writeInt(0)
            } else {
                writeInt(1)
                topic!!.writeToParcel(this, flags)
            }

            if (for_you == null) writeInt(0) else {
                writeInt(1)
                for_you!!.writeToParcel(this, flags)
            }

            if (latest == null) writeInt(0) else {
                writeInt(1)
                latest!!.writeToParcel(this, flags)
            }

            if (popular == null) writeInt(0) else {
                writeInt(1)
                popular!!.writeToParcel(this, flags)
            }

            // The timestamps need the flag because writeLong cannot carry null. A created_at of
            // 1000 writes 1 then 1000.
            if (created_at == null) writeInt(0) else {
                writeInt(1)
                writeLong(created_at!!)
            }

            if (updated_at == null) writeInt(0) else {
                writeInt(1)
                writeLong(updated_at!!)
            }

            if (component == null) writeInt(0) else {
                writeInt(1)
                component!!.writeToParcel(this, flags)
            }

            // These four go last with no flags; writeString handles null strings itself, and
            // actionType and displayData are non-null by type.
            writeInt(indexPosition)
            writeString(view_type)
            writeString(actionType)
            writeBundle(displayData)
        }
    }


    /**
     * The fields equals compares are mixed in with the usual 31 multiplier. Int overflow simply
     * wraps around.
     */
    override fun hashCode(): Int {
        // Null fields contribute 0, so a module whose fields are all null or zero hashes to 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (slug?.hashCode() ?: 0)
        result = 31 * result + (module_type?.hashCode() ?: 0)
        result = 31 * result + position
        result = 31 * result + (article?.hashCode() ?: 0)
        result = 31 * result + (video?.hashCode() ?: 0)
        result = 31 * result + (episode?.hashCode() ?: 0)
        result = 31 * result + (show?.hashCode() ?: 0)
        result = 31 * result + (collection?.hashCode() ?: 0)
        result = 31 * result + (for_you?.hashCode() ?: 0)
        result = 31 * result + (latest?.hashCode() ?: 0)
        result = 31 * result + (popular?.hashCode() ?: 0)
        result = 31 * result + (created_at?.hashCode() ?: 0)
        result = 31 * result + (updated_at?.hashCode() ?: 0)
        result = 31 * result + (component?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every constructor property, including the fields equals ignores such as title, topic
     * and displayData.
     */
    override fun toString(): String {
        return "DisplayModule(id=$id, slug=$slug, module_type=$module_type, position=$position, title=$title, subtitle=$subtitle, dek=$dek, article=$article, video=$video, episode=$episode, show=$show, collection=$collection, homepage_carousel_item=$homepage_carousel_item, topic=$topic, for_you=$for_you, latest=$latest, popular=$popular, created_at=$created_at, updated_at=$updated_at, component=$component, indexPosition=$indexPosition, view_type=$view_type, actionType=$actionType, displayData=$displayData)"
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DisplayModule> {
            // Each readInt() before a nested record or timestamp consumes its presence flag, so
            // any read out of order shifts every later value. Article and Collection get their
            // creator by type through parcelize's parcelableCreator; the other records use their
            // CREATOR fields. The final readString()!! and readBundle()!! throw if actionType or
            // displayData come back null, which writeToParcel never writes.
            override fun createFromParcel(parcel: Parcel): DisplayModule {
                return with(parcel) {
                    DisplayModule(
                        readString(),
                        readString(),
                        readString(),
                        readInt(),
                        readString(),
                        readString(),
                        readString(),
                        /*Article*/ if (readInt() == 0) null else parcelableCreator<Article>().createFromParcel(
                            parcel
                        ),
                        /*Video*/ if (readInt() == 0) null else Video.CREATOR.createFromParcel(
                            parcel
                        ),
                        /*Episode*/ if (readInt() == 0) null else Episode.CREATOR.createFromParcel(
                            parcel
                        ),
                        /*Show*/ if (readInt() == 0) null else Show.CREATOR.createFromParcel(
                            parcel
                        ),
                        /*Collection*/ if (readInt() == 0) null else parcelableCreator<Collection>().createFromParcel(
                            parcel
                        ),
                        /*HomepageCarouselItem*/ if (readInt() == 0) null else HomepageCarouselItem.CREATOR.createFromParcel(
                            parcel
                        ),
                        /*Topic*/ if (readInt() == 0) null else Topic.CREATOR.createFromParcel(
                            parcel
                        ),
                        /*ForYou*/ if (readInt() == 0) null else ForYou.CREATOR.createFromParcel(
                            parcel
                        ),
                        /*Latest*/ if (readInt() == 0) null else Latest.CREATOR.createFromParcel(
                            parcel
                        ),
                        /*Popular*/ if (readInt() == 0) null else Popular.CREATOR.createFromParcel(
                            parcel
                        ),
                        /*created_at*/ if (readInt() == 0) null else readLong(),
                        /*updated_at*/ if (readInt() == 0) null else readLong(),
                        /*component*/ if (readInt() == 0) null else Component.CREATOR.createFromParcel(
                            parcel
                        ),
                        readInt(),
                        readString(),
                        readString()!!,
                        readBundle()!!
                    )
                }
            }
            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // requires for typed array reads.
            override fun newArray(size: Int): Array<DisplayModule?> {
                return arrayOfNulls(size)
            }
        }
    }
}
