/*
 * Room row for the seasons table holding a season number and owning show id; the show object is
 * marked @Ignore, so it lives only in memory.
 */
package com.torderex.sharedcode.data.database.entities.season

import androidx.room.Entity
import androidx.room.Ignore
import com.torderex.sharedcode.data.database.entities.BaseEntity
import com.torderex.sharedcode.data.database.entities.show.ShowEntity

@Entity(tableName = "seasons")
data class SeasonEntity(
    var season_number: Int? = null,
    var show_id: String? = null,
    @Ignore var show: ShowEntity? = null
) : BaseEntity()
