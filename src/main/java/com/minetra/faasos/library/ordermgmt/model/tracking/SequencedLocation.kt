package com.minetra.faasos.library.ordermgmt.model.tracking

/**
 * A driver position in the order it arrived.
 */
data class SequencedLocation(
    var sequence: Long = 0,
    var latitude: Double? = null,
    var longitude: Double? = null
)
