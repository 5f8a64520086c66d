/*
 * Room entity with one row per caller-supplied orderCRN that totals screen time and pings, with
 * coordinates defaulting to null.
 */
package com.minetra.faasos.library.tracking

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TrackingScreenEvent (
    @PrimaryKey(autoGenerate = false)
    var orderCRN: Int = 0,
    var trackingTimeSpent: Int = 0,
    var totalTrackingPings: Int = 0,
    var totalTrackingUniquePings: Int = 0,
    var totalTrackingLatitude: Double? = null,
    var totalTrackingLongitude: Double? = null
)
