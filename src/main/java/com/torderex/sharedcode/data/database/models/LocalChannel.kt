/*
 * Wraps a channel row with no relations: Room flattens the channel entity's columns into root, and
 * the type reports CHANNEL.
 */
package com.torderex.sharedcode.data.database.models

import androidx.room.Embedded
import com.torderex.sharedcode.data.database.entities.channel.ChannelEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

class LocalChannel : LocalBaseModel() {
    @Embedded
    var root: ChannelEntity? = null
    override val modelType: Int
        get() = ModelTypeProvider.CHANNEL
    override val modelClass: Class<*>
        get() = LocalChannel::class.java
}
