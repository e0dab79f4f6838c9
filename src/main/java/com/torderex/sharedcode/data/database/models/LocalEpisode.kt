/*
 * Wraps an episode row and its season. Since LocalSeason resolves its show and LocalShow resolves
 * its channel, one episode read walks from episode to season to show to channel.
 */
package com.torderex.sharedcode.data.database.models

import androidx.room.Embedded
import androidx.room.Relation
import com.torderex.sharedcode.data.database.entities.season.SeasonEntity
import com.torderex.sharedcode.data.database.entities.episode.EpisodeEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

class LocalEpisode : LocalBaseModel() {
    @Embedded
    var root: EpisodeEntity? = null

    @Relation(parentColumn = "season_id", entityColumn = "id", entity = SeasonEntity::class)
    var season: LocalSeason? = null

    override val modelType: Int
        get() = ModelTypeProvider.EPISODE
    override val modelClass: Class<*>
        get() = LocalEpisode::class.java
}
