/*
 * Room entity holding one row of tracking counters and timestamps per order, keyed by a
 * caller-supplied orderCRN.
 */
package com.minetra.faasos.library.tracking

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TrackingInfo(
    @PrimaryKey(autoGenerate = false)
        var orderCRN: Int = 0,
    var riderMovCount: Int = 0,
    var coordinatesCount: Int = 0,
    var totalTrackingTime: Int = 0,
    var trackingInitTime: String = "",
    var trackingEndTime: String = "",
    var trackingHops: Int = 0
)
