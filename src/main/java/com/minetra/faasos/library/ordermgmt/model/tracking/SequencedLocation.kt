package com.minetra.faasos.library.ordermgmt.model.tracking

/**
 * A driver position in the order it arrived. A jump is placed on the map without a tween.
 */
data class SequencedLocation @JvmOverloads constructor(
    var latitude: Double? = null,
    var longitude: Double? = null,
    var sequence: Long = 0,
    var timeStamp: Long? = null,
    var isJump: Boolean = false
)
