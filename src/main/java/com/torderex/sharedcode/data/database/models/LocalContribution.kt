package com.torderex.sharedcode.data.database.models

import com.torderex.sharedcode.data.database.entities.contribution.ContributionEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

class LocalContribution : LocalBaseModel() {
    var root: ContributionEntity? = null

    /**
     * The contributor is a nested LocalContributor, not a bare entity, and starts null.
     */
    var contributor: LocalContributor? = null

    override val modelType: Int
        get() = ModelTypeProvider.CONTRIBUTION
    override val modelClass: Class<*>
        get() = LocalContribution::class.java
}
