/*
 * Pairs a season row with its show, found by matching the season's show_id to the show's id.
 * LocalShow then loads its channel, and show stays null when there is no match.
 */
package com.torderex.sharedcode.data.database.models

import androidx.room.Embedded
import androidx.room.Relation
import com.torderex.sharedcode.data.database.entities.show.ShowEntity
import com.torderex.sharedcode.data.database.entities.season.SeasonEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

class LocalSeason : LocalBaseModel() {
    @Embedded
    var root: SeasonEntity? = null

    @Relation(parentColumn = "show_id", entityColumn = "id", entity = ShowEntity::class)
    var show: LocalShow? = null

    override val modelType: Int
        get() = ModelTypeProvider.SEASON
    override val modelClass: Class<*>
        get() = LocalSeason::class.java
}
