/*
 * Tracks per-model progress status in an in-memory map keyed by model id, loaded from preferences
 * at construction and rewritten to preferences on each save. Each entry carries an expiry
 * timestamp, and entries whose stamp has passed are dropped when loading, so they then read as
 * NOT_TRACKED. Saving a status also posts an ActivityStatusEvent on the default EventBus for
 * listeners.
 */
package com.torderex.sharedcode.utils.activity

import com.torderex.sharedcode.data.models.BaseViceModel
import com.torderex.sharedcode.utils.EventBus.ActivityStatusEvent
import com.torderex.sharedcode.utils.PreferenceManager
import com.torderex.sharedcode.utils.ViceAppSettings

import java.util.HashMap

import org.greenrobot.eventbus.EventBus

class ActivityManager(val preferenceManager: PreferenceManager, viceAppSettings: ViceAppSettings) {

    var map: HashMap<String, ActivityTrack> // model id to track

    init {
        // Filtering happens only here, so an entry that expires while this instance lives stays in
        // the map until the next construction.
        map = filterOutExpired(preferenceManager.getHashMap("user_activity_tracking", String::class.java, ActivityTrack::class.java))
    }

    enum class Status {

        NOT_TRACKED,    // default
        STARTED,
        PARTIAL_COMPLETE,
        COMPLETE;

        companion object {
            fun toEnum(status: String): Status {
                // An unknown string such as "DONE" falls back to NOT_TRACKED instead of throwing,
                // unlike valueOf.
                return Status.values().firstOrNull { it.name == status } ?: NOT_TRACKED
            }
        }
    }

    companion object {

        const val TRACKED_PARTIAL_COMPLETE_PERCENTAGE = 25
        const val TRACKED_COMPLETE_PERCENTAGE = 80
        const val TRACKED_EXPIRATION_TIME: Long = 5259492000
    }

    fun getStatus(model: BaseViceModel): Status {
        map[model.id]?.let {
            return it.status
        }
        return Status.NOT_TRACKED
    }

    private fun filterOutExpired(map: HashMap<String, ActivityTrack>): HashMap<String, ActivityTrack> {
        val filteredMap = HashMap<String, ActivityTrack>()

        map.onEach {
            // Keeps only entries whose stamp lies strictly in the future; a stamp equal to now is
            // dropped.
            if (it.value.timestamp - System.currentTimeMillis() > 0) {
                filteredMap[it.key] = it.value
            }
        }

        return filteredMap
    }

    private fun expirationStamp(): Long {
        // now + about 2 months
        return System.currentTimeMillis() + TRACKED_EXPIRATION_TIME
    }

    fun saveStatus(model: BaseViceModel, status: Status) {
        // A model with a null id is neither stored nor announced, and no event is posted.
        model.id?.let {
            val track = ActivityTrack(it, status, expirationStamp())
            map[it] = track
            preferenceManager.saveHashMap("user_activity_tracking", map)
            EventBus.getDefault().post(ActivityStatusEvent(track, null))
        }
    }
}
