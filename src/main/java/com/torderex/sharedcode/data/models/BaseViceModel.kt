/*
 * Abstract Parcelable base for models that carry an id, view type, action type, list position and
 * a Bundle of display data, with default model type metadata that subclasses may override.
 */
package com.torderex.sharedcode.data.models

import android.os.Bundle
import android.os.Parcelable

import com.torderex.sharedcode.data.utils.ModelTypeProvider

abstract class BaseViceModel() : Parcelable,
    ModelTypeProvider {
    enum class ThumbnalCrop {
        THUMBNAIL_DEFAULT,
        THUMBNAIL_2_3,
        THUMBNAIL_16_9,
        THUMBNAIL_10_4,
        THUMBNAIL_10_3,
        THUMBNAIL_7_10,
        THUMBNAIL_1_1
    }
    abstract  var id:String?
    abstract var view_type:String?
    abstract var actionType:String
    abstract var indexPosition:Int
    abstract var displayData:Bundle
    override fun describeContents(): Int {
        return 0
    }

    /**
     * -1 is the fallback for subclasses that do not override it.
     */
    override val modelType: Int
        get() = -1

    override val modelClass: Class<*>
        get() = BaseViceModel::class.java
}
