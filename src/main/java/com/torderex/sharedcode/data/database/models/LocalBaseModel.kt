/*
 * Gives every local model a default type of -1 and its own class, which each subclass overrides
 * with its own constant.
 */
package com.torderex.sharedcode.data.database.models

import com.torderex.sharedcode.data.utils.ModelTypeProvider

abstract class LocalBaseModel : ModelTypeProvider {
    override val modelType: Int
        get() = -1
    override val modelClass: Class<*>
        get() = LocalBaseModel::class.java
}
