/*
 * Pairs a show row with its channel, loaded by matching channel_id to the channel's id. The
 * channel is null when no channel row matches, and it has no further relations.
 */
package com.torderex.sharedcode.data.database.models

import androidx.room.Embedded
import androidx.room.Relation
import com.torderex.sharedcode.data.database.entities.channel.ChannelEntity
import com.torderex.sharedcode.data.database.entities.show.ShowEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

class LocalShow : LocalBaseModel() {
    @Embedded
    var root: ShowEntity? = null

    @Relation(parentColumn = "channel_id", entityColumn = "id", entity = ChannelEntity::class)
    var channel: LocalChannel? = null

    override val modelType: Int
        get() = ModelTypeProvider.SHOW
    override val modelClass: Class<*>
        get() = LocalShow::class.java
}
