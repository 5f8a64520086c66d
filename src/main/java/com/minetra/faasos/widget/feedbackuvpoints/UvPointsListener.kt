/*
 * Receives UVRatingBar's rating changes, truncated to whole points (3.5 gives 3).
 */
package com.minetra.faasos.widget.feedbackuvpoints

interface UvPointsListener {
    fun onUvPointsChanged(points: Int)
}
