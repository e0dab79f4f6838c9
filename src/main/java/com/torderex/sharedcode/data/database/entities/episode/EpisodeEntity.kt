package com.torderex.sharedcode.data.database.entities.episode

import androidx.room.Embedded
import androidx.room.Entity
import com.torderex.sharedcode.data.database.entities.BaseEntity
import com.torderex.sharedcode.data.database.entities.season.SeasonEntity

@Entity(
    tableName = "episodes"
)
/**
 * The embedded season's columns live in episodes rows; a null season writes nulls there.
 */
data class EpisodeEntity(

    var episode_number: Int? = null,

    var season_id: String? = null,

    @Embedded
    var season: SeasonEntity? = null

): BaseEntity()
