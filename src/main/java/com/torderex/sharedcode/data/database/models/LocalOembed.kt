/*
 * Wraps one oembed row with no relations. LocalComponent uses it for both its oembed link and its
 * embed link.
 */
package com.torderex.sharedcode.data.database.models

import androidx.room.Embedded
import com.torderex.sharedcode.data.database.entities.oembed.OembedEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

class LocalOembed : LocalBaseModel() {
    @Embedded
    var root: OembedEntity? = null
    override val modelType: Int
        get() = ModelTypeProvider.OEMBED
    override val modelClass: Class<*>
        get() = LocalOembed::class.java
}
