package com.torderex.sharedcode.data.database.entities.episode

import androidx.room.Ignore
import androidx.room.Entity
import com.torderex.sharedcode.data.database.entities.BaseEntity
import com.torderex.sharedcode.data.database.entities.season.SeasonEntity

@Entity(
    tableName = "episodes"
)
/**
 * The season is linked by season_id and is not stored in episodes rows.
 */
data class EpisodeEntity(

    var episode_number: Int? = null,

    var season_id: String? = null,

    @Ignore var season: SeasonEntity? = null

): BaseEntity()
