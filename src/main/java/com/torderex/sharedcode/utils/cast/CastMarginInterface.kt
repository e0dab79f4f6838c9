package com.torderex.sharedcode.utils.cast

/**
 * A screen that moves its content up while the cast mini controller is shown.
 */
interface CastMarginInterface {
    fun bumpMarginForMiniController(visible: Boolean)
}
