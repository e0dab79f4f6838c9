/*
 * Pairs a contribution row with the contributor it names. LocalArticle reaches these rows through
 * its contribution cross-reference table.
 */
package com.torderex.sharedcode.data.database.models

import androidx.room.Embedded
import androidx.room.Relation
import com.torderex.sharedcode.data.database.entities.contributor.ContributorEntity
import com.torderex.sharedcode.data.database.entities.contribution.ContributionEntity
import com.torderex.sharedcode.data.utils.ModelTypeProvider

class LocalContribution : LocalBaseModel() {
    @Embedded
    var root: ContributionEntity? = null

    /**
     * Looked up by contributor_id, and left null when no contributor row has that id.
     */
    @Relation(parentColumn = "contributor_id", entityColumn = "id", entity = ContributorEntity::class)
    var contributor: LocalContributor? = null

    override val modelType: Int
        get() = ModelTypeProvider.CONTRIBUTION
    override val modelClass: Class<*>
        get() = LocalContribution::class.java
}
