/*
 * Holds one video's metadata and its links to an episode, channel, topics and contributors. It
 * moves that data between three forms: the in-memory model, a database VideoEntity built by
 * toEntity, and an Android Parcel written by writeToParcel and read back by the CREATOR companion.
 * The parcel format is purely positional, so writeToParcel and createFromParcel must keep the same
 * field order and the same presence flags. Display helpers derive a clock-style duration, the kind
 * of video from video_type, and a thumbnail URL for a requested crop that falls back to the
 * default one. Equality and hashing are written by hand instead of being left to the data class.
 */
package com.torderex.sharedcode.data.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.torderex.sharedcode.data.database.toContributionsEntity
import com.torderex.sharedcode.data.database.toTopicsEntity
import com.torderex.sharedcode.data.database.entities.video.VideoEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

/**
 * Every constructor property is mutable and is either nullable or has a default, so a Video can be
 * built empty and filled in later. The id, indexPosition, view_type, actionType and displayData
 * properties override inherited members. The list properties default to empty ArrayLists.
 */
data class Video(
    override var id: String? = null,
    var vms_id: String? = null,
    var title: String? = null,
    var dek: String? = null,
    var locked: Boolean =false,
    var video_type: String? = null,
    var summary: String? = null,
    var rating: String? = null,
    var credit: String? = null,
    var url: String? = null,
    var thumbnail_url: String? = null,
    var thumbnail_url_16_9: String? = null,
    var thumbnail_url_10_4: String? = null,
    var thumbnail_url_1_1: String? = null,
    var publish_date: Long = 0L,
    var duration: Long = 0L,
    var episode_number: Int = 0,

    var episode: Episode? = null,
    var channel: Channel? = null,
    var primary_topic: Topic? = null,
    var section: Section? = null,
    var season: Season? = null,
    var _show: Show? = null,

    var topics: List<Topic?>? = ArrayList(),
    var genres: List<Topic?>? = ArrayList(),
    var system_tags: List<Topic?>? = ArrayList(),
    var contributions: List<Contribution?>? = ArrayList(),

    override var indexPosition: Int = 0,
    override var view_type: String? = null,
    override var actionType: String = "none",
    override var displayData: Bundle = Bundle()
): BaseViceModel(), Parcelable {

    fun getShow(): Show?{

        // Derives the show through episode.season rather than reading the _show property. It
        // therefore returns null whenever episode or its season is null, even if _show is set.
        return episode?.season?.show
    }

    // Formats the duration in seconds as m:ss, or h:m:ss from one hour on
    fun getFormattedDuration(): String {
        // For a duration of 3725, minutes is 62 and seconds is 5, padded to "05". Since 62 >= 60
        // the result is "1:2:05", while a duration of 125 gives "2:05". Long division drops any
        // remainder.
        val minutes = duration / 60
        val seconds = duration % 60
        var secondsText = seconds.toString()
        if (seconds < 10) {
            secondsText = "0$secondsText"
        }
        return if (minutes >= 60) "${minutes / 60}:${minutes % 60}:$secondsText" else "$minutes:$secondsText"
    }

    /**
     * Matching is exact and case-sensitive, so any other value, including null, yields false.
     */
    fun isEpisode(): Boolean
        = video_type != null && (video_type == "full_length" || video_type == "part")

    /**
     * TextUtils.isEmpty rejects null and empty values before the case-sensitive match against
     * "live".
     */
    fun isLive(): Boolean
        = !TextUtils.isEmpty(video_type) && video_type.equals("live")

    /**
     * Compares every scalar field, the nested objects and lists through their own equals, and the
     * show through getShow(). The _show, indexPosition, view_type, actionType and displayData
     * properties take no part, so two videos that differ only in those are equal. Any non-Video,
     * including null, is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Video) {
            return (id == other.id &&
                    title == other.title &&
                    vms_id == other.vms_id &&
                    video_type == other.video_type &&
                    summary == other.summary &&
                    url == other.url &&
                    thumbnail_url == other.thumbnail_url &&
                    thumbnail_url_10_4 == other.thumbnail_url_10_4 &&
                    thumbnail_url_16_9 == other.thumbnail_url_16_9 &&
                    thumbnail_url_1_1 == other.thumbnail_url_1_1 &&
                    dek == other.dek &&
                    locked == other.locked &&
                    publish_date == other.publish_date &&
                    duration == other.duration &&
                    episode_number == other.episode_number &&
                    rating == other.rating &&
                    credit == other.credit &&
                    channel == other.channel &&
                    episode == other.episode &&
                    primary_topic == other.primary_topic &&
                    section == other.section &&
                    season == other.season &&
                    getShow() == other.getShow() &&
                    topics == other.topics &&
                    genres == other.genres &&
                    system_tags == other.system_tags &&
                    contributions == other.contributions
                    )
        }
        return false
    }

    // Hashes only scalar fields that equals compares, so equal videos hash alike.
    override fun hashCode(): Int {
        // Combines the values in a fixed order through List.hashCode. Nested objects and lists are
        // left out, so the hash does not depend on their hashCode implementations.
        return listOf(id, title, vms_id, video_type, summary, url, thumbnail_url, thumbnail_url_10_4,
            thumbnail_url_16_9, thumbnail_url_1_1, dek, locked, publish_date, duration,
            episode_number, rating, credit).hashCode()
    }


    /**
     * Each specific crop falls back to thumbnail_url when its own URL is null or empty. For
     * example, with an empty thumbnail_url_1_1, THUMBNAIL_1_1 returns the default URL. The default
     * URL can itself be null.
     */
    fun getThumbnalUrl(crop: ThumbnalCrop): String? {
        when(crop){
            ThumbnalCrop.THUMBNAIL_DEFAULT -> return this.thumbnail_url
            ThumbnalCrop.THUMBNAIL_10_4 ->{
                return if (thumbnail_url_10_4.isNullOrEmpty()) this.thumbnail_url else this.thumbnail_url_10_4
            }
            ThumbnalCrop.THUMBNAIL_16_9 ->{

                return if (thumbnail_url_16_9.isNullOrEmpty()) this.thumbnail_url else this.thumbnail_url_16_9
            }
            ThumbnalCrop.THUMBNAIL_1_1 ->{

                return if (thumbnail_url_1_1.isNullOrEmpty()) this.thumbnail_url else this.thumbnail_url_1_1
            }
            else -> {}
        }
        // Reached only for crop values not matched above, which also get the default URL.
        return this.thumbnail_url

    }

    /**
     * Maps the model to its database row, converting nested objects and lists through their own
     * toEntity or list conversion helpers and leaving each null one null. Arguments are
     * positional, so their order must follow the VideoEntity constructor. The show comes from
     * getShow(), not from _show.
     */
    fun toEntity() : VideoEntity {
        val entity = VideoEntity(vms_id, title, dek, locked, video_type, summary, rating, credit, url, thumbnail_url, thumbnail_url_16_9, thumbnail_url_10_4, thumbnail_url_1_1,
        publish_date, duration, episode_number,
            "", "", "", "", "", "",
            section?.toEntity(),
            episode?.toEntity(),
            channel?.toEntity(),
            primary_topic?.toEntity(),
            season?.toEntity(),
            getShow()?.toEntity(),
            topics?.toTopicsEntity(),
            genres?.toTopicsEntity(),
            system_tags?.toTopicsEntity(),
            contributions?.let { contributions!!.toContributionsEntity() }
        )

        // The id is assigned after construction and is required: a Video whose id is null throws
        // NullPointerException here.
        entity.id = id!!

        return entity
    }

    /**
     * Returns ModelTypeProvider.VIDEO for every instance.
     */
    override val modelType: Int
        get() = ModelTypeProvider.VIDEO

    override fun describeContents() = 0


    /**
     * Writes the fields in a fixed order that createFromParcel reads back one to one. Adding,
     * removing or reordering a write without the matching read shifts every later value and
     * corrupts the rebuilt object.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(vms_id)
        parcel.writeString(title)
        parcel.writeString(dek)
        // Stored as 1 or 0 and read back as an int, so the reader converts any nonzero value to
        // true.
        parcel.writeInt(if (locked) 1 else 0)
        parcel.writeString(video_type)
        parcel.writeString(summary)
        parcel.writeString(rating)
        parcel.writeString(credit)
        parcel.writeString(url)
        parcel.writeString(thumbnail_url)
        parcel.writeString(thumbnail_url_16_9)
        parcel.writeString(thumbnail_url_10_4)
        parcel.writeString(thumbnail_url_1_1)
        parcel.writeLong(publish_date)
        parcel.writeLong(duration)
        parcel.writeInt(episode_number)

        // Each nullable nested object is preceded by a presence flag: 0 for null, or 1 followed by
        // the object's own parcel data. The reader checks this flag before calling that type's
        // CREATOR.
        if (episode == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            episode!!.writeToParcel(parcel, flags)
        }

        if (channel == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            channel!!.writeToParcel(parcel, flags)
        }
        if (primary_topic == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            primary_topic!!.writeToParcel(parcel, flags)
        }
        if (section == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            section!!.writeToParcel(parcel, flags)
        }
        if (season == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            season!!.writeToParcel(parcel, flags)
        }

        // The _show property is written here, while equals and toEntity use getShow() instead.
        if (_show == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            _show!!.writeToParcel(parcel, flags)
        }

        // Lists use a three-level layout: a list presence flag, then the size, then a presence
        // flag and data for each element. For topics [t, null] the sequence is 1, 2, 1, the fields
        // of t, 0.
        if (topics == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(topics!!.size)
            topics!!.forEach {
                if (it == null){
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }

        }

        if (genres == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(genres!!.size)
            genres!!.forEach {
                if (it == null){
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }

        }

        if (system_tags == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(system_tags!!.size)
            system_tags!!.forEach {
                if (it == null){
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }

        }

        if (contributions == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(contributions!!.size)
            contributions!!.forEach {
                if (it == null){
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }

        }


        // The inherited display fields go last, and displayData is written as a whole Bundle.
        parcel.writeInt(indexPosition)
        parcel.writeString(view_type)
        parcel.writeString(actionType)
        parcel.writeBundle(displayData)

    }

    override val modelClass: Class<out Any>
        get() = Video::class.java

    /**
     * Rebuilds a Video by reading values in exactly the order writeToParcel wrote them.
     */
    companion object CREATOR : Parcelable.Creator<Video> {
        override fun createFromParcel(parcel: Parcel): Video {
            val id  = parcel.readString()
            val vms_id  = parcel.readString()
            val title  = parcel.readString()
            val dek  = parcel.readString()
            // Kept as an int here and converted with locked != 0 when the Video is built.
            val locked  = parcel.readInt()
            val video_type  = parcel.readString()
            val summary  = parcel.readString()
            val rating  = parcel.readString()
            val credit  = parcel.readString()
            val url  = parcel.readString()
            val thumbnail_url  = parcel.readString()
            val thumbnail_url_16_9  = parcel.readString()
            val thumbnail_url_10_4  = parcel.readString()
            val thumbnail_url_1_1  = parcel.readString()
            val publish_date  = parcel.readLong()
            val duration  = parcel.readLong()
            val episode_number  = parcel.readInt()
            var episode : Episode?  = null
            // A zero flag means the writer had null, so no object data follows and the field stays
            // null.
            if (parcel.readInt() !=0) {
                episode = Episode.CREATOR.createFromParcel(parcel)
            }

            var channel : Channel?  = null
            if (parcel.readInt() !=0) {
                channel = Channel.CREATOR.createFromParcel(parcel)
            }
            var primary_topic : Topic? =null
            if (parcel.readInt() != 0) {
                primary_topic = Topic.CREATOR.createFromParcel(parcel)
            }
            var section : Section? = null
            if (parcel.readInt() != 0) {
                section = Section.CREATOR.createFromParcel(parcel)
            }
            var season : Season? = null
            if (parcel.readInt() != 0) {
                season = Season.CREATOR.createFromParcel(parcel)
            }
            var show : Show? = null
            if (parcel.readInt() != 0) {
                show = Show.CREATOR.createFromParcel(parcel)
            }

            // A list written as null stays null instead of getting the empty default list. A
            // written list is recreated with its recorded size as its initial capacity, and null
            // elements stay in their positions.
            var topics : ArrayList<Topic?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                topics = ArrayList(size)
                for (i in 0 until size){
                    var item: Topic? = null
                    if (parcel.readInt() !=0) {
                        item = Topic.CREATOR.createFromParcel(parcel)
                    }

                    topics.add(item)
                }
            }
            var genres : ArrayList<Topic?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                genres = ArrayList(size)
                for (i in 0 until size){
                    var item: Topic? = null
                    if (parcel.readInt() !=0) {
                        item = Topic.CREATOR.createFromParcel(parcel)
                    }
                    genres.add(item)
                }
            }
            var system_tags : ArrayList<Topic?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                system_tags = ArrayList(size)
                for (i in 0 until size){
                    var item: Topic? = null
                    if (parcel.readInt() !=0) {
                        item = Topic.CREATOR.createFromParcel(parcel)
                    }
                    system_tags.add(item)
                }
            }
            var contributions : ArrayList<Contribution?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                contributions = ArrayList(size)
                for (i in 0 until size){
                    var item: Contribution? = null
                    if (parcel.readInt() !=0) {
                        item = Contribution.CREATOR.createFromParcel(parcel)
                    }
                    contributions.add(item)
                }
            }

            val indexPosition  = parcel.readInt()
            val view_type  = parcel.readString()
            // actionType and displayData are asserted non-null when passed to the constructor, so
            // a parcel in which either reads back as null throws NullPointerException.
            val actionType  = parcel.readString()
            val displayData  = parcel.readBundle()

            // Arguments are positional and must match the order of the primary constructor; show
            // fills the _show parameter.
            return Video(id,vms_id,title,dek,(locked!=0),video_type,summary,rating, credit,url,
                thumbnail_url,thumbnail_url_16_9,thumbnail_url_10_4,thumbnail_url_1_1,publish_date,duration,episode_number,
                episode,channel,primary_topic,section,season,show, topics ,genres,system_tags,contributions,
                indexPosition,view_type,actionType!!, displayData!!)
        }

        /**
         * Required by Parcelable.Creator to build typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<Video?> {
            return arrayOfNulls(size)
        }
    }


}
