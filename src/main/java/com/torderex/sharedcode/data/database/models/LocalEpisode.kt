package com.torderex.sharedcode.data.database.models

import com.torderex.sharedcode.data.database.entities.episode.EpisodeEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

class LocalEpisode : LocalBaseModel() {
    var root: EpisodeEntity? = null

    /**
     * The season is itself a LocalSeason, which links on to a LocalShow.
     */
    var season: LocalSeason? = null

    override val modelType: Int
        get() = ModelTypeProvider.EPISODE
    override val modelClass: Class<*>
        get() = LocalEpisode::class.java
}
