package com.torderex.sharedcode.data.database.models

import com.torderex.sharedcode.data.database.entities.season.SeasonEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

class LocalSeason : LocalBaseModel() {
    var root: SeasonEntity? = null

    /**
     * Links a season to its show, which in turn links a channel.
     */
    var show: LocalShow? = null

    override val modelType: Int
        get() = ModelTypeProvider.SEASON
    override val modelClass: Class<*>
        get() = LocalSeason::class.java
}
