/*
 * Wraps one contributor row with no relations, as the last link of the article, contribution and
 * contributor chain.
 */
package com.torderex.sharedcode.data.database.models

import androidx.room.Embedded
import com.torderex.sharedcode.data.database.entities.contributor.ContributorEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

class LocalContributor : LocalBaseModel() {
    @Embedded
    var root: ContributorEntity? = null
    override val modelType: Int
        get() = ModelTypeProvider.CONTRIBUTOR
    override val modelClass: Class<*>
        get() = LocalContributor::class.java
}
